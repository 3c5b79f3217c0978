// Stands in for RxJava 2's SubscriptionHelper (io.reactivex.internal.subscriptions, an enum) under the protected name
// o.BackpressureHelper: setOnce and validate are its two validate checks, for o.BackpressureOperator (FlowableOnBackpressureError).
package o;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

final class BackpressureHelper {
    private BackpressureHelper() {
    }

    /** validate(Subscription, Subscription): true when there is no upstream yet. */
    static boolean setOnce(org.reactivestreams.Subscription current, org.reactivestreams.Subscription next) {
        return SubscriptionHelper.validate(current, next);
    }

    /** validate(long): true for a positive request. */
    static boolean validate(long n) {
        return SubscriptionHelper.validate(n);
    }
}
