// Stands in for RxJava 2's BackpressureHelper (io.reactivex.internal.util, final) under the protected name o.BackpressureUtils:
// request is add, produced is produced, for o.BackpressureOperator (FlowableOnBackpressureError).
package o;

import io.reactivex.internal.util.BackpressureHelper;

import java.util.concurrent.atomic.AtomicLong;

final class BackpressureUtils {
    private BackpressureUtils() {
    }

    /** add */
    static long request(AtomicLong requested, long n) {
        return BackpressureHelper.add(requested, n);
    }

    static long produced(AtomicLong requested, long n) {
        return BackpressureHelper.produced(requested, n);
    }
}
