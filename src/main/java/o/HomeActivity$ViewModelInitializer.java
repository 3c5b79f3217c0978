/*
 * Resolves the screen's LocationViewModel on demand. When invoked with no arguments, it passes the
 * stored store owner, factory key and extras producer, together with the LocationViewModel class,
 * to ViewModelResolver.resolve.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class HomeActivity$ViewModelInitializer extends ArityLambda implements NullaryFunction {
    final ViewModelStoreOwner owner;
    final ViewModelFactoryKey factory;
    final NullaryFunction extrasProducer;

    public HomeActivity$ViewModelInitializer(ViewModelStoreOwner viewModelStoreOwner,
                                      ViewModelFactoryKey factoryKey, NullaryFunction producer) {
        super(0);
        this.owner = viewModelStoreOwner;
        this.factory = factoryKey;
        this.extrasProducer = producer;
    }

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        ViewModelStoreOwner viewModelStoreOwner = this.owner;
        ViewModelFactoryKey factoryKey = this.factory;
        // The LocationViewModel class is fixed here; only the owner, factory key and producer vary
        // per instance.
        NullaryFunction producer = this.extrasProducer;
        return ViewModelResolver.resolve(viewModelStoreOwner, factoryKey,
                ClassReferences.of(app.LocationViewModel.class), producer);
    }
}
