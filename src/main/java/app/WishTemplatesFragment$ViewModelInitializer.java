/*
 * Acts as a deferred factory for the wish template view model. When invoked, it passes the
 * captured store owner, qualifier and parameter supplier to ViewModelResolver.resolve, along with
 * the WishTemplatesViewModel class reference, and returns the result. WishTemplatesFragment
 * creates it with a null qualifier and null parameters and wraps it in a synchronized lazy value,
 * so it runs on first access.
 */
package app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import o.ViewModelResolver;

public final class WishTemplatesFragment$ViewModelInitializer extends LambdaBase implements NoArgFunction {
    final ViewModelStoreOwner val$owner;
    final Qualifier val$qualifier;
    final NoArgFunction val$parameters;

    public WishTemplatesFragment$ViewModelInitializer(ViewModelStoreOwner viewModelStoreOwner, Qualifier qualifier, NoArgFunction parameters) {
        super(0);
        this.val$owner = viewModelStoreOwner;
        this.val$qualifier = qualifier;
        this.val$parameters = parameters;
    }

    @Override
    public Object invoke() {
        return create();
    }

    public final ViewModel create() {
        ViewModelStoreOwner viewModelStoreOwner = this.val$owner;
        Qualifier qualifier = this.val$qualifier;
        NoArgFunction parameters = this.val$parameters;
        return ViewModelResolver.resolve(viewModelStoreOwner, qualifier, ClassRefs.of(WishTemplatesViewModel.class), parameters);
    }
}
