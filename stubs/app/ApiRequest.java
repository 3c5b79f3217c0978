// Stands in for the Facebook SDK's GraphRequest (served: facebook-core 13.2.0, but a final class; no request is sent here) under the release's protected name app.ApiRequest: its log tag (GraphRequest.TAG) and the nested callback and parameter-writer types that app.CallbackForwarder, app.DebugMessageLogger and app.UrlEncodedPairAdder implement or hold (the served Callback and GraphJSONObjectCallback take the final GraphResponse, which app.ApiResponse cannot extend; KeyValueSerializer is package-private).
package app;

import com.facebook.GraphRequest;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiRequest {
    /** The log tag of request messages. */
    public static final String TAG = GraphRequest.TAG;

    private ApiRequest() {
    }

    /** Told of a request's response. */
    public interface Callback {
        void onCompleted(ApiResponse response) throws JSONException;
    }

    /** Told of a response's JSON object (null when it has none) and the response. */
    public interface JsonObjectCallback {
        void onCompleted(JSONObject object, ApiResponse response);
    }

    /** Writes one request parameter. */
    public interface KeyValueWriter {
        void write(String key, String value) throws IOException;
    }
}
