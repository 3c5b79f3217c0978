/*
 * Produces the fragment's LoginViewModel for its viewModel Lazy by passing the stored
 * ViewModelStoreOwner, qualifier and parameters, plus the LoginViewModel class, to
 * ViewModels.resolve. VasLoginFragment passes itself as the owner and null for the qualifier and
 * parameters, so the fragment itself is the store used for the lookup.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class VasLoginFragment$ViewModelFactory extends Lambda implements Function0 {
    final ViewModelStoreOwner owner;
    final DependencyQualifier qualifier;
    final Function0 parameters;

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        ViewModelStoreOwner owner = this.owner;
        DependencyQualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return ViewModels.resolve(owner, qualifier,
                Reflection.getOrCreateKotlinClass(LoginViewModel.class), parameters);
    }

    public VasLoginFragment$ViewModelFactory(ViewModelStoreOwner owner, DependencyQualifier qualifier,
            Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
