// Thin class: RxJava 2's SubscriptionHelper (io.reactivex.internal.subscriptions.SubscriptionHelper) under the
// release's name o.SolverVariable$1 (extraCallbackWithResult is validate of two subscriptions, extraCallback validate
// of a request), for o.FlowableOnBackpressureBuffer: each member hands on to the served one.
package o;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class SolverVariable$1 {

    private SolverVariable$1() {
    }

    public static boolean extraCallbackWithResult(getScene current, getScene next) {
        return SubscriptionHelper.validate(current, next);
    }

    public static boolean extraCallback(long n) {
        return SubscriptionHelper.validate(n);
    }
}
