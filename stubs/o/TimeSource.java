// Thin class: kotlinx.coroutines' AbstractTimeSource (internal there) under the release's name o.TimeSource: holds the
// served one (o.TimeSourceHolder gives it) and hands wrapTask and unTrackTask on to it.
package o;

import kotlinx.coroutines.AbstractTimeSource;

public final class TimeSource {
    private final AbstractTimeSource served;

    TimeSource(AbstractTimeSource served) {
        this.served = served;
    }

    public Runnable wrapTask(Runnable block) {
        return served.wrapTask(block);
    }

    public void unTrackTask() {
        served.unTrackTask();
    }
}
