// Stands in for Kotlin's kotlin.time.DurationUnit under the release's name o.TimeUnitCompat: each
// unit with the java.util.concurrent.TimeUnit it stands for (unit()).
package o;

import java.util.concurrent.TimeUnit;

public enum TimeUnitCompat {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    private final TimeUnit unit;

    TimeUnitCompat(TimeUnit unit) {
        this.unit = unit;
    }

    public TimeUnit unit() {
        return unit;
    }
}
