// Stand-in: Google Mobile Ads' AdManagerAdRequest (not served here); ads are not rebuilt, the request only lets the app's code run.
package com.google.android.gms.ads.admanager;

public class AdManagerAdRequest {
    protected AdManagerAdRequest() {}

    public static final class Builder {
        public Builder addCustomTargeting(String key, String value) {
            return this;
        }

        public Builder setLocation(android.location.Location location) {
            return this;
        }

        public Builder setPublisherProvidedId(String publisherProvidedId) {
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
