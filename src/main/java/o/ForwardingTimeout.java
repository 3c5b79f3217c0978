/*
 * Wraps another Timeout and forwards every timeout, deadline and throwIfReached call straight to
 * it, so a subclass can override only the calls it wants to change. The target can be swapped at
 * any time through setDelegate, and calls made after that go to the new target.
 */
package o;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class ForwardingTimeout extends Timeout {
    private Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        this.delegate = delegate;
    }

    public final Timeout delegate() {
        return this.delegate;
    }

    public final ForwardingTimeout setDelegate(Timeout delegate) {
        this.delegate = delegate;
        return this;
    }

    @Override // o.Timeout
    public Timeout timeout(long duration, TimeUnit timeUnit) {
        // Returns whatever the delegate returns, not this wrapper, so a chained call after it
        // continues on the wrapped Timeout and bypasses any override here.
        return this.delegate.timeout(duration, timeUnit);
    }

    @Override // o.Timeout
    public long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }

    @Override // o.Timeout
    public boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override // o.Timeout
    public long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override // o.Timeout
    public Timeout setDeadlineNanoTime(long deadlineNanoTime) {
        return this.delegate.setDeadlineNanoTime(deadlineNanoTime);
    }

    @Override // o.Timeout
    public Timeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override // o.Timeout
    public Timeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override // o.Timeout
    public void throwIfReached() throws IOException {
        this.delegate.throwIfReached();
    }
}
