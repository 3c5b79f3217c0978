/*
 * Builds StampsPrizesViewModel on demand. invoke calls createViewModel, which passes the stored
 * owner, the optional qualifier, a class reference to StampsPrizesViewModel and the parameter
 * function to setEndState.extraCallback, then returns the result. StampsPrizesFragment creates
 * this provider with itself as owner and null for both the qualifier and the parameters.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class StampsPrizesViewModelProvider extends getLinearY implements kotlin.jvm.functions.Function0 {
    final ViewModelStoreOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final kotlin.jvm.functions.Function0 parameters;

    public StampsPrizesViewModelProvider(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier,
            kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        ViewModelStoreOwner owner = this.owner;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        kotlin.jvm.functions.Function0 parameters = this.parameters;
        return setEndState.extraCallback(owner, qualifier, approxLength.onNavigationEvent(StampsPrizesViewModel.class), parameters);
    }
}
