package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Lazily supplies the activity's view model; invoke just delegates to createViewModel.
 */
public final class SpecialEventDetailsActivity$viewModel$2 extends Lambda implements Function0 {
    final androidx.lifecycle.ViewModelProvider.Factory factory;
    final Function0 function0;
    final ViewModelStoreOwner owner;

    public SpecialEventDetailsActivity$viewModel$2(ViewModelStoreOwner viewModelStoreOwner, androidx.lifecycle.ViewModelProvider.Factory viewModelFactory, Function0 function0) {
        super(0);
        this.owner = viewModelStoreOwner;
        this.factory = viewModelFactory;
        this.function0 = function0;
    }

    @Override
    public Object invoke() {
        return createViewModel();
    }

    /**
     * Looks up SpecialEventLoader by its class key in the owner's store, passing the given
     * factory and extras provider, which may be null.
     */
    public final ViewModel createViewModel() {
        return ViewModelHelper.get(this.owner, this.factory, common.Reflection.getOrCreateKotlinClass(SpecialEventLoader.class), this.function0);
    }
}
