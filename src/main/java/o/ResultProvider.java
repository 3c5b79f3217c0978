/*
 * Contract for a FetchResult source, delivered to a ResultListener through dispatch or as a Task
 * from fetch.
 */
package o;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

@KeepForSdk
public interface ResultProvider {
    @KeepForSdk
    void dispatch(@NonNull ResultListener listener);

    @KeepForSdk
    @NonNull
    Task<FetchResult> fetch(boolean z);
}
