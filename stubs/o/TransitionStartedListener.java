// Stands in for Koin's SingleInstanceFactory (org.koin.core.instance.SingleInstanceFactory) under the app's name TransitionStartedListener.
package o;

public final class TransitionStartedListener<T> extends fireTransitionChange<T> {
    private T value;

    public TransitionStartedListener(onPreDraw<T> definition) {
        super(definition);
    }

    /** One instance, made on the first get and handed out after. */
    @Override
    public synchronized T onNavigationEvent(access$2200 context) {
        if (value == null) {
            value = extraCallbackWithResult(context);
        }
        return value;
    }

    @Override
    public synchronized boolean extraCallback(access$2200 context) {
        return value != null;
    }

    @Override
    public synchronized void dropAll() {
        value = null;
    }
}
