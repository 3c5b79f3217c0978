// Stands in for Okio's Timeout (okio.Timeout) under the release's name o.Timeout: setDeadlineNanoTime is
// deadlineNanoTime(long), and the setters give an o.Timeout, as o.ForwardingTimeout (Okio's ForwardingTimeout) hands
// them on to its delegate.
package o;

import java.util.concurrent.TimeUnit;

public class Timeout extends okio.Timeout {
    @Override
    public Timeout timeout(long duration, TimeUnit unit) {
        super.timeout(duration, unit);
        return this;
    }

    public Timeout setDeadlineNanoTime(long deadlineNanoTime) {
        super.deadlineNanoTime(deadlineNanoTime);
        return this;
    }

    @Override
    public okio.Timeout deadlineNanoTime(long deadlineNanoTime) {
        return setDeadlineNanoTime(deadlineNanoTime);
    }

    // throwIfReached under the release's name, for o.InputStreamSource.
    public void checkDeadline() throws java.io.IOException {
        throwIfReached();
    }

    @Override
    public Timeout clearTimeout() {
        super.clearTimeout();
        return this;
    }

    @Override
    public Timeout clearDeadline() {
        super.clearDeadline();
        return this;
    }
}
