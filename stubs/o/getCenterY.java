// Stands in for Kotlin's lazy factories (kotlin.LazyKt.lazy) under the release's protected name o.getCenterY.
package o;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class getCenterY {

    private getCenterY() {
    }

    /** lazy(initializer): synchronized */
    public static <T> getCenter<T> extraCallback(Function0<? extends T> initializer) {
        return new Served<>(LazyKt.lazy(initializer));
    }

    /** lazy(mode, initializer) */
    public static <T> getCenter<T> onMessageChannelReady(getFinalX mode, Function0<? extends T> initializer) {
        return new Served<>(LazyKt.lazy(mode.toKotlin(), initializer));
    }

    private static final class Served<T> implements getCenter<T>, java.io.Serializable {
        private final kotlin.Lazy<T> lazy;

        Served(kotlin.Lazy<T> lazy) {
            this.lazy = lazy;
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
