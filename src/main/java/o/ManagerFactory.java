/*
 * Builds a GiftCardDetailViewModel from five scope lookups, more than any other factory here:
 * setTextPanY, obtainCreateFromFamiliesWithDefaultMethod, closeQuietly, BuilderWrapper and
 * UserInformationManager. They are resolved in that order and passed to the constructor in the
 * same order. invoke casts its arguments and delegates to create.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.core.platform.interactor.UserInformationManager;

final class ManagerFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final ManagerFactory INSTANCE = new ManagerFactory();

    public final GiftCardDetailViewModel create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        // The lookups run one after another; if any of them throws or fails its cast, the later
        // ones are skipped and no GiftCardDetailViewModel is built.
        setTextPanY textPan = (setTextPanY) scope.onMessageChannelReady(approxLength.onNavigationEvent(setTextPanY.class), null, null);
        obtainCreateFromFamiliesWithDefaultMethod method = (obtainCreateFromFamiliesWithDefaultMethod) scope.onMessageChannelReady(approxLength.onNavigationEvent(obtainCreateFromFamiliesWithDefaultMethod.class), null, null);
        closeQuietly quietly = (closeQuietly) scope.onMessageChannelReady(approxLength.onNavigationEvent(closeQuietly.class), null, null);
        BuilderWrapper builderWrapper = (BuilderWrapper) scope.onMessageChannelReady(approxLength.onNavigationEvent(BuilderWrapper.class), null, null);
        // Unlike every other scope lookup in these factories, this type comes from outside package
        // o.
        UserInformationManager userInformationManager = (UserInformationManager) scope.onMessageChannelReady(approxLength.onNavigationEvent(UserInformationManager.class), null, null);
        return new GiftCardDetailViewModel(textPan, method, quietly, builderWrapper, userInformationManager);
    }

    ManagerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
