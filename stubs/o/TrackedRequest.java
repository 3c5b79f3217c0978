// Stand-in: the Facebook SDK's GraphRequest (com.facebook.GraphRequest, served: facebook-core 13.2.0, but a final class whose Callback takes the final GraphResponse) under the release's name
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
