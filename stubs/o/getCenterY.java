// Stands in for Kotlin's lazy factories (kotlin.LazyKt.lazy) under the release's protected name o.getCenterY.
package o;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class getCenterY {

    private getCenterY() {
    }

    /** lazy(initializer): synchronized */
    public static <T> kotlin.Lazy<T> extraCallback(Function0<? extends T> initializer) {
        return Served.of(LazyKt.lazy(initializer));
    }

    /** lazy(mode, initializer) */
    public static <T> kotlin.Lazy<T> onMessageChannelReady(kotlin.LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return Served.of(LazyKt.lazy(mode, initializer));
    }

    /** The served lazy value, seen under each name that the callers give it. */
    public static final class Served<T> implements kotlin.Lazy<T>, app.LazyValue<T>, app.Lazy<T>, shared.LazyValue<T>,
            common.Lazy<T>, common.LazyValue<T>, core.LazyValue<T>, java.io.Serializable {
        private final kotlin.Lazy<T> lazy;

        private Served(kotlin.Lazy<T> lazy) {
            this.lazy = lazy;
        }

        public static <T> Served<T> of(kotlin.Lazy<? extends T> lazy) {
            @SuppressWarnings("unchecked")
            kotlin.Lazy<T> served = (kotlin.Lazy<T>) lazy;
            return new Served<>(served);
        }

        @Override
        public T getValue() {
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }

        @Override
        public String toString() {
            return lazy.toString();
        }
    }
}
