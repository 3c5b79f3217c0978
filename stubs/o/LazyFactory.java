// Stands in for Kotlin's lazy factories (kotlin.LazyKt.lazy) under the release's name o.LazyFactory; it builds the release's own o.LazyValue.
package o;

public final class LazyFactory {

    private LazyFactory() {
    }

    /** lazy(initializer), by the release's own synchronized lazy value */
    public static <T> LazyValue<T> create(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new LazyValue<T>(initializer::invoke, null);
    }

    /** lazy(mode, initializer), by the release's own synchronized lazy value, which is safe in every mode */
    public static <T> LazyValue<T> create(Enum<?> mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new LazyValue<T>(initializer::invoke, null);
    }

    /** lazy(initializer), by the release's own synchronized lazy value */
    public static <T> LazyValue<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new LazyValue<T>(initializer::invoke, null);
    }

    /** lazy(mode, initializer), by the release's own synchronized lazy value, which is safe in every mode */
    public static <T> LazyValue<T> lazy(Enum<?> mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new LazyValue<T>(initializer::invoke, null);
    }

    /** lazy(initializer), by the release's own synchronized lazy value */
    public static <T> LazyValue<T> lazyOf(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new LazyValue<T>(initializer::invoke, null);
    }

    /** lazy(mode, initializer), by the release's own synchronized lazy value, which is safe in every mode */
    public static <T> LazyValue<T> lazyWithMode(Enum<?> mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new LazyValue<T>(initializer::invoke, null);
    }

    /** lazy(initializer), by the release's own synchronized lazy value */
    public static <T> LazyValue<T> of(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new LazyValue<T>(initializer::invoke, null);
    }

    /** lazy(mode, initializer), by the release's own synchronized lazy value, which is safe in every mode */
    public static <T> LazyValue<T> withMode(Enum<?> mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new LazyValue<T>(initializer::invoke, null);
    }
}
