// Stands in for Kotlin's lazy factories (kotlin.LazyKt.lazy) under the release's name o.LazyJVM.
package o;

public final class LazyJVM {

    private LazyJVM() {
    }

    /** lazy(initializer) */
    public static <T> getCenterY.Served<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return getCenterY.Served.of(kotlin.LazyKt.lazy(initializer));
    }
}
