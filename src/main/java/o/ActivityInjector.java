package o;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.koin.java.KoinJavaComponent;

/**
 * A screen's view model, taken lazily: the activity's ViewModelProvider keeps it across
 * configuration changes, and the first one is made by the app's Koin container.
 */
public final class ActivityInjector {
    private ActivityInjector() {
    }

    public static <T extends ViewModel> Lazy<T> lazy(ComponentActivity activity, Class<T> type) {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <V extends ViewModel> V create(@NonNull Class<V> modelClass) {
                return KoinJavaComponent.get(modelClass);
            }
        };
        return Injector.wrap(kotlin.LazyKt.lazy(() -> new ViewModelProvider(activity, factory).get(type)));
    }
}
