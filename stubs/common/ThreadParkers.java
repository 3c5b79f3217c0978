// Stand-in: kotlinx.coroutines' timeSource (AbstractTimeSourceKt, internal there) under the protected name common.ThreadParkers, for common.ParkingTaskQueue: null unless one is installed.
package common;

import kotlinx.coroutines.AbstractTimeSource;
import kotlinx.coroutines.AbstractTimeSourceKt;

final class ThreadParkers {
    private ThreadParkers() {
    }

    static ThreadParker getParker() {
        AbstractTimeSource source = AbstractTimeSourceKt.getTimeSource();
        return source == null ? null : new ThreadParker(source);
    }
}
