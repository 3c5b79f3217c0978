// Thin class over the Facebook SDK's GraphRequestBatch (com.facebook, served: facebook-core 13.2.0; final, so held)
// under the release's name app.RequestBatch, for app.NotifyCallbacksTask: Callback extends the served
// GraphRequestBatch.Callback (the served batch reaches it as an app.RequestBatch), getCallbacks hands on to the served
// one, each served callback given as a Callback that hands the held batch on to it.
package app;

import com.facebook.GraphRequestBatch;

import java.util.ArrayList;
import java.util.List;

public final class RequestBatch {
    private final GraphRequestBatch batch;

    public RequestBatch(GraphRequestBatch batch) {
        this.batch = batch;
    }

    public List<Callback> getCallbacks() {
        List<Callback> callbacks = new ArrayList<>();
        for (GraphRequestBatch.Callback callback : batch.getCallbacks()) {
            callbacks.add(callback instanceof Callback ? (Callback) callback : requests -> callback.onBatchCompleted(requests.batch));
        }
        return callbacks;
    }

    /** The served GraphRequestBatch.Callback. */
    public interface Callback extends GraphRequestBatch.Callback {
        void onBatchCompleted(RequestBatch batch);

        @Override
        default void onBatchCompleted(GraphRequestBatch batch) {
            onBatchCompleted(new RequestBatch(batch));
        }
    }
}
