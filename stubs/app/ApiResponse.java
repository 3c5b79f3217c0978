// Stands in for the Facebook SDK's GraphResponse (served: facebook-core 13.2.0, but a final class; no request is sent here) under the release's protected name app.ApiResponse: the JSON object it carries, which app.CallbackForwarder hands on.
package app;

import org.json.JSONObject;

public final class ApiResponse {
    private final JSONObject jsonObject;

    public ApiResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }
}
