// Stands in for koin-android's view model lookup (ViewModelStoreOwner.getViewModel with a factory)
// under the app's name o.ViewModelCreator: o.ViewModelHelper.get under another name.
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;

public final class ViewModelCreator {
    private ViewModelCreator() {
    }

    public static <T extends ViewModel> T create(ViewModelStoreOwner owner, ViewModelProvider.Factory factory, KClass<?> clazz, Function0<? extends ParametersHolder> parameters) {
        return ViewModelHelper.get(owner, factory, clazz, parameters);
    }
}
