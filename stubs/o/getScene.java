// Thin class: Reactive Streams' Subscription (org.reactivestreams.Subscription) under the release's name o.getScene
// (onNavigationEvent is request, extraCallback cancel), for o.FlowableOnBackpressureBuffer.
package o;

import org.reactivestreams.Subscription;

public interface getScene extends Subscription {
    /** request */
    void onNavigationEvent(long n);

    /** cancel */
    void extraCallback();

    @Override
    default void request(long n) {
        onNavigationEvent(n);
    }

    @Override
    default void cancel() {
        extraCallback();
    }

    /** A served Subscription as a getScene. */
    static getScene of(final Subscription subscription) {
        if (subscription == null || subscription instanceof getScene) {
            return (getScene) subscription;
        }
        return new getScene() {
            @Override
            public void onNavigationEvent(long n) {
                subscription.request(n);
            }

            @Override
            public void extraCallback() {
                subscription.cancel();
            }
        };
    }
}
