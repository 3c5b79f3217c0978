package o;

/** A preference read by PreferencesStore: its key, and its value (null while the key is not stored). */
public final class KeyedValue<T> {
    private final String key;
    private final T value;

    public KeyedValue(String key, T value) {
        this.key = key;
        this.value = value;
    }
}
