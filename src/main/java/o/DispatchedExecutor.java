/*
 * Adapts a TaskDispatcher to Executor, dispatching each command with the empty execution context.
 */
package o;

import java.util.concurrent.Executor;

final class DispatchedExecutor implements Executor {

    /**
     * Must be set before execute or toString runs; while null, either call throws
     * NullPointerException.
     */
    public TaskDispatcher dispatcher;

    @Override
    public void execute(Runnable command) {
        dispatcher.dispatch(EmptyExecutionContext.INSTANCE, command);
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
