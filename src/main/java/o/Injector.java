package o;

import org.koin.java.KoinJavaComponent;

/**
 * The app's lookup in its Koin container: {@link #inject} and {@link #lazy} give a lazy value
 * that takes the instance of the class from the container on first use.
 */
public final class Injector {
    private Injector() {
    }

    public static <T> Lazy<T> inject(Class<?> type) {
        return wrap(KoinJavaComponent.inject(type));
    }

    /** Kotlin's lazy value under the app's name. */
    static <T> Lazy<T> wrap(kotlin.Lazy<T> lazy) {
        return new Lazy<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    public static <T> Lazy<T> lazy(Class<T> type) {
        return inject(type);
    }

    public static <T> Lazy<T> lazyInstance(Class<T> type) {
        return inject(type);
    }
}
