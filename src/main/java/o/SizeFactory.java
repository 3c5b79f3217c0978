/*
 * Builds a putSizeF from a String taken from the call's parameters plus two scope lookups, a
 * BuildCompat$PrereleaseSdkCheck and an obtainCreateFromFamiliesWithDefaultMethod, passed to the
 * constructor in that order; invoke casts and delegates to create.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class SizeFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final SizeFactory INSTANCE = new SizeFactory();

    public final putSizeF create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        // This value is read from parameters, not the scope, with 0 and the String KClass as
        // arguments; a non-String result throws ClassCastException.
        String value = (String) parameters.extraCallbackWithResult(0, approxLength.onNavigationEvent(String.class));
        BuildCompat$PrereleaseSdkCheck check = (BuildCompat$PrereleaseSdkCheck) scope.onMessageChannelReady(approxLength.onNavigationEvent(BuildCompat$PrereleaseSdkCheck.class), null, null);
        obtainCreateFromFamiliesWithDefaultMethod method = (obtainCreateFromFamiliesWithDefaultMethod) scope.onMessageChannelReady(approxLength.onNavigationEvent(obtainCreateFromFamiliesWithDefaultMethod.class), null, null);
        return new putSizeF(value, check, method);
    }

    SizeFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
