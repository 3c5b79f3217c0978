/*
 * Function that builds the GiftCardViewModel for a given owner. Invoking it hands the stored
 * owner, qualifier and parameters, plus a class reference made from GiftCardViewModel.class, to
 * setEndState.extraCallback, and returns the result. GiftCardActivity supplies itself as owner,
 * with null qualifier and parameters.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class GiftCardActivity$viewModel$2 extends getLinearY implements kotlin.jvm.functions.Function0 {
    final ViewModelStoreOwner $owner;
    final org.koin.core.qualifier.Qualifier $qualifier;
    final kotlin.jvm.functions.Function0 $parameters;

    public GiftCardActivity$viewModel$2(ViewModelStoreOwner viewModelStoreOwner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.$owner = viewModelStoreOwner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public Object invoke() {
        // Runs on every invoke; the SYNCHRONIZED lazy in GiftCardActivity calls it only once.
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        ViewModelStoreOwner owner = this.$owner;
        org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
        kotlin.jvm.functions.Function0 parameters = this.$parameters;
        return setEndState.extraCallback(owner, qualifier, approxLength.onNavigationEvent(GiftCardViewModel.class), parameters);
    }
}
