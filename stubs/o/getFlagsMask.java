// Thin class: Google datatransport's BackendResponse (com.google.android.datatransport.runtime.backends) under the
// release's name o.getFlagsMask, for o.clearObservers (its AutoValue class): status is extraCallbackWithResult and
// nextRequestWaitMillis extraCallback, which getStatus and getNextRequestWaitMillis hand on to; extraCallback is
// its Status enum (ours: a served enum can't be extended; getStatus maps it by name).
package o;

import com.google.android.datatransport.runtime.backends.BackendResponse;

public abstract class getFlagsMask extends BackendResponse {

    public enum extraCallback {
        OK, TRANSIENT_ERROR, FATAL_ERROR, INVALID_PAYLOAD
    }

    /** status */
    public abstract extraCallback extraCallbackWithResult();

    /** nextRequestWaitMillis */
    public abstract long extraCallback();

    @Override
    public Status getStatus() {
        return Status.valueOf(extraCallbackWithResult().name());
    }

    @Override
    public long getNextRequestWaitMillis() {
        return extraCallback();
    }
}
