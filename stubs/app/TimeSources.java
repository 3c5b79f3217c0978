// Stands in for kotlinx.coroutines' AbstractTimeSourceKt.getTimeSource under the release's name app.TimeSources, for
// app.DelayedTaskExecutor: the installed time source as an app.TimeSource, or null when none is installed.
package app;

import kotlinx.coroutines.AbstractTimeSource;
import kotlinx.coroutines.AbstractTimeSourceKt;

public final class TimeSources {

    private TimeSources() {
    }

    public static TimeSource current() {
        AbstractTimeSource source = AbstractTimeSourceKt.getTimeSource();
        return source == null ? null : new TimeSource(source);
    }
}
