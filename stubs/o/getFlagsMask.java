// Stand-in: Google datatransport's BackendResponse (com.google.android.datatransport.runtime.backends, not served)
// under the release's name o.getFlagsMask (status is extraCallbackWithResult, nextRequestWaitMillis extraCallback;
// extraCallback is its Status enum), for o.clearObservers.
package o;

public abstract class getFlagsMask {

    public enum extraCallback {
        OK, TRANSIENT_ERROR, FATAL_ERROR, INVALID_PAYLOAD
    }

    /** status */
    public abstract extraCallback extraCallbackWithResult();

    /** nextRequestWaitMillis */
    public abstract long extraCallback();
}
