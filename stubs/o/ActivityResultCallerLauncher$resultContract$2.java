// Stands in for Firebase datatransport's cct LogResponse (com.google.android.datatransport.cct.internal.LogResponse,
// not served) under the protected name o.ActivityResultCallerLauncher$resultContract$2, for o.NextRequestWait (its
// AutoValue output): extraCallbackWithResult is getNextRequestWaitMillis.
package o;

public abstract class ActivityResultCallerLauncher$resultContract$2 {
    public abstract long extraCallbackWithResult();
}
