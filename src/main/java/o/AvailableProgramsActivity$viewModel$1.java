/*
 * Supplies the AvailableProgramsViewModel for AvailableProgramsActivity's lazy delegate. Each
 * invoke passes the captured owner, qualifier and factory producer to setEndState.extraCallback,
 * together with AvailableProgramsViewModel.class run through approxLength.onNavigationEvent, and
 * returns the result as a ViewModel.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class AvailableProgramsActivity$viewModel$1 extends getLinearY implements kotlin.jvm.functions.Function0 {
    final ViewModelStoreOwner owner;
    final org.koin.core.qualifier.Qualifier storeProducer;
    /**
     * Stored as given. AvailableProgramsActivity passes null here and for the qualifier, so in
     * that use only the owner carries a value.
     */
    final kotlin.jvm.functions.Function0 factoryProducer;

    public AvailableProgramsActivity$viewModel$1(ViewModelStoreOwner viewModelStoreOwner, org.koin.core.qualifier.Qualifier storeProducer, kotlin.jvm.functions.Function0 factoryProducer) {
        super(0);
        this.owner = viewModelStoreOwner;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
    }

    public final ViewModel createViewModel() {
        ViewModelStoreOwner viewModelStoreOwner = this.owner;
        org.koin.core.qualifier.Qualifier storeProducer = this.storeProducer;
        kotlin.jvm.functions.Function0 factoryProducer = this.factoryProducer;
        return setEndState.extraCallback(viewModelStoreOwner, storeProducer, approxLength.onNavigationEvent(AvailableProgramsViewModel.class), factoryProducer);
    }

    @Override
    public Object invoke() {
        // Nothing is cached at this level, so every call repeats the lookup through
        // setEndState.extraCallback.
        return createViewModel();
    }
}
