package o;

/** One parameter of an analytics event: a key and its value. */
public abstract class EventProperty<T> {
    private final String key;
    private final T value;

    protected EventProperty(String key, T value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
