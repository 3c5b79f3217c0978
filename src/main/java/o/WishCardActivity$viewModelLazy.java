/*
 * Producer that resolves WishCardViewModel through ViewModelResolver for the given store owner,
 * qualifier and parameter producer; invoke simply calls createViewModel. WishCardActivity wraps it
 * in a synchronized lazy value, so resolution happens once, on first access.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class WishCardActivity$viewModelLazy extends LambdaBase implements Producer {
    final ViewModelStoreOwner owner;
    final ScopeQualifier qualifier;
    final Producer parameters;

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        ViewModelStoreOwner storeOwner = this.owner;
        ScopeQualifier scopeQualifier = this.qualifier;
        Producer viewModelParameters = this.parameters;
        return ViewModelResolver.getViewModel(storeOwner, scopeQualifier, ClassReferences.kotlinClass(WishCardViewModel.class), viewModelParameters);
    }

    public WishCardActivity$viewModelLazy(ViewModelStoreOwner owner, ScopeQualifier qualifier, Producer parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
