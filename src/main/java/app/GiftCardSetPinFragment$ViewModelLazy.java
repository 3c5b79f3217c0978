/*
 * Zero-argument factory that resolves the GiftCardSetPinViewModel for a store owner through
 * setEndState.extraCallback, passing the stored Koin qualifier, the view model class reference and
 * the extras producer. The fragment builds it with itself as owner and with a null qualifier and a
 * null producer. It then hands the factory, with SYNCHRONIZED mode, to
 * getCenterY.onMessageChannelReady to obtain its viewModel Lazy.
 */
package app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

import o.approxLength;
import o.getLinearY;
import o.setEndState;

public final class GiftCardSetPinFragment$ViewModelLazy extends getLinearY implements Function0 {
    final ViewModelStoreOwner val$owner;
    final org.koin.core.qualifier.Qualifier val$factory;
    final Function0 val$extrasProducer;

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        ViewModelStoreOwner owner = this.val$owner;
        org.koin.core.qualifier.Qualifier factory = this.val$factory;
        Function0 extrasProducer = this.val$extrasProducer;
        return setEndState.extraCallback(owner, factory, approxLength.onNavigationEvent(GiftCardSetPinViewModel.class),
                extrasProducer);
    }

    public GiftCardSetPinFragment$ViewModelLazy(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier factory,
            Function0 extrasProducer) {
        super(0);
        this.val$owner = owner;
        this.val$factory = factory;
        this.val$extrasProducer = extrasProducer;
    }
}
