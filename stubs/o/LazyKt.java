// Stands in for Kotlin's lazy factories (kotlin.LazyKt.lazy) under the release's name o.LazyKt; it builds the release's own o.LazyValue.
package o;

public final class LazyKt {

    private LazyKt() {
    }

    /** lazy(initializer), by the release's own synchronized lazy value */
    public static <T> LazyValue<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new LazyValue<T>(initializer::invoke, null);
    }

    /** lazy(mode, initializer), by the release's own synchronized lazy value, which is safe in every mode */
    public static <T> LazyValue<T> lazy(Enum<?> mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new LazyValue<T>(initializer::invoke, null);
    }
}
