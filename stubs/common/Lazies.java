// Stands in for Kotlin's lazy factories (kotlin.LazyKt.lazy) under the release's name common.Lazies.
package common;

import o.getCenterY;

public final class Lazies {

    private Lazies() {
    }

    /** lazy(initializer) */
    public static <T> getCenterY.Served<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return getCenterY.Served.of(kotlin.LazyKt.lazy(initializer));
    }
}
