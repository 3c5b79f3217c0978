// Stands in for Reactive Streams' Subscription (org.reactivestreams.Subscription) under the release's name
// o.Scene: `setTimeout` is its request, as o.SceneDisposer asks for all items.
package o;

import org.reactivestreams.Subscription;

public interface Scene extends Subscription {
    default void setTimeout(long count) {
        request(count);
    }
}
