// Stands in for Firebase Installations' InstallationResponse (com.google.firebase.installations.remote, not served
// here) under the release's name o.InstallationResponse: the registration answer that o.InstallationResponseImpl (its
// generated value class) holds, with its builder, response code and auth token types, members as that class uses them.
package o;

public abstract class InstallationResponse {
    public abstract String getUri();

    public abstract String getFid();

    public abstract String getRefreshToken();

    public abstract AuthToken getAuthToken();

    public abstract ResponseCode getResponseCode();

    public enum ResponseCode {
    }

    public abstract static class AuthToken {
    }

    public abstract static class Builder {
        public abstract Builder setUri(String uri);

        public abstract Builder setFid(String fid);

        public abstract Builder setRefreshToken(String refreshToken);

        public abstract Builder setAuthToken(AuthToken authToken);

        public abstract Builder setResponseCode(ResponseCode responseCode);

        public abstract InstallationResponse build();
    }
}
