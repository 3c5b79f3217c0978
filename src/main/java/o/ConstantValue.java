/*
 * Wraps one value fixed at construction as a ValueSource; toString uses String.valueOf, so a null
 * value prints "null".
 */
package o;

import java.io.Serializable;

public final class ConstantValue<T> implements ValueSource<T>, Serializable {
    private final T value;
    public ConstantValue(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.getValue());
    }
}
