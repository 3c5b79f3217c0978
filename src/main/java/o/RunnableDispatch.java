/*
 * Wraps a VoidAction in a Runnable and hands it to a TaskDispatcher, so the action runs only when
 * and where the dispatcher runs it.
 */
package o;

public final class RunnableDispatch
{

    public static final void post(TaskScheduler.TaskDispatcher taskdispatcher, VoidAction voidaction)
    {
        dispatch(taskdispatcher, voidaction);
    }

    private static final void dispatch(TaskScheduler.TaskDispatcher callback, VoidAction<VoidValue> action)
    {
        callback.dispatch(new Runnable() {

            @Override
            public final void run()
            {
                action.invoke();
            }
        });
    }
}
