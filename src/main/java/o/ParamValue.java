package o;

/** A stored parameter's value, or null while none is stored. */
public final class ParamValue {
    private final String value;

    public ParamValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
