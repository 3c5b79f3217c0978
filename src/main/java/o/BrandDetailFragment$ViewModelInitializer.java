/*
 * Creates the brand-detail view model on demand. invoke delegates to createViewModel, which hands
 * the stored owner, qualifier and initializer to ViewModelHelper together with the
 * BrandDetailViewModel class, so nothing is created until invoke is called.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class BrandDetailFragment$ViewModelInitializer extends getLinearY implements kotlin.jvm.functions.Function0 {
    final org.koin.core.qualifier.Qualifier factory;
    final kotlin.jvm.functions.Function0 initializer;
    final ViewModelStoreOwner owner;

    /**
     * The fragment passes itself as owner and null for both the qualifier and the initializer.
     */
    public BrandDetailFragment$ViewModelInitializer(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier factory, kotlin.jvm.functions.Function0 initializer) {
        super(0);
        this.owner = owner;
        this.factory = factory;
        this.initializer = initializer;
    }

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        return ViewModelHelper.createViewModel(this.owner, this.factory, approxLength.onNavigationEvent(BrandDetailViewModel.class), this.initializer);
    }
}
