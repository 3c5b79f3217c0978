/*
 * Keeps the store owner, qualifier and parameter supplier it is given at construction. On invoke
 * it passes them, with the UserStateViewModel class, to setEndState.extraCallback and returns the
 * result. UserTokenActivity wraps it in a synchronized lazy, so the call runs once per activity
 * instance.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

/* Lazily resolves the view model of UserTokenActivity. */
public final class UserTokenActivity$ViewModelInitializer extends Lambda implements Function0 {
    final ViewModelStoreOwner $owner;
    /**
     * UserTokenActivity passes null here, and also for the parameters supplier.
     */
    final Qualifier $qualifier;
    final Function0 $parameters;

    public UserTokenActivity$ViewModelInitializer(ViewModelStoreOwner viewModelStoreOwner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$owner = viewModelStoreOwner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        ViewModelStoreOwner viewModelStoreOwner = this.$owner;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        return setEndState.extraCallback(viewModelStoreOwner, qualifier, Reflection.getOrCreateKotlinClass(UserStateViewModel.class), parameters);
    }
}
