// Thin class: kotlinx.coroutines' AbstractTimeSourceKt.getTimeSource (internal there) under the release's name
// o.TimeSourceHolder: the served time source, if one is installed, as an o.TimeSource.
package o;

import kotlinx.coroutines.AbstractTimeSource;
import kotlinx.coroutines.AbstractTimeSourceKt;

public final class TimeSourceHolder {
    private TimeSourceHolder() {
    }

    public static TimeSource getTimeSource() {
        AbstractTimeSource served = AbstractTimeSourceKt.getTimeSource();
        return served == null ? null : new TimeSource(served);
    }
}
