// Stands in for Kotlin's lazy factories (kotlin.LazyKt.lazy) under the release's name o.Lazies; it builds the release's own o.LazyValue.
package o;

public final class Lazies {

    private Lazies() {
    }

    /** Koin's inject(type) (KoinJavaComponent): the instance of the type from the started container, on first use */
    public static <T> Lazy<T> create(Class<T> type) {
        final kotlin.Lazy<T> injected = org.koin.java.KoinJavaComponent.inject(type);
        return new Lazy<T>() {
            @Override
            public T getValue() {
                return injected.getValue();
            }

            @Override
            public boolean isInitialized() {
                return injected.isInitialized();
            }
        };
    }

    /** lazy(initializer), by the release's own synchronized lazy value */
    public static <T> LazyValue<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new LazyValue<T>(initializer::invoke, null);
    }

    /** lazy(mode, initializer), by the release's own synchronized lazy value, which is safe in every mode */
    public static <T> LazyValue<T> lazy(Enum<?> mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new LazyValue<T>(initializer::invoke, null);
    }

    /** lazy(mode, initializer), by the release's own synchronized lazy value, which is safe in every mode */
    public static <T> LazyValue<T> lazyWithMode(Enum<?> mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new LazyValue<T>(initializer::invoke, null);
    }
}
