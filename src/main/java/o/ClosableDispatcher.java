/*
 * An abstract TaskDispatcher that can also be closed. KEY is built on TaskDispatcher.Key with
 * ClosableDispatcherCaster, which narrows a context element to this type or returns null.
 */
package o;

import java.io.Closeable;

public abstract class ClosableDispatcher extends TaskDispatcher implements Closeable {
    public static final DispatcherKey KEY = new DispatcherKey(null);


    public static final class DispatcherKey extends ContextKeyBase<TaskDispatcher, ClosableDispatcher> {
        private DispatcherKey() {
            super(TaskDispatcher.Key, ClosableDispatcherCaster.INSTANCE);
        }

        public DispatcherKey(ConstructorMarker marker) {
            this();
        }
    }
}
