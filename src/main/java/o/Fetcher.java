/*
 * Asynchronous data source contract: load reports through Callback.onReady, whose value may be
 * null, or through onFailed, and cancel and cleanup are separate calls.
 */
package o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Fetcher<T> {

    public interface Callback<T> {
        void onReady(@Nullable T t);

        void onFailed(@NonNull Exception exc);
    }

    void cleanup();

    void load(@NonNull LoadPriority priority, @NonNull Callback<? super T> callback);

    @NonNull
    SourceType getSource();

    @NonNull
    Class<T> getDataClass();

    void cancel();
}
