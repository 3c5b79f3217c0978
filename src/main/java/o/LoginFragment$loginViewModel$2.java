/*
 * Deferred factory for LoginFragment's LoginViewModel. It holds the view model store owner, the
 * Koin qualifier and the parameter supplier, and obtains the view model only when invoked.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LoginFragment$loginViewModel$2 extends Lambda implements Function0 {
    final ViewModelStoreOwner $owner;
    final Function0 $position;
    final org.koin.core.qualifier.Qualifier $set;

    public LoginFragment$loginViewModel$2(ViewModelStoreOwner viewModelStoreOwner, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        super(0);
        this.$owner = viewModelStoreOwner;
        this.$set = qualifier;
        this.$position = function0;
    }

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        ViewModelStoreOwner viewModelStoreOwner = this.$owner;
        org.koin.core.qualifier.Qualifier qualifier = this.$set;
        Function0 parameters = this.$position;
        // setEndState.extraCallback receives the owner, the qualifier, the LoginViewModel Kotlin
        // class and the parameter supplier. LoginFragment passes itself as owner, with a null
        // qualifier and null parameters.
        return setEndState.extraCallback(viewModelStoreOwner, qualifier, Reflection.getOrCreateKotlinClass(LoginViewModel.class), parameters);
    }
}
