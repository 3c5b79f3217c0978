/*
 * Supplies GiftCardPaymentViewModel on demand: invoke calls createViewModel, which passes the
 * owner, the Qualifier kept in val$extras, the class reference and the Function0 kept in
 * val$position to setEndState.extraCallback. The constructor stores its second argument in
 * val$extras and its third in val$position.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class TpayFragment$viewModel$1 extends getLinearY implements kotlin.jvm.functions.Function0 {
    final org.koin.core.qualifier.Qualifier val$extras;
    final kotlin.jvm.functions.Function0 val$position;
    final ViewModelStoreOwner val$owner;
    public TpayFragment$viewModel$1(ViewModelStoreOwner viewModelStoreOwner, org.koin.core.qualifier.Qualifier mutableCreationExtras, kotlin.jvm.functions.Function0 qualifier) {
        super(0);
        this.val$owner = viewModelStoreOwner;
        this.val$extras = mutableCreationExtras;
        this.val$position = qualifier;
    }

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        return setEndState.extraCallback(this.val$owner, this.val$extras, approxLength.onNavigationEvent(GiftCardPaymentViewModel.class), this.val$position);
    }
}
