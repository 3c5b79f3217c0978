/*
 * A lazily computed value shared across threads: getValue stores the initializer's first
 * successful result in value and returns it from then on. The sentinel
 * getPostLayoutDvDp.onMessageChannelReady in value marks that no result exists yet.
 */
package o;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class LazyValue<T> implements Lazy<T>, Serializable {

    private kotlin.jvm.functions.Function0<? extends T> initializer;
    /**
     * volatile so the unlocked read in getValue sees a value stored under the lock by another
     * thread.
     */
    private volatile Object value;
    private final Object lock;

    public LazyValue(kotlin.jvm.functions.Function0<? extends T> initializer, Object lock) {
        Intrinsics.checkNotNullParameter(initializer, "");
        this.initializer = initializer;
        this.value = getPostLayoutDvDp.onMessageChannelReady;
        // With no lock given, the instance locks on itself.
        this.lock = lock == null ? this : lock;
    }

    // A set bit 2 in mask makes the lock default to null.
    public LazyValue(kotlin.jvm.functions.Function0 initializer, Object lock, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(initializer, (mask & 2) != 0 ? null : lock);
    }

    @Override
    public T getValue() {
        Object _v1 = value;
        if (_v1 != getPostLayoutDvDp.onMessageChannelReady) {
            return (T) _v1;
        }

        synchronized (lock) {
            // Read again under the lock, since another thread may have stored the value between
            // the first check and entering the block.
            Object _v2 = value;
            if (_v2 != getPostLayoutDvDp.onMessageChannelReady) {
                return (T) _v2;
            } else {
                kotlin.jvm.functions.Function0<? extends T> block = initializer;
                Intrinsics.checkNotNull(block);
                Object typedValue = block.invoke();
                value = typedValue;
                // Dropping the initializer after success lets it be collected; if invoke throws,
                // value keeps the sentinel and the next call retries.
                initializer = null;
                return (T) typedValue;
            }
        }
    }

    public boolean isInitialized() {
        return value != getPostLayoutDvDp.onMessageChannelReady;
    }

    @Override
    public String toString() {
        // toString does not trigger initialization.
        if (isInitialized()) {
            return String.valueOf(getValue());
        } else {
            return "Lazy value not initialized yet.";
        }
    }

    private final Object writeReplace() {
        // Serializing forces initialization and writes a getCenterX holding the value in place of
        // this object.
        return new getCenterX<>(getValue());
    }


}
