// Thin class: Firebase datatransport's cct LogResponse (com.google.android.datatransport.cct.internal.LogResponse)
// under the protected name o.ActivityResultCallerLauncher$resultContract$2, for o.NextRequestWait (its AutoValue
// output): extraCallbackWithResult is getNextRequestWaitMillis, which hands on to it.
package o;

import com.google.android.datatransport.cct.internal.LogResponse;

public abstract class ActivityResultCallerLauncher$resultContract$2 extends LogResponse {
    public abstract long extraCallbackWithResult();

    @Override
    public long getNextRequestWaitMillis() {
        return extraCallbackWithResult();
    }
}
