package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Resolves CardActivationViewModel for the owner when first invoked; the qualifier and factory may be
 * null, as CardDetailActivity passes them.
 */
public final class ViewModelInitializer extends LambdaBase implements NoArgFunction {
    final ViewModelStoreOwner owner;
    final NoArgFunction factory;
    final ScopeQualifier qualifier;

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        return ViewModelResolver.resolve(this.owner, this.qualifier, TypeRefs.of(CardActivationViewModel.class), this.factory);
    }

    public ViewModelInitializer(ViewModelStoreOwner viewModelStoreOwner, ScopeQualifier scopeQualifier, NoArgFunction parameters) {
        super(0);
        this.owner = viewModelStoreOwner;
        this.qualifier = scopeQualifier;
        this.factory = parameters;
    }
}
