package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Creates ReceiveGiftCardViewModel for the given store owner. The fragment passes itself, no
 * qualifier, and StateProvider as parameters.
 */
public final class ReceiveGiftCardFragment$ViewModelLazy extends getLinearY implements calcCartesianPosition {
    final ViewModelStoreOwner $this_viewModel;
    final org.koin.core.qualifier.Qualifier $qualifier;
    final calcCartesianPosition $parameters;

    public ReceiveGiftCardFragment$ViewModelLazy(ViewModelStoreOwner viewModelStoreOwner, org.koin.core.qualifier.Qualifier qualifier, calcCartesianPosition parameters) {
        super(0);
        this.$this_viewModel = viewModelStoreOwner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        return setEndState.extraCallback(this.$this_viewModel, this.$qualifier, approxLength.onNavigationEvent(ReceiveGiftCardViewModel.class), this.$parameters);
    }
}
