/*
 * Supplies the fragment's view model lazily: invoke() is the Function0 entry point a lazy holder
 * calls, and create() asks ViewModelHelper for a PhoneEntryViewModel using the stored store owner,
 * factory and initializer, the latter two passed as null by the fragment.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class PhoneVerificationFragment$ViewModelInitializer extends LambdaBase implements Function0 {
    final ViewModelStoreOwner owner;
    final ViewModelProvider.Factory factory;
    final Function0 initializer;

    @Override
    public Object invoke() {
        return create();
    }

    public final ViewModel create() {
        return ViewModelHelper.get(this.owner, this.factory, Classes.kotlinClass(PhoneEntryViewModel.class), this.initializer);
    }

    public PhoneVerificationFragment$ViewModelInitializer(ViewModelStoreOwner viewModelStoreOwner, ViewModelProvider.Factory factory, Function0 function0) {
        super(0);
        this.owner = viewModelStoreOwner;
        this.factory = factory;
        this.initializer = function0;
    }
}
