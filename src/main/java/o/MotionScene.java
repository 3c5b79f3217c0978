package o;

/**
 * The app's event bus (common.EventBus, through o.EventBus: one bus under all three names): events posted with
 * {@link #ICustomTabsCallback(Object)} reach the observers of their class that are subscribed at
 * that moment.
 */
public final class MotionScene<T> extends EventBus<T> {
    private MotionScene() {
    }

    public static <T> MotionScene<T> extraCallback() {
        return new MotionScene<>();
    }

    /** Posts an event. */
    public void ICustomTabsCallback(T event) {
        post(event);
    }

    /** The events of the given class posted from now on. */
    public <E extends T> getContentPaddingTop<E> ICustomTabsCallback(Class<E> type) {
        return getContentPaddingTop.wrap(events.ofType(type));
    }

    /** The events of the given class posted from now on (the release's other name). */
    public <E extends T> getContentPaddingTop<E> listen(Class<E> type) {
        return ICustomTabsCallback(type);
    }
}
