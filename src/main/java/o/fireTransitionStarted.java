/*
 * Caches a single value per instance on top of fireTransitionChange. The first onNavigationEvent
 * call creates the value through the inherited creation path and stores it, and later calls return
 * the stored value. Creation runs inside an action handed, together with this instance, to
 * getDebugMode.ICustomTabsCallback.extraCallbackWithResult. If no value is stored once that call
 * returns, the getter throws IllegalStateException.
 */
package o;

import kotlin.Unit;

public final class fireTransitionStarted<T> extends fireTransitionChange<T> {
    /**
     * Null means not yet created; extraCallback treats any non-null value as created and ignores
     * its context argument.
     */
    private T extraCallbackWithResult;

    public boolean extraCallback(access$2200 context) {
        return this.extraCallbackWithResult != null;
    }

    public fireTransitionStarted(onPreDraw<T> definition) {
        super(definition);
    }

    @Override
    public T onNavigationEvent(final access$2200 context) {
        // Stores a newly created value unless one is already set
        class SetValueAction extends getLinearY implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                onMessageChannelReady();
                return Unit.INSTANCE;
            }

            public final void onMessageChannelReady() {
                // The check inside the action keeps a repeated run from replacing a value that is
                // already stored.
                if (!fireTransitionStarted.this.extraCallback(context)) {
                    fireTransitionStarted<T> started = fireTransitionStarted.this;
                    // The extraCallbackWithResult(context) call reaches the override below, which
                    // falls back to the superclass while nothing is stored, and so creates the
                    // value.
                    fireTransitionStarted.onNavigationEvent(started, started.extraCallbackWithResult(context));
                }
            }

            SetValueAction() {
                super(0);
            }
        }
        getDebugMode.ICustomTabsCallback.extraCallbackWithResult(this, new SetValueAction());
        return extraCallbackWithResult();
    }

    @Override
    public T extraCallbackWithResult(access$2200 context) {
        return this.extraCallbackWithResult != null ? extraCallbackWithResult() : super.extraCallbackWithResult(context);
    }

    private final T extraCallbackWithResult() {
        T value = this.extraCallbackWithResult;
        if (value != null) {
            return value;
        }
        throw new IllegalStateException("Single instance created couldn't return value".toString());
    }

    /**
     * Static setter that lets the local action class write the private field.
     */
    public static final void onNavigationEvent(fireTransitionStarted started, Object value) {
        started.extraCallbackWithResult = value;
    }
}
