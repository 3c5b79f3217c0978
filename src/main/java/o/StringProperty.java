package o;

/** An event parameter holding a text value. */
public final class StringProperty extends EventProperty<String> {

    public StringProperty(String key, String value) {
        super(key, value);
    }
}
