/*
 * Deferred creation of the FaqViewModel for a ViewModelStoreOwner: invoke delegates to
 * createViewModel, which hands the owner, qualifier, class reference and parameters to
 * ViewModelResolver.resolve. FaqFragment passes itself as owner with null qualifier and
 * parameters, and keeps the result in a synchronized lazy value, so resolution happens on first
 * access.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class FaqFragment$viewModel$1 extends FunctionBase implements NoArgFunction {
    final ViewModelStoreOwner $this_viewModel;
    final DependencyQualifier $qualifier;
    final NoArgFunction $parameters;

    public FaqFragment$viewModel$1(ViewModelStoreOwner $this_viewModel, DependencyQualifier $qualifier, NoArgFunction $parameters) {
        super(0);
        this.$this_viewModel = $this_viewModel;
        this.$qualifier = $qualifier;
        this.$parameters = $parameters;
    }

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        ViewModelStoreOwner viewModelStoreOwner = this.$this_viewModel;
        DependencyQualifier qualifier = this.$qualifier;
        NoArgFunction parameters = this.$parameters;
        return ViewModelResolver.resolve(viewModelStoreOwner, qualifier, ClassReferences.kotlinClass(FaqViewModel.class), parameters);
    }
}
