/*
 * Supplier handed to a lazy delegate. Each invoke resolves a GiftCardPaymentViewModel through
 * ViewModelResolver, using the captured store owner, the factory qualifier and the extras
 * producer, either of which may be null.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class TpayWaitingFragment$viewModel$1 extends FunctionBase implements NoArgFunction {
    final DependencyQualifier $factory;
    final NoArgFunction $extrasProducer;
    final ViewModelStoreOwner $owner;

    public TpayWaitingFragment$viewModel$1(ViewModelStoreOwner viewModelStoreOwner, DependencyQualifier viewModelFactory, NoArgFunction function0) {
        super(0);
        this.$owner = viewModelStoreOwner;
        this.$factory = viewModelFactory;
        this.$extrasProducer = function0;
    }

    @Override
    public Object invoke() {
        // Returns the typed view model as Object to satisfy the no-argument function contract.
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        return ViewModelResolver.resolve(this.$owner, this.$factory, ClassReferences.kotlinClass(GiftCardPaymentViewModel.class), this.$extrasProducer);
    }
}
