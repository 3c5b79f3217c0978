/*
 * Deferred factory for the list screen's view model: it keeps an owner, a qualifier and a
 * parameter supplier. Each invoke asks ViewModelResolver for a ListViewModel scoped to that owner.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ListFragment$viewModel$2 extends LambdaBase implements Invokable
{
    final ViewModelStoreOwner val$owner;
    final ScopeQualifier val$qualifier;
    final Invokable val$parameters;
    
    public final ViewModel createViewModel() {
        final ViewModelStoreOwner owner = this.val$owner;
        final ScopeQualifier qualifier = this.val$qualifier;
        final Invokable parameters = this.val$parameters;
        return ViewModelResolver.resolve(owner, qualifier, ClassReferences.of(ListViewModel.class), parameters);
    }
    
    public ListFragment$viewModel$2(final ViewModelStoreOwner owner, final ScopeQualifier qualifier, final Invokable parameters) {
        super(0);
        this.val$owner = owner;
        this.val$qualifier = qualifier;
        this.val$parameters = parameters;
    }
    
    /**
     * Lets holders of a plain Invokable obtain the view model, typed as Object.
     */
    @Override
    public Object invoke() {
        return this.createViewModel();
    }
}
