// Stands in for Kotlin's lazy factories (kotlin.LazyKt.lazy) under the release's name common.LazyValues.
package common;

import o.getCenterY;

public final class LazyValues {

    private LazyValues() {
    }

    /** lazy(mode, initializer): the mode is read by its name */
    public static <T> getCenterY.Served<T> create(Enum<?> mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return getCenterY.Served.of(kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer));
    }

    /** lazy(initializer) */
    public static <T> getCenterY.Served<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return getCenterY.Served.of(kotlin.LazyKt.lazy(initializer));
    }
}
