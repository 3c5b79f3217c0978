/*
 * Base for a task that is run with an environment and parameters and reports its completion once.
 * Subclasses supply running, parameter handling, matching and result handling. The owner registers
 * a DoneListener, and markDone notifies it at most once and then drops the reference. The flag is
 * a separate boolean with no link to completion.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SingleShotTask {

    private DoneListener listener;
    private AtomicBoolean done = new AtomicBoolean(false);
    private boolean flag = false;

    public abstract TaskResult run(TaskEnvironment taskEnvironment, TaskParams taskParams);

    public abstract SingleShotTask withParams(TaskParams taskParams);

    public abstract TaskParams getParams();

    public abstract boolean matches(TaskFilter.Criteria criteria);

    public abstract boolean isSameAs(SingleShotTask singleShotTask);

    public abstract void onFailure(TaskFailure taskFailure);

    public abstract void onResult(TaskResult taskResult);

    /**
     * Before storing the listener, passes two conditions to a check: the task is not yet done, and
     * no listener has been set yet.
     */
    public void setDoneListener(DoneListener doneListener) {
        createBorderlessButtonColorStateList.onMessageChannelReady(!isDone());
        createBorderlessButtonColorStateList.onMessageChannelReady(this.listener == null);
        this.listener = doneListener;
    }

    // Only the first call notifies the listener, which is then released.
    public void markDone() {
        DoneListener doneListener;
        // compareAndSet lets only one caller change done to true, so concurrent calls cannot
        // notify twice. A task that finishes before a listener is set notifies nobody.
        if (this.done.compareAndSet(false, true) && (doneListener = this.listener) != null) {
            doneListener.onDone(this);
            this.listener = null;
        }
    }

    public boolean isDone() {
        return this.done.get();
    }

    public boolean isFlagSet() {
        return this.flag;
    }

    public void setFlag(boolean z) {
        this.flag = z;
    }
}
