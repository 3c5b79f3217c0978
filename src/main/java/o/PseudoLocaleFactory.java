/*
 * Builds an isPseudoLocale from a String taken from the call's parameters plus three scope
 * lookups: a DocumentsContractCompat$DocumentsContractApi21Impl, a getFontFamilyResult and a
 * setTextPanY. This factory and SizeFactory are the only ones here that read parameters, so the
 * String comes with each call while the other three come from the scope.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class PseudoLocaleFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final PseudoLocaleFactory INSTANCE = new PseudoLocaleFactory();

    public final isPseudoLocale create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        // A non-String result throws ClassCastException before any scope lookup runs.
        String value = (String) parameters.extraCallbackWithResult(0, approxLength.onNavigationEvent(String.class));
        DocumentsContractCompat$DocumentsContractApi21Impl impl = (DocumentsContractCompat$DocumentsContractApi21Impl) scope.onMessageChannelReady(approxLength.onNavigationEvent(DocumentsContractCompat$DocumentsContractApi21Impl.class), null, null);
        getFontFamilyResult result = (getFontFamilyResult) scope.onMessageChannelReady(approxLength.onNavigationEvent(getFontFamilyResult.class), null, null);
        setTextPanY textPan = (setTextPanY) scope.onMessageChannelReady(approxLength.onNavigationEvent(setTextPanY.class), null, null);
        return new isPseudoLocale(value, impl, result, textPan);
    }

    PseudoLocaleFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
