/*
 * Supplies the verification view model on demand. invoke delegates to getViewModel, which passes
 * the store owner, the optional qualifier, the VerificationViewModel class reference and the
 * parameters function to setEndState.extraCallback and returns what it gives back. The fragment
 * wraps one instance in a synchronized lazy, so this lookup runs on first access to the view
 * model.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

// Lazily resolves the verification view model for the fragment.
public final class VerificationFragment$viewModel extends getLinearY implements kotlin.jvm.functions.Function0 {
    final ViewModelStoreOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final kotlin.jvm.functions.Function0 parameters;

    @Override
    public Object invoke() {
        return getViewModel();
    }

    public final ViewModel getViewModel() {
        ViewModelStoreOwner storeOwner = owner;
        org.koin.core.qualifier.Qualifier viewModelQualifier = qualifier;
        kotlin.jvm.functions.Function0 viewModelParameters = parameters;
        return setEndState.extraCallback(storeOwner, viewModelQualifier, approxLength.onNavigationEvent(VerificationViewModel.class), viewModelParameters);
    }

    public VerificationFragment$viewModel(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier,
            kotlin.jvm.functions.Function0 parameters) {
        // The 0 passed up matches this no-argument invoke; the fragment's one-argument handlers
        // pass 1.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
