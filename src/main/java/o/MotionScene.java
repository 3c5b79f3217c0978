package o;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's event bus: events posted with {@link #ICustomTabsCallback(Object)} reach the observers
 * of their class that are subscribed at that moment.
 */
public final class MotionScene<T> {
    private final Subject<T> events = PublishSubject.<T>create().toSerialized();

    private MotionScene() {
    }

    public static <T> MotionScene<T> extraCallback() {
        return new MotionScene<>();
    }

    /** Posts an event. */
    public void ICustomTabsCallback(T event) {
        events.onNext(event);
    }

    /** The events of the given class posted from now on. */
    public <E extends T> getContentPaddingTop<E> ICustomTabsCallback(Class<E> type) {
        return getContentPaddingTop.wrap(events.ofType(type));
    }
}
