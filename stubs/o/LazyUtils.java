// Stands in for Kotlin's lazy factories (kotlin.LazyKt.lazy) under the release's name o.LazyUtils; it builds the release's own o.LazyValue.
package o;

public final class LazyUtils {

    private LazyUtils() {
    }

    /** lazy(mode, initializer), by the release's own synchronized lazy value, which is safe in every mode */
    public static <T> LazyValue<T> lazy(Enum<?> mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new LazyValue<T>(initializer::invoke, null);
    }
}
