/*
 * Holds one optional listener and gives the holder value semantics: equality and the hash depend
 * only on that listener, and toString shows it under the onClose label.
 */
package app;

public final class Callbacks<T> {
    private final Listener<T, Failure> listener;

    public Callbacks() {
        // Passing 1 sets bit 0 of the mask, so the three-argument constructor discards its null
        // listener and the instance holds null.
        this(null, 1, null);
    }

    public Callbacks(Listener<? super T, Failure> listener) {
        // Unchecked cast, so a listener typed for a supertype of T is stored under the narrower
        // Listener<T, Failure> type.
        this.listener = (Listener<T, Failure>) listener;
    }

    public final Listener<T, Failure> getListener() {
        return this.listener;
    }

    public Callbacks(Listener listener, int i, DefaultMarker defaultMarker) {
        // Bit 0 of i decides whether the given listener is kept: i = 1 stores null even when a
        // listener is passed, and i = 0 keeps it. The marker argument is ignored.
        this((i & 1) != 0 ? null : listener);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Callbacks) || !Preconditions.areEqual(this.listener, ((Callbacks) obj).listener)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Listener<T, Failure> listener = this.listener;
        // A null listener hashes to 0, so holders without a listener share one hash.
        if (listener == null) {
            return 0;
        }
        return listener.hashCode();
    }

    @Override
    public String toString() {
        return "Callbacks(onClose=" + this.listener + ")";
    }
}
