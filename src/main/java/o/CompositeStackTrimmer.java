package o;

/**
 * Tries the given {@link StackTrimmer StackTrimmers} in order, each on the original stack trace,
 * until a result has no more than maxFrames elements. If none does, the last result is passed to
 * a {@link TopFrameTrimmer} limited to maxFrames.
 */
public class CompositeStackTrimmer implements StackTrimmer {
    private final StackTrimmer[] trimmers;
    private final TopFrameTrimmer topTrimmer;
    private final int maxDepth;

    public CompositeStackTrimmer(int maxFrames, StackTrimmer... trimmers) {
        this.maxDepth = maxFrames;
        this.trimmers = trimmers;
        this.topTrimmer = new TopFrameTrimmer(maxFrames);
    }

    @Override public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        // Short traces are returned as the same array, untouched.
        if (stackTrace.length <= maxDepth) {
            return stackTrace;
        }
        StackTraceElement[] newStack = stackTrace;
        for (StackTrimmer trimmer : trimmers) {
            if (newStack.length <= maxDepth) break;
            // Each trimmer works on the original trace, not the previous result; the loop stops at
            // the first that fits.
            newStack = trimmer.trim(stackTrace);
        }
        // With no trimmers, or none fitting, the top-frame trimmer gets the last result.
        return newStack.length > maxDepth ? topTrimmer.trim(newStack) : newStack;
    }
}
