/*
 * Single-method callback like Runnable, except that run may throw any checked exception.
 */
package app;

public interface ThrowingRunnable {
    void run() throws Exception;
}
