package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Deferred factory for the fragment's SendCodeViewModel view model. The fragment's lazy calls
 * invoke once.
 */
public final class PhoneVerificationViewModelLazy extends Lambda implements Function0 {
    final ViewModelStoreOwner owner;
    final ViewModelProvider.Factory qualifier;
    final Function0 parameters;

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        ViewModelStoreOwner viewModelStoreOwner = this.owner;
        ViewModelProvider.Factory viewModelFactory = this.qualifier;
        Function0 function0 = this.parameters;
        // Owner, factory and parameters are passed unchanged to ViewModelHelper.get. The
        // fragment passes null for both factory and parameters.
        return ViewModelHelper.get(viewModelStoreOwner, viewModelFactory, Reflection.getOrCreateKotlinClass(SendCodeViewModel.class), function0);
    }

    public PhoneVerificationViewModelLazy(ViewModelStoreOwner viewModelStoreOwner, ViewModelProvider.Factory viewModelFactory, Function0 function0) {
        super(0);
        this.owner = viewModelStoreOwner;
        this.qualifier = viewModelFactory;
        this.parameters = function0;
    }
}
