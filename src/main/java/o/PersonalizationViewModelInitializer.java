/*
 * Supplies the PersonalizationViewModel behind the fragment's lazy view model. invoke calls
 * ViewModelHelper.createViewModel with the stored owner, qualifier and factory plus a class
 * reference for PersonalizationViewModel, and returns what it gives. The fragment passes itself as
 * the owner and null for both of the other arguments, which reach the helper unchanged.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class PersonalizationViewModelInitializer extends getLinearY implements kotlin.jvm.functions.Function0 {
    final ViewModelStoreOwner owner;
    final org.koin.core.qualifier.Qualifier storeProducer;
    final kotlin.jvm.functions.Function0 factory;

    @Override
    public Object invoke() {
        return this.createViewModel();
    }

    public final ViewModel createViewModel() {
        ViewModelStoreOwner owner = this.owner;
        org.koin.core.qualifier.Qualifier storeProducer = this.storeProducer;
        kotlin.jvm.functions.Function0 factory = this.factory;
        return ViewModelHelper.createViewModel(owner, storeProducer, approxLength.onNavigationEvent(PersonalizationViewModel.class), factory);
    }

    public PersonalizationViewModelInitializer(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier storeProducer,
            kotlin.jvm.functions.Function0 factory) {
        super(0);
        this.owner = owner;
        this.storeProducer = storeProducer;
        this.factory = factory;
    }
}
