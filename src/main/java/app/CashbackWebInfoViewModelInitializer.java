/*
 * Builds the AuthViewModel for a store owner through ViewModelResolver, passing along an optional
 * qualifier and a function that supplies its parameters; invoke just returns that result, so the
 * holder of this function decides when resolution happens.
 */
package app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import o.ViewModelResolver;

// Resolves the view model of the cashback web info screen on first access
public final class CashbackWebInfoViewModelInitializer extends LambdaBase implements NoArgFunction {
    final ViewModelStoreOwner owner;
    final ViewModelQualifier set;
    final NoArgFunction parameters;

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        // The parameter function is handed over unevaluated.
        return ViewModelResolver.getViewModel(this.owner, this.set, ClassReferences.of(o.AuthViewModel.class), this.parameters);
    }

    public CashbackWebInfoViewModelInitializer(ViewModelStoreOwner owner, ViewModelQualifier set, NoArgFunction parameters) {
        super(0);
        this.owner = owner;
        this.set = set;
        this.parameters = parameters;
    }
}
