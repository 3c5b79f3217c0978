/*
 * Abstract base for ML Kit processors that turn an input of type S into a result of type T.
 * Lifecycle comes from ManagedResource, and process is meant to run off the main thread.
 */
package common;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.mlkit.common.MlKitException;

@KeepForSdk
public abstract class MlKitProcessor<T, S extends InputData> extends ManagedResource {
    public MlKitProcessor() {
    }

    @KeepForSdk
    protected MlKitProcessor(@NonNull ResourceExecutor executor) {
        super(executor);
    }

    @NonNull
    @WorkerThread
    @KeepForSdk
    public abstract T process(@NonNull S input) throws MlKitException;
}
