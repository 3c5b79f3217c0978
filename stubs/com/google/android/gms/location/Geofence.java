// Stands in for Play services' geofence (com.google.android.gms.location.Geofence): Play services can't run here, so
// play-services-location is not used. A built geofence is parcelable, as the platform hands it to a transition's intent.
package com.google.android.gms.location;

public interface Geofence {
    int GEOFENCE_TRANSITION_ENTER = 1;
    int GEOFENCE_TRANSITION_EXIT = 2;
    int GEOFENCE_TRANSITION_DWELL = 4;
    long NEVER_EXPIRE = -1L;

    String getRequestId();

    final class Builder {
        private String requestId;
        private double latitude;
        private double longitude;
        private float radius;
        private long expirationDuration;
        private int loiteringDelay;
        private int transitionTypes;

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setCircularRegion(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        public Builder setExpirationDuration(long expirationDuration) {
            this.expirationDuration = expirationDuration;
            return this;
        }

        public Builder setLoiteringDelay(int loiteringDelay) {
            this.loiteringDelay = loiteringDelay;
            return this;
        }

        public Builder setTransitionTypes(int transitionTypes) {
            this.transitionTypes = transitionTypes;
            return this;
        }

        /**
         * Checks only the request id and the transitions; the Play services builder also throws
         * when no region or no expiration duration was set.
         */
        public Geofence build() {
            if (requestId == null || transitionTypes == 0) {
                throw new IllegalArgumentException("A geofence needs a request id and its transition types.");
            }
            return new CircularGeofence(requestId, latitude, longitude, radius, expirationDuration, loiteringDelay, transitionTypes);
        }
    }
}
