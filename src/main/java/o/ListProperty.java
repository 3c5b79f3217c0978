package o;

/** An event parameter holding a list of values. */
public final class ListProperty extends EventProperty<java.util.List<?>> {

    public ListProperty(String key, java.util.List<?> value) {
        super(key, value);
    }
}
