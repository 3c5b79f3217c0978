// Thin class over ML Kit common's callable runnable (com.google.mlkit.common.sdkinternal.zzf, mlkit common 18.11.0, served; final: holds one, made through its constructor by reflection since the library marks it synthetic, hidden from javac) under the release's protected name o.CallableTaskRunnable, for o.MlTaskExecutor.runAsync: run hands on to it (the callable's result or error completes the task source).
package o;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.sdkinternal.zzf;

import java.util.concurrent.Callable;

final class CallableTaskRunnable implements Runnable {
    private final Runnable runnable;

    CallableTaskRunnable(Callable callable, TaskCompletionSource taskCompletionSource) {
        try {
            this.runnable = zzf.class.getConstructor(Callable.class, TaskCompletionSource.class)
                    .newInstance(callable, taskCompletionSource);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void run() {
        runnable.run();
    }
}
