package common;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's event bus over an Rx subject: a posted event reaches the observers subscribed at that
 * moment. o.MotionScene is this bus under its other name.
 */
public class EventBus<T> {
    protected final Subject<T> events = PublishSubject.<T>create().toSerialized();

    /** Posts an event. */
    public void post(T event) {
        events.onNext(event);
    }

    /** Posts an event: post under its other name. */
    public void publish(T event) {
        post(event);
    }

    /** The events of one type posted from now on. */
    public <E> Observable<E> observe(Class<E> type) {
        return events.ofType(type);
    }
}
