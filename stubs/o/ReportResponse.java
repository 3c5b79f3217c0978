// Thin class: the Facebook SDK's GraphResponse (com.facebook, served: facebook-core 13.2.0; final, so held) under the
// release's name o.ReportResponse: getError and getJsonObject hand on to it, for o.AnrReporter.
package o;

import com.facebook.FacebookRequestError;
import com.facebook.GraphResponse;
import org.json.JSONObject;

public final class ReportResponse {
    private final GraphResponse response;

    public ReportResponse(GraphResponse response) {
        this.response = response;
    }

    public FacebookRequestError getError() {
        return response.getError();
    }

    public JSONObject getJsonObject() {
        return response.getJsonObject();
    }
}
