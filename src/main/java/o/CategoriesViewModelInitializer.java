/*
 * A Function0 that creates the CategoriesViewModel when invoked, by passing its stored owner,
 * qualifier and parameters, plus the view model class, to setEndState.extraCallback.
 * BrandCategoryFilterActivity gives it to a lazy delegate, so invoke runs on first access.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CategoriesViewModelInitializer extends getLinearY implements kotlin.jvm.functions.Function0 {
    final org.koin.core.qualifier.Qualifier $factory;
    final kotlin.jvm.functions.Function0 $this_viewModel;
    final ViewModelStoreOwner $viewModelStoreOwner;

    @Override
    public Object invoke() {
        return createViewModel();
    }

    /**
     * Reads the three values captured at construction and passes the class token from
     * approxLength.onNavigationEvent.
     */
    public final ViewModel createViewModel() {
        ViewModelStoreOwner owner = this.$viewModelStoreOwner;
        org.koin.core.qualifier.Qualifier qualifier = this.$factory;
        kotlin.jvm.functions.Function0 parameters = this.$this_viewModel;
        return setEndState.extraCallback(owner, qualifier, approxLength.onNavigationEvent(CategoriesViewModel.class), parameters);
    }

    /**
     * BrandCategoryFilterActivity passes itself as owner and null for both qualifier and
     * parameters.
     */
    public CategoriesViewModelInitializer(ViewModelStoreOwner viewModelStoreOwner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.$viewModelStoreOwner = viewModelStoreOwner;
        this.$factory = qualifier;
        this.$this_viewModel = parameters;
    }
}
