// Thin class: kotlinx.coroutines' AbstractTimeSource (kotlinx.coroutines.AbstractTimeSource: holds the installed one)
// under the release's name app.TimeSource, for app.DelayedTaskExecutor: registerThread and unregisterThread are
// registerTimeLoopThread and unregisterTimeLoopThread.
package app;

import kotlinx.coroutines.AbstractTimeSource;

public final class TimeSource {
    private final AbstractTimeSource source;

    TimeSource(AbstractTimeSource source) {
        this.source = source;
    }

    public void registerThread() {
        source.registerTimeLoopThread();
    }

    public void unregisterThread() {
        source.unregisterTimeLoopThread();
    }

    public long nanoTime() {
        return source.nanoTime();
    }

    public void parkNanos(Object blocker, long nanos) {
        source.parkNanos(blocker, nanos);
    }
}
