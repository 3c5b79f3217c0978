/*
 * Supplies the LocalizationViewModel on demand: invoking it passes the stored store owner, factory
 * and extras producer, along with a type reference for LocalizationViewModel, to
 * ViewModelCreator.create and returns what that call produces.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class LocalizationActivity$ViewModelLambda extends BaseLambda implements NoArgFunction {
    final ViewModelStoreOwner owner;
    final ViewModelProvider.Factory factory;
    final NoArgFunction extrasProducer;

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        ViewModelStoreOwner owner = this.owner;
        ViewModelProvider.Factory factory = this.factory;
        NoArgFunction extrasProducer = this.extrasProducer;
        // LocalizationActivity builds this lambda with itself as the owner and null for both the
        // factory and the extras producer.
        return ViewModelCreator.create(owner, factory, TypeReferences.of(LocalizationViewModel.class), extrasProducer);
    }

    public LocalizationActivity$ViewModelLambda(ViewModelStoreOwner viewModelStoreOwner, ViewModelProvider.Factory factory, NoArgFunction function0) {
        super(0);
        this.owner = viewModelStoreOwner;
        this.factory = factory;
        this.extrasProducer = function0;
    }
}
