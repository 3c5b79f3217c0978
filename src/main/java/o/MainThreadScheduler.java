/*
 * Provides one shared scheduler that runs tasks through a Handler on the Android main looper. The
 * initial scheduler and every value returned by mainThread pass through SchedulerHooks.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class MainThreadScheduler {
    private static final TaskScheduler MAIN_THREAD;
    
    public static TaskScheduler mainThread() {
        return SchedulerHooks.onMainThread(MainThreadScheduler.MAIN_THREAD);
    }

    public static TaskScheduler get() {
        return mainThread();
    }
    
    static {
        MAIN_THREAD = SchedulerHooks.initMainThread(new Callable<TaskScheduler>() {
            public final TaskScheduler call() {
                return MainThreadScheduler.Holder.INSTANCE;
            }
        });
    }
    
    /**
     * INSTANCE is created when Holder is first initialized, which happens when the Callable above
     * reads it.
     */
    static final class Holder
    {
        static final TaskScheduler INSTANCE;
        
        static {
            INSTANCE = new HandlerTaskScheduler(new Handler(Looper.getMainLooper()), false);
        }
    }
}
