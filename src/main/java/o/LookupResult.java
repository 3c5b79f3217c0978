package o;

/** The result of a lookup: the value found, or null. */
public final class LookupResult<T> {
    private final T value;

    public LookupResult(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
