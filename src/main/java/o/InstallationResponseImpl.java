/*
 * Holds an immutable set of five nullable values (uri, fid, refresh token, auth token and response
 * code), built through BuilderImpl, whose setters store values and whose build() copies them into
 * a new instance. equals and hashCode cover all five fields, treating null as a value of its own.
 * equals reads the other side through the InstallationResponse getters, so it can match any
 * InstallationResponse, not only this class.
 */
package o;

import androidx.annotation.Nullable;

/**
 * Final, with a private constructor, so instances come only from BuilderImpl.build(). The fields
 * are final and never reassigned after construction.
 */
final class InstallationResponseImpl extends InstallationResponse {
    private final String fid;
    private final ResponseCode responseCode;
    private final String refreshToken;
    private final AuthToken authToken;
    private final String uri;

    /**
     * Stores each argument as given, without checks; any of the five may be null.
     */
    private InstallationResponseImpl(@Nullable String uri, @Nullable String fid, @Nullable String refreshToken, @Nullable AuthToken authToken, @Nullable ResponseCode responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override // o.InstallationResponse
    @Nullable
    public final String getUri() {
        return this.uri;
    }

    @Override // o.InstallationResponse
    @Nullable
    public final String getFid() {
        return this.fid;
    }

    @Override // o.InstallationResponse
    @Nullable
    public final String getRefreshToken() {
        return this.refreshToken;
    }

    @Override // o.InstallationResponse
    @Nullable
    public final AuthToken getAuthToken() {
        return this.authToken;
    }

    @Override // o.InstallationResponse
    @Nullable
    public final ResponseCode getResponseCode() {
        return this.responseCode;
    }

    /**
     * Prints every field, both tokens included, in the form InstallationResponse{uri=..., fid=...,
     * ...}; null fields print as "null".
     */
    public String toString() {
        return "InstallationResponse{uri=" + this.uri + ", fid=" + this.fid + ", refreshToken=" + this.refreshToken + ", authToken=" + this.authToken + ", responseCode=" + this.responseCode + "}";
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Anything that is not an InstallationResponse, null included, falls through to the final
        // false.
        if (obj instanceof InstallationResponse) {
            InstallationResponse other = (InstallationResponse) obj;
            String uri = this.uri;
            // Fields are compared in turn: uri, fid, refreshToken, authToken, responseCode. A null
            // field matches only a null getter result, and the first mismatch drops through to
            // return false.
            if (uri == null ? other.getUri() == null : uri.equals(other.getUri())) {
                String fid = this.fid;
                if (fid == null ? other.getFid() == null : fid.equals(other.getFid())) {
                    String refreshToken = this.refreshToken;
                    if (refreshToken == null ? other.getRefreshToken() == null : refreshToken.equals(other.getRefreshToken())) {
                        AuthToken authToken = this.authToken;
                        if (authToken == null ? other.getAuthToken() == null : authToken.equals(other.getAuthToken())) {
                            ResponseCode responseCode = this.responseCode;
                            // responseCode is the last check, so reaching either true below means
                            // all five fields matched.
                            if (responseCode != null) {
                                if (responseCode.equals(other.getResponseCode())) {
                                    return true;
                                }
                            } else if (other.getResponseCode() == null) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Folds the fields in the same order equals compares them. Each step XORs in one field's hash
     * and multiplies by 1000003, with int overflow wrapping silently; a null field contributes 0.
     * Two equal InstallationResponseImpl objects therefore get equal hashes.
     */
    public int hashCode() {
        String uri = this.uri;
        int responseCodeHash = 0;
        // The uri hash is XOR-ed with 1000003 before the first multiply, so even an all-null
        // response does not hash to 0: a null uri gives 0 ^ 1000003 = 1000003 before multiplying.
        int uriAndFidHash = ((((uri == null ? 0 : uri.hashCode()) ^ 1000003) * 1000003) ^ (this.fid == null ? 0 : this.fid.hashCode())) * 1000003;
        String refreshToken = this.refreshToken;
        int withRefreshTokenHash = (uriAndFidHash ^ (refreshToken == null ? 0 : refreshToken.hashCode())) * 1000003;
        AuthToken authToken = this.authToken;
        int withAuthTokenHash = (withRefreshTokenHash ^ (authToken == null ? 0 : authToken.hashCode())) * 1000003;
        ResponseCode responseCode = this.responseCode;
        if (responseCode != null) {
            responseCodeHash = responseCode.hashCode();
        }
        // responseCode is XOR-ed in last, without a further multiply.
        return withAuthTokenHash ^ responseCodeHash;
    }

    /**
     * Mutable builder in which every field starts null and stays null unless its setter is called.
     * Setters return this so calls can be chained.
     */
    static final class BuilderImpl extends Builder {
        private String refreshToken;
        private ResponseCode responseCode;
        private String fid;
        private AuthToken authToken;
        private String uri;

        @Override // o.InstallationResponse.Builder
        public final Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        @Override // o.InstallationResponse.Builder
        public final Builder setFid(String fid) {
            this.fid = fid;
            return this;
        }

        @Override // o.InstallationResponse.Builder
        public final Builder setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        @Override // o.InstallationResponse.Builder
        public final Builder setAuthToken(AuthToken authToken) {
            this.authToken = authToken;
            return this;
        }

        @Override // o.InstallationResponse.Builder
        public final Builder setResponseCode(ResponseCode responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        @Override // o.InstallationResponse.Builder
        public final InstallationResponse build() {
            // Reads the builder's current values, so one builder can produce several instances;
            // later setter calls do not change instances already built.
            return new InstallationResponseImpl(this.uri, this.fid, this.refreshToken, this.authToken, this.responseCode);
        }
    }
}
