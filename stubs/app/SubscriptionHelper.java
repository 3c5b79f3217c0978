// Stands in for RxJava 2's SubscriptionHelper (io.reactivex.internal.subscriptions) under the release's name
// app.SubscriptionHelper, whose request check is validateRequest (validate(long) in RxJava).
package app;

import org.reactivestreams.Subscription;

public final class SubscriptionHelper {

    private SubscriptionHelper() {
    }

    public static boolean validate(Subscription current, Subscription next) {
        return io.reactivex.internal.subscriptions.SubscriptionHelper.validate(current, next);
    }

    public static boolean validateRequest(long n) {
        return io.reactivex.internal.subscriptions.SubscriptionHelper.validate(n);
    }
}
