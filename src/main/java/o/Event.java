package o;

/**
 * A value handed once through LiveData: getContentIfNotHandled gives it the first time and null
 * after that, so a re-created view does not act on it again.
 */
public class Event<T> {
    private final T content;
    private boolean handled;

    public Event(T content) {
        this.content = content;
    }

    public final T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }

    public final T peekContent() {
        return content;
    }
}
