/*
 * Holds a boolean signal guarded by the object's monitor. trySignal sets it and wakes all waiters;
 * only the first call succeeds until consume clears the flag. await and awaitUninterruptibly block
 * until the flag is set, and neither clears it.
 */
package app;

public class SignalFlag {
    private boolean signaled;
    private final WaitPolicy policy;

    public SignalFlag() {
        this(WaitPolicy.DEFAULT);
    }

    public SignalFlag(WaitPolicy policy) {
        this.policy = policy;
    }

    public boolean trySignal() {
        synchronized (this) {
            if (!this.signaled) {
                this.signaled = true;
                notifyAll();
                return true;
            }
            return false;
        }
    }

    /**
     * Returns whether the flag was set and clears it in one locked step, so two consumers never
     * both see true for the same signal.
     */
    public boolean consume() {
        boolean wasSignaled;
        synchronized (this) {
            wasSignaled = this.signaled;
            this.signaled = false;
        }
        return wasSignaled;
    }

    public void await() throws InterruptedException {
        synchronized (this) {
            // The loop re-checks the flag after each wake-up, guarding against spurious wake-ups.
            while (!this.signaled) {
                wait();
            }
        }
    }

    public void awaitUninterruptibly() {
        synchronized (this) {
            boolean interrupted = false;
            while (!this.signaled) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            // Restore the interrupt status swallowed while waiting
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public boolean isSignaled() {
        boolean signaled;
        synchronized (this) {
            signaled = this.signaled;
        }
        return signaled;
    }
}
