/*
 * Deferred creation of the ReceiveGiftCardViewModel for a ViewModelStoreOwner. Construction only
 * stores the owner, qualifier and parameters, and invoke passes them with the view model class to
 * setEndState.extraCallback.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ReceiveGiftCardFragment$ViewModelLazy extends getLinearY implements kotlin.jvm.functions.Function0 {
    final ViewModelStoreOwner $this_viewModel;
    final org.koin.core.qualifier.Qualifier $qualifier;
    final kotlin.jvm.functions.Function0 $parameters;

    public ReceiveGiftCardFragment$ViewModelLazy(ViewModelStoreOwner viewModelStoreOwner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.$this_viewModel = viewModelStoreOwner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        // The fragment supplies a StateProvider as the parameters, so the view model's input comes
        // from the fragment's own arguments.
        return setEndState.extraCallback(this.$this_viewModel, this.$qualifier, approxLength.onNavigationEvent(ReceiveGiftCardViewModel.class), this.$parameters);
    }
}
