// Stands in for Kotlin's lazy factories (kotlin.LazyKt.lazy) under the release's name shared.LazyFactory.
package shared;

import o.getCenterY;

public final class LazyFactory {

    private LazyFactory() {
    }

    /** lazy(initializer) */
    public static <T> getCenterY.Served<T> create(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return getCenterY.Served.of(kotlin.LazyKt.lazy(initializer));
    }
}
