// Stand-in: the Facebook SDK's GraphRequest (com.facebook.GraphRequest, not served) under the release's name
// o.TrackedRequest: its callback (getCallback), Callback and OnProgressCallback (onProgress), for o.ThresholdDispatcher.
package o;

public interface TrackedRequest {

    /** getCallback */
    Callback callback();

    interface Callback {
    }

    interface ProgressCallback extends Callback {
        void onProgress(long current, long max);
    }
}
