/*
 * Creates the VisaAddCardViewModel when invoked. invoke delegates to createViewModel, and the
 * activity builds this factory with itself as owner and null for qualifier and parameters.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

// Resolves the VisaAddCardViewModel on first access of the lazy property
public final class VisaAddCardViewModelFactory extends getLinearY implements kotlin.jvm.functions.Function0 {
    final ViewModelStoreOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final kotlin.jvm.functions.Function0 parameters;

    @Override
    public Object invoke() {
        return createViewModel();
    }

    /**
     * The three fields and VisaAddCardViewModel's class reference are passed to
     * setEndState.extraCallback, and its result is returned unchanged.
     */
    public final ViewModel createViewModel() {
        ViewModelStoreOwner owner = this.owner;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        kotlin.jvm.functions.Function0 parameters = this.parameters;
        return setEndState.extraCallback(owner, qualifier, approxLength.onNavigationEvent(VisaAddCardViewModel.class), parameters);
    }

    public VisaAddCardViewModelFactory(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier,
            kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
