// Stands in for Kotlin's lazy factories (kotlin.LazyKt.lazy) under the release's name o.LazyUtils.
package o;

public final class LazyUtils {

    private LazyUtils() {
    }

    /** lazy(mode, initializer): the mode is read by its name */
    public static <T> getCenterY.Served<T> lazy(Enum<?> mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return getCenterY.Served.of(kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer));
    }
}
