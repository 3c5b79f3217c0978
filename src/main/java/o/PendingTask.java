/*
 * Declares a cancellable task and a callback that reports a request's failure, its result with the
 * original request key, or its completion, using Glide keys and data fetchers.
 */
package o;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.data.DataFetcher;

interface PendingTask {
    void cancel();

    boolean isCancelled();

    static interface Callback {
        public void onFailure(com.bumptech.glide.load.Key request, Exception error, DataFetcher<?> response, fromRating context);

        public void onResult(com.bumptech.glide.load.Key request, @Nullable Object data, DataFetcher<?> response, fromRating context, com.bumptech.glide.load.Key originalRequest);

        public void onComplete();
    }

}
