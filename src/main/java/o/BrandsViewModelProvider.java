/*
 * A no-argument function that resolves app.BrandsViewModel from a ViewModelStoreOwner, a Koin
 * qualifier and a parameter supplier, all captured at construction. BrandsListFragment wraps it in
 * a synchronized Lazy, so it runs once per fragment.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class BrandsViewModelProvider extends getLinearY implements kotlin.jvm.functions.Function0 {
    final ViewModelStoreOwner $this_resolveViewModel;
    final org.koin.core.qualifier.Qualifier $qualifier;
    final kotlin.jvm.functions.Function0 $viewModelParameter;

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        ViewModelStoreOwner owner = this.$this_resolveViewModel;
        org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
        kotlin.jvm.functions.Function0 viewModelParameter = this.$viewModelParameter;
        // qualifier and viewModelParameter may be null, as BrandsListFragment passes them, so the
        // class literal alone picks which view model is resolved.
        return setEndState.extraCallback(owner, qualifier, approxLength.onNavigationEvent(app.BrandsViewModel.class), viewModelParameter);
    }

    public BrandsViewModelProvider(ViewModelStoreOwner $receiver, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 viewModelParameter) {
        super(0);
        this.$this_resolveViewModel = $receiver;
        this.$qualifier = qualifier;
        this.$viewModelParameter = viewModelParameter;
    }
}
