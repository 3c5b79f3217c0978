/*
 * Holds a value provider that may be supplied later, so callers can read through it now and
 * register handlers that run once it is supplied. Until setDelegate runs, provider is the
 * UNSET_PROVIDER sentinel, whose get returns null, and handlers pile up as a chain in setter under
 * the object's lock. setDelegate swaps in the delegate and fires that chain. whenReady calls a
 * handler at once when a delegate is already present.
 */
package o;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

class DelegatingProvider<T> implements ValueProvider<T>, DeferredValue<T> {
    /**
     * Starting handler for create(); chained handlers wrap it, so the first link of such a chain
     * does nothing.
     */
    private static final DeferredValue.ReadyHandler<Object> NOOP_SETTER = provider -> noOp(provider);
    private static final ValueProvider<Object> UNSET_PROVIDER = () -> emptyValue();
    @GuardedBy("this")
    private DeferredValue.ReadyHandler<T> setter;
    /**
     * Volatile so get and the fast path of whenReady see a delegate set on another thread without
     * locking.
     */
    private volatile ValueProvider<T> provider;

    private DelegatingProvider(DeferredValue.ReadyHandler<T> setter, ValueProvider<T> provider) {
        this.setter = setter;
        this.provider = provider;
    }

    static <T> DelegatingProvider<T> create() {
        return new DelegatingProvider<>((DeferredValue.ReadyHandler<T>) NOOP_SETTER, (ValueProvider<T>) UNSET_PROVIDER);
    }

    static <T> DelegatingProvider<T> of(ValueProvider<T> delegate) {
        return new DelegatingProvider<>((DeferredValue.ReadyHandler<T>) null, delegate);
    }

    @Override
    public T get() {
        return this.provider.get();
    }

    void setDelegate(ValueProvider<T> delegate) {
        // Identity check against the sentinel, so a second call reaches the throw below.
        if (this.provider == UNSET_PROVIDER) {
            DeferredValue.ReadyHandler<T> oldSetter = null;
            synchronized (this) {
                oldSetter = this.setter;
                this.setter = null;
                this.provider = delegate;
            }
            // Called after the lock is released. The chain runs the oldest handler first, because
            // each link calls the earlier handlers before its own.
            oldSetter.onReady(delegate);
            return;
        }
        throw new IllegalStateException("provide() can be called only once.");
    }

    @Override
    public void whenReady(@NonNull DeferredValue.ReadyHandler<T> setter2) {
        ValueProvider unsetProvider;
        ValueProvider curProvider = this.provider;
        ValueProvider unset = UNSET_PROVIDER;
        // Fast path: a delegate is already set, so the handler runs at once without taking the
        // lock.
        if (curProvider != unset) {
            setter2.onReady(curProvider);
            return;
        }
        synchronized (this) {
            // Re-read under the lock because setDelegate may have run between the unlocked read
            // above and here.
            unsetProvider = this.provider;
            if (unsetProvider == unset) {
                // Chain the new handler after the ones registered before it.
                DeferredValue.ReadyHandler<T> oldSetter = this.setter;
                this.setter = provider -> chain(oldSetter, setter2, provider);
                unsetProvider = null;
            }
        }
        // Null means the handler was stored in the chain. Non-null means the delegate arrived in
        // the meantime, so the handler is called directly, outside the lock.
        if (unsetProvider != null) {
            setter2.onReady(unsetProvider);
        }
    }

    private static void chain(DeferredValue.ReadyHandler oldSetter, DeferredValue.ReadyHandler newSetter, ValueProvider provider) {
        oldSetter.onReady(provider);
        newSetter.onReady(provider);
    }

    private static void noOp(ValueProvider provider) {
    }

    private static Object emptyValue() {
        return null;
    }
}
