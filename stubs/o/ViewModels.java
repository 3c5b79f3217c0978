// Stands in for Koin's view model lookup (koin-android's ViewModelStoreOwner.getViewModel) under the
// app's name o.ViewModels: o.setEndState under another name.
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

public class ViewModels extends setEndState {
    protected ViewModels() {
    }

    /** getViewModel(owner, qualifier, clazz, parameters) */
    public static <T extends ViewModel> T resolve(ViewModelStoreOwner owner, Qualifier qualifier, KClass<?> clazz, Function0<? extends ParametersHolder> parameters) {
        return extraCallback(owner, qualifier, clazz, parameters);
    }

    /** by viewModel(): the owner's view model of the class, looked up on first use. */
    public static <T extends ViewModel> ValueHolder<T> get(ViewModelStoreOwner owner, Class<T> type) {
        return new ValueHolder<T>(null, false) {
            @Override
            public T get() {
                return resolve(owner, null, kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null);
            }
        };
    }
}
