// Stands in for Firebase datatransport's cct NetworkConnectionInfo (com.google.android.datatransport.cct.internal,
// not served) under the protected name o.ActivityResultCallerLauncher$resultContract$2$1, the network info that
// o.CallerContract (cct's LogEvent) holds. No member is called.
package o;

public abstract class ActivityResultCallerLauncher$resultContract$2$1 {
}
