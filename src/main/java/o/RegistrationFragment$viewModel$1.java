/*
 * Lazy initializer for the fragment's RegistrationViewModel. invoke defers to createViewModel,
 * which resolves the view model for the given store owner, qualifier and parameter supplier. The
 * fragment passes itself with a null qualifier and null parameters, so the plain unqualified
 * definition is asked for.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class RegistrationFragment$viewModel$1 extends LambdaBase implements NoArgFunction {
    final ViewModelStoreOwner owner;
    final DependencyQualifier qualifier;
    final NoArgFunction parameters;

    public RegistrationFragment$viewModel$1(ViewModelStoreOwner owner, DependencyQualifier qualifier, NoArgFunction parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    public final ViewModel createViewModel() {
        ViewModelStoreOwner owner = this.owner;
        DependencyQualifier qualifier = this.qualifier;
        NoArgFunction parameters = this.parameters;
        return ViewModelResolver.getViewModel(owner, qualifier, KotlinClasses.of(RegistrationViewModel.class), parameters);
    }

    @Override
    public Object invoke() {
        return createViewModel();
    }
}
