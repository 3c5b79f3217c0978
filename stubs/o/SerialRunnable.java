// Stand-in: ML Kit common's TaskQueue runnable (mlkit common 18.11.0 is served, but its runnable works on the served TaskQueue) under the name o.SerialExecutor gives it: runs the task
// with the executor's reference set to the running thread, then clears it and starts the next queued task.
package o;

final class SerialRunnable implements Runnable {
    private final SerialExecutor owner;
    private final Runnable runnable;

    SerialRunnable(SerialExecutor owner, Runnable runnable) {
        this.owner = owner;
        this.runnable = runnable;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        SerialExecutor.getReference(owner).set(Thread.currentThread());
        try {
            runnable.run();
        } finally {
            SerialExecutor.getReference(owner).set(null);
            owner.scheduleNext();
        }
    }
}
