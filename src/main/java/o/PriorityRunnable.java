package o;

import android.os.Process;

// Runs the task at background thread priority.
public abstract class PriorityRunnable implements Runnable {
    @Override
    public final void run() {
        // 10 is Android's background priority. It is set before runTask, and run is final, so a
        // subclass cannot skip it.
        Process.setThreadPriority(10);
        runTask();
    }

    protected abstract void runTask();
}
