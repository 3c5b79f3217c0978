// Stands in for RxJava 2's BackpressureHelper (io.reactivex.internal.util) under the release's name app.RequestCounters:
// the outstanding request count of a subscription (add, produced).
package app;

import io.reactivex.internal.util.BackpressureHelper;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestCounters {

    private RequestCounters() {
    }

    public static long add(AtomicLong requested, long n) {
        return BackpressureHelper.add(requested, n);
    }

    public static long produced(AtomicLong requested, long n) {
        return BackpressureHelper.produced(requested, n);
    }
}
