/*
 * Deferred, argument-free function that resolves a LoyaltyCardRouterViewModel. It holds a store
 * owner, a dependency qualifier and a parameter supplier, captured at construction. invoke
 * delegates to createViewModel, which hands these to ViewModelResolver.getViewModel. The router
 * activity wraps it in a synchronized lazy value, so the view model is resolved on first access.
 */
package app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import o.ViewModelResolver;

public final class LoyaltyCardRouterActivity$viewModel$1 extends LambdaBase implements NoArgFunction {
    final NoArgFunction $parameters;
    final ViewModelStoreOwner $owner;
    final DependencyQualifier $qualifier;

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        ViewModelStoreOwner viewModelStoreOwner = this.$owner;
        DependencyQualifier qualifier = this.$qualifier;
        NoArgFunction parameters = this.$parameters;
        return ViewModelResolver.getViewModel(viewModelStoreOwner, qualifier, KotlinClasses.of(LoyaltyCardRouterViewModel.class), parameters);
    }

    public LoyaltyCardRouterActivity$viewModel$1(ViewModelStoreOwner viewModelStoreOwner, DependencyQualifier qualifier, NoArgFunction parameters) {
        // The zero passed to the base is the function's arity, matching the argument-free invoke.
        super(0);
        this.$owner = viewModelStoreOwner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }
}
