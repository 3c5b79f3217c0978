// Stands in for koin-android's view model lookup in a scope (Scope.getViewModel of Koin 3.0/3.1) under
// the app's name: the store's view model of the given class, made from the given Koin scope the first
// time. The saved state (Bundle) that callers may hand is not given to the view models.
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

public final class onPostDraw {
    private onPostDraw() {
    }

    /** Scope.getViewModel(qualifier, state, owner, clazz, parameters) */
    public static <T extends ViewModel> T extraCallback(fireTrigger scope, Qualifier qualifier, Function0<?> state, Function0<fire> owner, KClass<T> clazz, Function0<? extends ParametersHolder> parameters) {
        return get(scope, owner.invoke().ICustomTabsCallback(), qualifier, clazz, parameters);
    }

    /** Scope.getViewModel(viewModelParameters) */
    public static <T extends ViewModel> T ICustomTabsCallback(fireTrigger scope, KeyTimeCycle$Loader<T> request) {
        return get(scope, request.viewModelStore, request.qualifier, request.clazz, request.parameters);
    }

    private static <T extends ViewModel> T get(fireTrigger scope, ViewModelStore store, Qualifier qualifier, KClass<T> clazz, Function0<? extends ParametersHolder> parameters) {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <V extends ViewModel> V create(Class<V> modelClass) {
                return scope.get(clazz, qualifier, parameters);
            }
        };
        Class<T> type = JvmClassMappingKt.getJavaClass(clazz);
        ViewModelProvider provider = new ViewModelProvider(store, factory);
        return qualifier == null ? provider.get(type) : provider.get(qualifier.getValue() + ":" + type.getName(), type);
    }
}
