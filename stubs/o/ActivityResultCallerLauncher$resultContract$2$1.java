// Thin class: Firebase datatransport's cct NetworkConnectionInfo (com.google.android.datatransport.cct.internal)
// under the protected name o.ActivityResultCallerLauncher$resultContract$2$1, the network info that
// o.CallerContract (cct's LogEvent) holds. No member is called.
package o;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

public abstract class ActivityResultCallerLauncher$resultContract$2$1 extends NetworkConnectionInfo {
}
