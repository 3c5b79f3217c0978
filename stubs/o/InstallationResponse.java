// Thin class: Firebase Installations' InstallationResponse (com.google.firebase.installations.remote, firebase-installations
// 17.0.0) under the release's name o.InstallationResponse, which o.InstallationResponseImpl (the first commit's copy of its
// AutoValue class) extends; its ResponseCode is the served one. AuthToken is the served TokenResult under the release's
// name. toBuilder (called by nothing; the copy has none) hands on to the served builder with this value's fields.
package o;

import com.google.firebase.installations.remote.TokenResult;

public abstract class InstallationResponse extends com.google.firebase.installations.remote.InstallationResponse {
    @Override
    public com.google.firebase.installations.remote.InstallationResponse.Builder toBuilder() {
        return builder().setUri(getUri()).setFid(getFid()).setRefreshToken(getRefreshToken()).setAuthToken(getAuthToken()).setResponseCode(getResponseCode());
    }

    public abstract static class AuthToken extends TokenResult {
    }

    // The copy's builder holds an AuthToken: the served setAuthToken(TokenResult) hands on to its setter.
    public abstract static class Builder extends com.google.firebase.installations.remote.InstallationResponse.Builder {
        public abstract Builder setAuthToken(AuthToken authToken);

        @Override
        public Builder setAuthToken(TokenResult authToken) {
            return setAuthToken((AuthToken) authToken);
        }
    }
}
