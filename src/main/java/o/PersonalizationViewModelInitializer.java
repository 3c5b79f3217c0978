package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Creates PersonalizationViewModel on demand for the given owner. The store producer and factory
 * are passed through unchanged, even when null.
 */
public final class PersonalizationViewModelInitializer extends getLinearY implements calcCartesianPosition {
    final ViewModelStoreOwner owner;
    final org.koin.core.qualifier.Qualifier storeProducer;
    final calcCartesianPosition factory;

    @Override
    public Object invoke() {
        return this.createViewModel();
    }

    public final ViewModel createViewModel() {
        ViewModelStoreOwner owner = this.owner;
        org.koin.core.qualifier.Qualifier storeProducer = this.storeProducer;
        calcCartesianPosition factory = this.factory;
        // The same owner, store producer and factory given to the constructor are used on each
        // invocation.
        return ViewModelHelper.createViewModel(owner, storeProducer, approxLength.onNavigationEvent(PersonalizationViewModel.class), factory);
    }

    public PersonalizationViewModelInitializer(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier storeProducer,
            calcCartesianPosition factory) {
        super(0);
        this.owner = owner;
        this.storeProducer = storeProducer;
        this.factory = factory;
    }
}
