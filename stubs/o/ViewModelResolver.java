// Stands in for Koin's view model lookup (koin-android's ViewModelStoreOwner.getViewModel) under the
// app's name o.ViewModelResolver: o.ViewModels under another name (resolve(owner, qualifier, clazz, parameters)).
package o;

public class ViewModelResolver extends ViewModels {
    protected ViewModelResolver() {
    }

    /** getViewModel(owner, qualifier, clazz, parameters) */
    public static <T extends androidx.lifecycle.ViewModel> T getViewModel(androidx.lifecycle.ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, kotlin.reflect.KClass<?> clazz, kotlin.jvm.functions.Function0<? extends org.koin.core.parameter.ParametersHolder> parameters) {
        return resolve(owner, qualifier, clazz, parameters);
    }
}
