package o;

/** Where a call comes from, for the pooled objects' misuse logs. */
public final class DebugTrace {
    private DebugTrace() {
    }

    /** The frame that called the method which calls describe(), e.g. who recycled a matrix twice. */
    public static String describe() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        return trace.length > 2 ? trace[2].toString() : "unknown caller";
    }

    /** The current stack, one frame a line, without this method's frame and the next skip ones. */
    public static String stackTrace(int skip) {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        StringBuilder text = new StringBuilder();
        for (int i = 1 + skip; i < trace.length; i++) {
            text.append("\tat ").append(trace[i]).append('\n');
        }
        return text.toString();
    }
}
