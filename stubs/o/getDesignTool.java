// Thin class: Reactive Streams' Publisher (org.reactivestreams.Publisher, served with RxJava 2) under the release's
// name o.getDesignTool (subscribe as extraCallbackWithResult), for o.PublishSource (FlowablePublishAlt's source).
package o;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public interface getDesignTool<T> extends Publisher<T> {
    /** subscribe */
    default void extraCallbackWithResult(Subscriber<? super T> subscriber) {
        subscribe(subscriber);
    }
}
