// Stands in for Koin's view model lookup (koin-android's ViewModelStoreOwner.getViewModel) under the
// app's name o.ViewModelHelper: o.ViewModels under another name. get() takes a factory in the
// qualifier's place: given one, the owner's store makes the view model with it; else Koin does.
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelHelper extends ViewModels {
    private ViewModelHelper() {
    }

    /** getViewModel(owner, qualifier, clazz, parameters) */
    public static <T extends ViewModel> T createViewModel(ViewModelStoreOwner owner, Qualifier qualifier, KClass<?> clazz, Function0<? extends ParametersHolder> parameters) {
        return extraCallback(owner, qualifier, clazz, parameters);
    }

    /** The owner's view model of the class, made by the given factory, or by Koin without one. */
    public static <T extends ViewModel> T get(ViewModelStoreOwner owner, ViewModelProvider.Factory factory, KClass<?> clazz, Function0<? extends ParametersHolder> parameters) {
        if (factory == null) {
            return extraCallback(owner, null, clazz, parameters);
        }
        return new ViewModelProvider(owner.getViewModelStore(), factory).get((Class<T>) JvmClassMappingKt.getJavaClass(clazz));
    }
}
