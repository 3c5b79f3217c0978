/*
 * A single shared Runnable whose run method does nothing. The private constructor keeps INSTANCE
 * the only instance.
 */
package o;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {
    }

    @Override // java.lang.Runnable
    public final void run() {
    }
}
