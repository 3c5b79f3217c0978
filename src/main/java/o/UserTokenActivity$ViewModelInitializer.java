package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/* Lazily resolves the view model of UserTokenActivity. */
public final class UserTokenActivity$ViewModelInitializer extends Lambda implements Function0 {
    final ViewModelStoreOwner $owner;
    final DefinitionQualifier $qualifier;
    final Function0 $parameters;

    /**
     * Qualifier and parameters may be null, as UserTokenActivity passes them.
     */
    public UserTokenActivity$ViewModelInitializer(ViewModelStoreOwner viewModelStoreOwner, DefinitionQualifier qualifier, Function0 parameters) {
        super(0);
        this.$owner = viewModelStoreOwner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public Object invoke() {
        return createViewModel();
    }

    /**
     * Called once by the owning Lazy; the lookup is keyed by the owner, the qualifier and the
     * UserTokenViewModel class.
     */
    public final ViewModel createViewModel() {
        ViewModelStoreOwner viewModelStoreOwner = this.$owner;
        DefinitionQualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        return ViewModelLookup.resolve(viewModelStoreOwner, qualifier, Reflection.getOrCreateKotlinClass(UserTokenViewModel.class), parameters);
    }
}
