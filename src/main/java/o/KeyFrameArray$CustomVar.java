/*
 * checkStep throws IllegalArgumentException, naming the number in its message, whenever the
 * caller's already-evaluated positivity flag is false.
 */
package o;

class KeyFrameArray$CustomVar {
    public static final void checkStep(boolean isPositive, Number number) {
        Checks.checkParameter(number, "");
        if (!isPositive) {
            throw new IllegalArgumentException(("Step must be positive, was: " + number + '.').toString());
        }
    }

    public KeyFrameArray$CustomVar() {}
}
