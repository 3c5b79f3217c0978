// Stands in for Kotlin's lazy factories (kotlin.LazyKt.lazy) under the release's name core.LazyValues.
package core;

import o.getCenterY;

public final class LazyValues {

    private LazyValues() {
    }

    /** lazy(initializer) */
    public static <T> getCenterY.Served<T> create(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return getCenterY.Served.of(kotlin.LazyKt.lazy(initializer));
    }

    /** lazy(mode, initializer): the mode is read by its name */
    public static <T> getCenterY.Served<T> createWithMode(Enum<?> mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return getCenterY.Served.of(kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer));
    }
}
