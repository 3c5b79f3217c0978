/*
 * Function0 that, when invoked, resolves an OnboardingBrandsViewModel for the stored owner through
 * ViewModelResolver, passing the qualifier and extras producer it was built with.
 * SelectBrandsActivity wraps it in a lazy, so resolution happens on the first getViewModel call.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class SelectBrandsActivity$ViewModelInitializer extends Lambda implements Function0 {
    final org.koin.core.qualifier.Qualifier factory;
    final Function0 extrasProducer;
    final ViewModelStoreOwner owner;

    @Override
    public Object invoke() {
        return create();
    }

    public final ViewModel create() {
        return ViewModelResolver.resolve(this.owner, this.factory, Reflection.getOrCreateKotlinClass(OnboardingBrandsViewModel.class), this.extrasProducer);
    }

    public SelectBrandsActivity$ViewModelInitializer(ViewModelStoreOwner viewModelStoreOwner, org.koin.core.qualifier.Qualifier factory, Function0 extrasProducer) {
        // Arity 0, matching Function0.
        super(0);
        this.owner = viewModelStoreOwner;
        this.factory = factory;
        this.extrasProducer = extrasProducer;
    }
}
