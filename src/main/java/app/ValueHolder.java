/*
 * Wraps one String that is set in the constructor and can only be read afterwards; a null value is
 * accepted and returned as is.
 */
package app;

public class ValueHolder {
    private String value;

    public ValueHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
