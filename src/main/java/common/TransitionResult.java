/*
 * Holds a string value together with a flag saying whether it is valid; neither field changes
 * after construction.
 */
package common;

public class TransitionResult {
    private String value;
    private boolean valid;

    public TransitionResult(String value, boolean valid) {
        this.value = value;
        this.valid = valid;
    }

    public String getValue() {
        return this.value;
    }

    public boolean isValid() {
        return this.valid;
    }
}
