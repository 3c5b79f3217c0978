/*
 * Deferred lookup of the UserInformationManager for a component. Construction only stores the
 * component, qualifier and parameters, and the lookup runs when invoke is called.
 */
package o;

import android.content.ComponentCallbacks;

import pl.ixvenia.core.platform.interactor.UserInformationManager;

public final class ReceiveGiftCardFragment$UserInformationProvider extends getLinearY implements kotlin.jvm.functions.Function0 {
    final ComponentCallbacks $component;
    final org.koin.core.qualifier.Qualifier $qualifier;
    final kotlin.jvm.functions.Function0 $parameters;

    public ReceiveGiftCardFragment$UserInformationProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.$component = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$component;
        // Each call repeats the lookup. It hands the UserInformationManager class, converted by
        // approxLength.onNavigationEvent, plus the stored qualifier and parameters, to what
        // addAllFrames.extraCallback returns for the component.
        return addAllFrames.extraCallback(componentCallbacks).onMessageChannelReady(approxLength.onNavigationEvent(UserInformationManager.class), this.$qualifier, this.$parameters);
    }
}
