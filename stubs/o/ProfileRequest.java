// Stand-in: the Facebook SDK's Graph API request for the user's profile (com.facebook.GraphRequest.newMeRequest, served: facebook-core 13.2.0, but it needs the initialized SDK and Facebook's servers)
// under the release's name o.ProfileRequest. There is no Graph API here: the request answers at once with an error.
package o;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileRequest {
    public static final Companion Companion = new Companion();

    private final Callback callback;
    private Bundle parameters = new Bundle();

    private ProfileRequest(Callback callback) {
        this.callback = callback;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        try {
            callback.onCompleted(null, new ProfileResponse("no Graph API here"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface Callback {
        void onCompleted(JSONObject object, ProfileResponse response) throws JSONException;
    }

    public static final class Companion {
        private Companion() {
        }

        public ProfileRequest newProfileRequest(FacebookAccessToken token, Callback callback) {
            return new ProfileRequest(callback);
        }
    }
}
