/*
 * Public final entry point that forwards addSuppressed to SuppressedExceptions unchanged.
 */
package app;

public final class ThrowableHelper extends SuppressedExceptions {
    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        SuppressedExceptions.addSuppressed(exception, suppressed);
    }
}
