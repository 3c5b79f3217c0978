/*
 * Checks that a window size and step are both positive and throws IllegalArgumentException with a
 * message naming the bad values.
 */
package o;

public final class RangeChecks {
    public static final void checkSizeAndStep(int size, int step) {
        boolean valid;
        if (size > 0 && step > 0) {
            valid = true;
        } else {
            valid = false;
        }

        if (!valid) {
            String message;
            // For example, size 0 with step 0 yields "size 0 must be greater than zero.", while
            // size 3 with step -1 names both values.
            if (size != step) {
                message = "Both size " + size + " and step " + step + " must be greater than zero.";
            } else {
                message = "size " + size + " must be greater than zero.";
            }

            throw new IllegalArgumentException(message.toString());
        }
    }
}
