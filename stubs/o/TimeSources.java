// Stand-in: kotlinx.coroutines' timeSource (AbstractTimeSourceKt, internal there) under the protected name o.TimeSources, for o.BlockingAwaiter: null unless one is installed.
package o;

import kotlinx.coroutines.AbstractTimeSource;
import kotlinx.coroutines.AbstractTimeSourceKt;

final class TimeSources {
    private TimeSources() {
    }

    static ParkController current() {
        AbstractTimeSource source = AbstractTimeSourceKt.getTimeSource();
        return source == null ? null : new ParkController(source);
    }
}
