// Stands in for the Facebook SDK's GraphRequest (served: facebook-core 13.2.0, but a final class) under the release's protected name app.ApiRequest: its log tag (GraphRequest.TAG) and the nested callback and parameter-writer types that app.CallbackForwarder, app.DebugMessageLogger and app.UrlEncodedPairAdder implement or hold (the served Callback and GraphJSONObjectCallback take the final GraphResponse, which app.ApiResponse cannot extend; KeyValueSerializer is package-private). For app.AppIndexingManager (CodelessManager) it holds a served GraphRequest: Companion.newRequest hands on to newPostRequest, getParameters and setParameters to the served ones, execute to executeAndWait (its JSON object given as an app.ApiResponse).
package app;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiRequest {
    /** The log tag of request messages. */
    public static final String TAG = GraphRequest.TAG;

    public static final Companion Companion = new Companion();

    private final GraphRequest request;

    private ApiRequest(GraphRequest request) {
        this.request = request;
    }

    public Bundle getParameters() {
        return request.getParameters();
    }

    public void setParameters(Bundle parameters) {
        request.setParameters(parameters);
    }

    /** executeAndWait */
    public ApiResponse execute() {
        return new ApiResponse(request.executeAndWait().getJsonObject());
    }

    /** The served GraphRequest.Companion's request factories. */
    public static final class Companion {
        private Companion() {
        }

        /** newPostRequest */
        public ApiRequest newRequest(AccessToken accessToken, String graphPath, JSONObject graphObject,
                GraphRequest.Callback callback) {
            return new ApiRequest(GraphRequest.newPostRequest(accessToken, graphPath, graphObject, callback));
        }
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
