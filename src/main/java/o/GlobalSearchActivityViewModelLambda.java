/*
 * Holds the store owner, Koin qualifier and parameter supplier given by GlobalSearchActivity. On
 * invoke it passes them, together with the SearchViewModel class, to a resolver that returns the
 * view model. GlobalSearchActivity passes itself as owner with a null qualifier and null
 * parameters.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

// Resolves the search view model for its owner when the lazy value is first read.
public final class GlobalSearchActivityViewModelLambda extends getLinearY implements kotlin.jvm.functions.Function0 {
    final ViewModelStoreOwner $this_viewModels;
    final org.koin.core.qualifier.Qualifier qualifier;
    final kotlin.jvm.functions.Function0 parameters;

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public GlobalSearchActivityViewModelLambda(ViewModelStoreOwner viewModelStoreOwner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.$this_viewModels = viewModelStoreOwner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    public final ViewModel createViewModel() {
        ViewModelStoreOwner viewModelStoreOwner = this.$this_viewModels;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        kotlin.jvm.functions.Function0 parameters = this.parameters;
        // The class reference fixes which view model type is resolved. The qualifier and
        // parameters are passed on unchanged.
        return setEndState.extraCallback(viewModelStoreOwner, qualifier, approxLength.onNavigationEvent(SearchViewModel.class), parameters);
    }
}
