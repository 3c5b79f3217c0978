/*
 * Keeps one lazily created, process-wide instance that owns a Handler on its own HandlerThread,
 * while execute and runAsync send work to the shared executor from getExecutor rather than to that
 * handler. runAsync hands the Callable and a TaskCompletionSource to CallableTaskRunnable and
 * returns that source's Task.
 */
package o;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.mlkit_common.zza;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

@KeepForSdk
public class MlTaskExecutor {
    @GuardedBy("lock")
    @Nullable
    private static MlTaskExecutor instance;
    private static final Object lock = new Object();
    private Handler handler;

    private MlTaskExecutor(Looper looper) {
        this.handler = new zza(looper);
    }

    @NonNull
    @KeepForSdk
    public static Executor getExecutor() {
        return MlThreadExecutor.INSTANCE;
    }

    @NonNull
    @KeepForSdk
    public static MlTaskExecutor getInstance() {
        // The lock makes concurrent first calls create just one HandlerThread and one instance;
        // later calls return the stored instance.
        synchronized (lock) {
            if (instance == null) {
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                // The thread is started first because HandlerThread.getLooper yields a Looper only
                // for a started thread.
                handlerThread.start();
                instance = new MlTaskExecutor(handlerThread.getLooper());
            }
            return instance;
        }
    }

    @KeepForSdk
    public void execute(@NonNull Runnable runnable) {
        getExecutor().execute(runnable);
    }

    @NonNull
    @KeepForSdk
    public <ResultT> Task<ResultT> runAsync(@NonNull Callable<ResultT> callable) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        execute(new CallableTaskRunnable(callable, taskCompletionSource));
        return taskCompletionSource.getTask();
    }

    /**
     * Exposes the private handler, which execute and runAsync never use.
     */
    static Handler getHandler(MlTaskExecutor mlTaskExecutor) {
        return mlTaskExecutor.handler;
    }
}
