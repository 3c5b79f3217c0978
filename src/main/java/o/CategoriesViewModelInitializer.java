package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Lazily supplies the CategoriesViewModel for the given store owner when the activity's delegate
 * asks for it.
 */
public final class CategoriesViewModelInitializer extends getLinearY implements calcCartesianPosition {
    final org.koin.core.qualifier.Qualifier $factory;
    final calcCartesianPosition $this_viewModel;
    final ViewModelStoreOwner $viewModelStoreOwner;

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        ViewModelStoreOwner owner = this.$viewModelStoreOwner;
        org.koin.core.qualifier.Qualifier qualifier = this.$factory;
        calcCartesianPosition parameters = this.$this_viewModel;
        // The stored qualifier and parameters are passed unchanged, and
        // BrandCategoryFilterActivity passes null for both.
        return setEndState.extraCallback(owner, qualifier, approxLength.onNavigationEvent(CategoriesViewModel.class), parameters);
    }

    public CategoriesViewModelInitializer(ViewModelStoreOwner viewModelStoreOwner, org.koin.core.qualifier.Qualifier qualifier, calcCartesianPosition parameters) {
        super(0);
        this.$viewModelStoreOwner = viewModelStoreOwner;
        this.$factory = qualifier;
        this.$this_viewModel = parameters;
    }
}
