// Thin class: the Facebook SDK's GraphRequest (com.facebook, served: facebook-core 13.2.0; final) under the release's
// name o.ReportRequest: only its Callback, whose served onCompleted(GraphResponse) hands the response on as an
// o.ReportResponse, for o.AnrReporter.
package o;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

public final class ReportRequest {
    private ReportRequest() {
    }

    /** GraphRequest.Callback */
    public interface Callback extends GraphRequest.Callback {
        void onCompleted(ReportResponse response);

        @Override
        default void onCompleted(GraphResponse response) {
            onCompleted(new ReportResponse(response));
        }
    }
}
