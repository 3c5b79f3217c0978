package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Function0 that resolves the scanner's view model (app.ReceiptImageProcessor) when invoked. Held in a Lazy, so the lookup
 * runs on first access and not at construction.
 */
public final class ReceiptScannerViewModelInitializer extends Lambda implements Function0 {

    final ViewModelStoreOwner owner;
    final org.koin.core.qualifier.Qualifier storeProducer;
    final Function0 factoryProducer;

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        ViewModelStoreOwner viewModelOwner = owner;
        org.koin.core.qualifier.Qualifier producer = storeProducer;
        Function0 factory = factoryProducer;
        // Passes owner, store producer and factory producer through unchanged, keyed by the
        // view model's Kotlin class.
        return setEndState.extraCallback(viewModelOwner, producer,
                Reflection.getOrCreateKotlinClass(app.ReceiptImageProcessor.class),
                factory);
    }

    public ReceiptScannerViewModelInitializer(ViewModelStoreOwner viewModelOwner, org.koin.core.qualifier.Qualifier producer,
                                              Function0 factory) {
        super(0);
        owner = viewModelOwner;
        storeProducer = producer;
        factoryProducer = factory;
    }
}
