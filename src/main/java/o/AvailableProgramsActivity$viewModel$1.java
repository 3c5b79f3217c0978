package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Builds the AvailableProgramsViewModel for the given owner. storeProducer and factoryProducer may
 * be null, and the activity passes null for both.
 */
public final class AvailableProgramsActivity$viewModel$1 extends getLinearY implements calcCartesianPosition {
    final ViewModelStoreOwner owner;
    final org.koin.core.qualifier.Qualifier storeProducer;
    final calcCartesianPosition factoryProducer;

    public AvailableProgramsActivity$viewModel$1(ViewModelStoreOwner viewModelStoreOwner, org.koin.core.qualifier.Qualifier storeProducer, calcCartesianPosition factoryProducer) {
        super(0);
        this.owner = viewModelStoreOwner;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
    }

    public final ViewModel createViewModel() {
        ViewModelStoreOwner viewModelStoreOwner = this.owner;
        org.koin.core.qualifier.Qualifier storeProducer = this.storeProducer;
        calcCartesianPosition factoryProducer = this.factoryProducer;
        return setEndState.extraCallback(viewModelStoreOwner, storeProducer, approxLength.onNavigationEvent(AvailableProgramsViewModel.class), factoryProducer);
    }

    @Override
    public Object invoke() {
        // Delegates so that every invoke goes through the same owner and producers.
        return createViewModel();
    }
}
