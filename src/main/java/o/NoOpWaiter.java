/*
 * Provides waitFor, which returns immediately and ignores both the target and the timeout.
 */
package o;

public final class NoOpWaiter {
    public static void waitFor(WaitTarget target, long timeout) {}
}
