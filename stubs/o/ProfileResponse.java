// Stand-in: the Facebook SDK's Graph API response (com.facebook.GraphResponse, served: facebook-core 13.2.0, but it needs the initialized SDK and Facebook's servers) under the release's name
// o.ProfileResponse: its error, if any.
package o;

public final class ProfileResponse {
    private final Object error;

    public ProfileResponse(Object error) {
        this.error = error;
    }

    public Object getError() {
        return error;
    }
}
