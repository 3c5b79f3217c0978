package o;

/** A value that may be absent: the shopping-list item with its category, or null when it has none. */
public final class ModelResult<T> {
    private final T value;

    public ModelResult(T value) {
        this.value = value;
    }

    /** The item, or null (read as FlyerSliderRepository's ProductNode). */
    public T getProduct() {
        return value;
    }
}
