/*
 * Runnable that delivers each (callback, response) pair to its callback in list order, then tells
 * every batch-level callback of the RequestBatch that the batch completed.
 */
package app;

import android.util.Pair;

import java.util.ArrayList;

final class NotifyCallbacksTask implements Runnable {
    final ArrayList callbacks;
    final RequestBatch api;

    @Override
    public final void run() {
        // When CrashGuard has flagged this object, the task does nothing; any throwable below goes
        // to CrashGuard instead of propagating.
        if (CrashGuard.isObjectCrashing(this)) {
            return;
        }
        try {
            for (Pair pair : (ArrayList<Pair>) callbacks) {
                ApiRequest.Callback callback = (ApiRequest.Callback) pair.first;
                ApiResponse proxy = (ApiResponse) pair.second;
                // A null response fails this check and lands in the catch, which skips the
                // remaining pairs and all batch callbacks.
                Checks.checkNotNull(proxy, "");
                callback.onCompleted(proxy);
            }
            for (RequestBatch.Callback result : api.getCallbacks()) {
                result.onBatchCompleted(api);
            }
        } catch (Throwable throwable) {
            CrashGuard.handleThrowable(throwable, this);
        }
    }

    NotifyCallbacksTask(ArrayList list, RequestBatch session) {
        this.callbacks = list;
        this.api = session;
    }
}
