package o;

/**
 * Both fields are set only by the constructor and have no setters.
 */
public class ValueHolder<T> {

    private String text;

    private boolean flag;

    /**
     * Wraps one value (an Endpoint, a lookup's result).
     */
    public T value;

    public ValueHolder(String text, boolean flag) {
        this.text = text;
        this.flag = flag;
    }

    public ValueHolder(T value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public boolean isFlag() {
        return flag;
    }

    /**
     * Read access to the single value of type T; a lazy holder overrides it and takes the value on first use.
     */
    public T get() {
        return value;
    }

    /**
     * Write access to the single value of type T.
     */
    public void set(T t) {
        value = t;
    }

    public T getValue() {
        return get();
    }
}
