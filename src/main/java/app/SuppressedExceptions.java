/*
 * Null-checks both throwables, then attaches suppressed to exception through PlatformSupport. It
 * skips the case where both are the same object, which Throwable.addSuppressed rejects.
 */
package app;

class SuppressedExceptions {
    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        NullChecks.checkParameter(exception, "");
        NullChecks.checkParameter(suppressed, "");
        if (exception != suppressed) {
            PlatformSupport.IMPLEMENTATION.addSuppressed(exception, suppressed);
        }
    }

    public SuppressedExceptions() {
    }
}
