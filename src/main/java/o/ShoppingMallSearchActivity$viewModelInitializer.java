/*
 * A no-argument function that, when invoked, resolves the ShoppingMallSearchViewModel for the
 * stored store owner through ViewModelResolver, passing the stored qualifier and callback along
 * unchanged.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ShoppingMallSearchActivity$viewModelInitializer extends BaseLambda implements NoArgFunction {
    final ViewModelStoreOwner owner;
    final ScopeQualifier extras;
    final NoArgFunction callback;

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        ViewModelStoreOwner storeOwner = this.owner;
        ScopeQualifier extraSet = this.extras;
        NoArgFunction initializer = this.callback;
        // The same owner always maps to the same resolved class, so this can be called lazily from
        // the activity.
        return ViewModelResolver.resolve(storeOwner, extraSet, ClassReferences.of(ShoppingMallSearchViewModel.class), initializer);
    }

    public ShoppingMallSearchActivity$viewModelInitializer(ViewModelStoreOwner woult, ScopeQualifier qualifier, NoArgFunction success) {
        super(0);
        this.owner = woult;
        this.extras = qualifier;
        this.callback = success;
    }
}
