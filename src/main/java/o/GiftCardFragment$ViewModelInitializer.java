/*
 * Builds the GiftCardViewModel when invoke is called, usually by a lazy holder on first access. It
 * passes the store owner, an optional Koin qualifier, the class reference from
 * approxLength.onNavigationEvent and an optional parameters supplier to setEndState.extraCallback,
 * then returns whatever that call yields.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class GiftCardFragment$ViewModelInitializer extends getLinearY implements kotlin.jvm.functions.Function0 {
    final org.koin.core.qualifier.Qualifier qualifier;
    final kotlin.jvm.functions.Function0 parameters;
    final ViewModelStoreOwner owner;

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public GiftCardFragment$ViewModelInitializer(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    public final ViewModel createViewModel() {
        ViewModelStoreOwner owner = this.owner;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        kotlin.jvm.functions.Function0 parameters = this.parameters;
        // The fragment passes null for both qualifier and parameters.
        return setEndState.extraCallback(owner, qualifier, approxLength.onNavigationEvent(GiftCardViewModel.class), parameters);
    }
}
