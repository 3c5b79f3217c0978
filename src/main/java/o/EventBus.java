package o;

import io.reactivex.Observable;

/** The app's event bus (common.EventBus) under the name that these callers use. */
public class EventBus<T> extends common.EventBus<T> {

    /** Posts an event. */
    public void send(T event) {
        post(event);
    }

    /** The events of one type posted from now on. */
    public <E> Observable<E> ofType(Class<E> type) {
        return observe(type);
    }

    /** Sign-out: the bus keeps no events (a posted event only reaches the observers of that moment), so nothing stays behind. */
    public void clear() {
    }
}
