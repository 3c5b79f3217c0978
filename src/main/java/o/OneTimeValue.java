/*
 * Wraps a value that consume returns once. Every later call returns null, even when the wrapped
 * value was itself null.
 */
package o;

public class OneTimeValue<T> {

    private final T value;
    private boolean consumed;

    public OneTimeValue(T t) {
        this.value = t;
    }

    public final T consume() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.value;
    }
}
