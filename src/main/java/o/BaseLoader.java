package o;

/**
 * A view model that loads a value and hands each one on once, as an Event that its screen observes
 * (getState); the loads it tracks end with it.
 */
public abstract class BaseLoader<T> extends BaseViewModel<Event<T>> {

    protected final void publish(T value) {
        setState(new Event<>(value));
    }

    protected final void track(TaskHandle handle) {
        addDisposable(handle);
    }
}
