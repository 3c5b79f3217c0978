package o;

/** An event parameter holding a number. */
public final class IntProperty extends EventProperty<Integer> {

    public IntProperty(String key, int value) {
        super(key, value);
    }
}
