/*
 * Abstract contract for a recorder that attaches to a thread, keeps its own clock, wraps runnables
 * and logs data with a timestamp; subclasses supply every behavior.
 */
package o;

public abstract class DebugHandle {

    public abstract void reset();

    public abstract void stop();

    public abstract void attach(Thread thread);

    public abstract long currentTime();

    public abstract Runnable wrap(Runnable runnable);

    public abstract void start();

    public abstract void flush();

    public abstract void record(Object data, long time);
}
