/*
 * Cuts a stack trace down to at most maxSize frames by keeping frames from both ends and dropping
 * the middle.
 */
package o;

public class StackTraceTrimmer implements setHistoryMaxSize {

    private final int maxSize;

    public StackTraceTrimmer(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public StackTraceElement[] extraCallback(StackTraceElement[] stacktrace) {
        // A trace within the limit comes back as the same array, not a copy.
        if (stacktrace.length <= maxSize) {
            return stacktrace;
        }

        // Odd sizes favour the top: with maxSize 5, a 10-frame trace keeps frames 0, 1, 2, 8 and
        // 9.
        int firstHalf = maxSize / 2;
        int secondHalf = maxSize - firstHalf;

        StackTraceElement[] output = new StackTraceElement[maxSize];
        System.arraycopy(stacktrace, 0, output, 0, secondHalf);
        System.arraycopy(stacktrace, stacktrace.length - firstHalf, output, secondHalf, firstHalf);

        return output;
    }
}
