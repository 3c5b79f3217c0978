/*
 * Builds a GiftCardDetailViewModel on demand from the store owner, qualifier and parameter
 * supplier captured at construction. It passes them, with a value derived from
 * GiftCardDetailViewModel.class, to setEndState.extraCallback and returns the result.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class GiftCardDetailViewModelInitializer extends getLinearY implements kotlin.jvm.functions.Function0 {
    final ViewModelStoreOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final kotlin.jvm.functions.Function0 parameters;

    @Override
    public Object invoke() {
        // Each call to invoke runs createViewModel again, so this class keeps no result of its
        // own.
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        return setEndState.extraCallback(owner, qualifier,
                approxLength.onNavigationEvent(GiftCardDetailViewModel.class), parameters);
    }

    public GiftCardDetailViewModelInitializer(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier,
            kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
