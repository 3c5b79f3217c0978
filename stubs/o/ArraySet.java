// Thin class: RxJava 2's InnerQueuedSubscriber (io.reactivex.internal.subscribers, served; final, so held here) under
// the release's name o.ArraySet, the inner subscription that o.Emitter (InnerQueuedSubscriberSupport: onNext is
// innerNext, onError innerError, onSubscribe innerComplete, onComplete drain) is handed. No built code calls its members.
package o;

import io.reactivex.internal.subscribers.InnerQueuedSubscriber;

public final class ArraySet<T> {
    private final InnerQueuedSubscriber<T> subscriber;

    public ArraySet(InnerQueuedSubscriber<T> subscriber) {
        this.subscriber = subscriber;
    }
}
