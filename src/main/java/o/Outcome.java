/*
 * Three outcome constants, each returning its fixed label from getKey; e.g. FAIL gives "Fail".
 */
package o;

public enum Outcome implements Keys.KeyProvider {
    SUCCESS("Success"),
    FAIL("Fail"),
    DONE("Done");

    private final String label;

    Outcome(String label) {
        this.label = label;
    }

    @Override
    public String getKey() {
        return label;
    }

}
