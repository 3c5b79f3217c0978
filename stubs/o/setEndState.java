// Stands in for Koin's view model lookup (koin-android's ViewModelStoreOwner.getViewModel) under the
// app's name: the owner's view model of the given class, made by the Koin container the first time.
// o.ViewModels is it under another name.
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.mp.KoinPlatformTools;

public class setEndState {
    protected setEndState() {
    }

    /** getViewModel(owner, qualifier, clazz, parameters) */
    public static <T extends ViewModel> T extraCallback(ViewModelStoreOwner owner, Qualifier qualifier, KClass<?> clazz, Function0<? extends ParametersHolder> parameters) {
        Scope root = KoinPlatformTools.INSTANCE.defaultContext().get().getScopeRegistry().getRootScope();
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <V extends ViewModel> V create(Class<V> modelClass) {
                return root.get(clazz, qualifier, parameters);
            }
        };
        Class<T> type = (Class<T>) JvmClassMappingKt.getJavaClass(clazz);
        ViewModelProvider provider = new ViewModelProvider(owner.getViewModelStore(), factory);
        return qualifier == null ? provider.get(type) : provider.get(qualifier.getValue() + ":" + type.getName(), type);
    }
}
