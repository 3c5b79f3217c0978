package o;

import androidx.annotation.Nullable;

interface PendingTask {
    void cancel();

    boolean isCancelled();

    static interface Callback {
        /**
         * onResult gets both request and originalRequest, so the two may differ.
         */
        public void onFailure(newUnratedRating request, Exception error, onCaptioningEnabledChanged<?> response, fromRating context);

        public void onResult(newUnratedRating request, @Nullable Object data, onCaptioningEnabledChanged<?> response, fromRating context, newUnratedRating originalRequest);

        public void onComplete();
    }

}
