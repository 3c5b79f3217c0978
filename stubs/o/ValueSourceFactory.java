// Thin class: Kotlin's LazyKt.lazy (kotlin-stdlib) under the release's name o.ValueSourceFactory, for
// o.ValueSources: the served Lazy is handed out as the built o.ValueSource (its getValue).
package o;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ValueSourceFactory {

    private ValueSourceFactory() {
    }

    /** lazy(initializer) */
    public static <T> ValueSource<T> create(ValueInitializer<? extends T> initializer) {
        Lazy<? extends T> lazy = LazyKt.lazy(initializer);
        return lazy::getValue;
    }

    /** lazy(mode, initializer) */
    public static <T> ValueSource<T> createWithMode(InitializationMode mode, ValueInitializer<? extends T> initializer) {
        Lazy<? extends T> lazy = LazyKt.lazy(mode.toServed(), initializer);
        return lazy::getValue;
    }
}
