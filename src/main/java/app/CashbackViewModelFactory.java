package app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import o.ViewModelResolver;

/**
 * Resolves o.StatefulViewModel (the conditions' view model) for the given store owner. The activity calls it through a
 * synchronized lazy value, passing null qualifier and parameters.
 */
public final class CashbackViewModelFactory extends ArityLambda implements NoArgFunction {
    final DependencyQualifier qualifier;
    final NoArgFunction parameters;
    final ViewModelStoreOwner owner;

    public CashbackViewModelFactory(ViewModelStoreOwner viewModelStoreOwner, DependencyQualifier dependencyQualifier, NoArgFunction parametersFunction) {
        super(0);
        this.owner = viewModelStoreOwner;
        this.qualifier = dependencyQualifier;
        this.parameters = parametersFunction;
    }

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        return ViewModelResolver.resolve(this.owner, this.qualifier, KotlinClasses.of(o.StatefulViewModel.class), this.parameters);
    }
}
