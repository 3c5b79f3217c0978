// Thin enum over ML Kit common's worker-thread executor (MLTaskExecutor.workerThreadExecutor(), mlkit common 18.11.0, served; its own enum is package-private) under the release's protected name o.MlThreadExecutor, for o.MlTaskExecutor (ML Kit's MLTaskExecutor): execute hands on to the served executor.
package o;

import com.google.mlkit.common.sdkinternal.MLTaskExecutor;

import java.util.concurrent.Executor;

enum MlThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable runnable) {
        MLTaskExecutor.workerThreadExecutor().execute(runnable);
    }
}
