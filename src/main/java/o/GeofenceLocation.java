/*
 * Immutable location made of latitude and longitude strings plus a timestamp. "0.0" for both
 * coordinates marks a missing location: the constructor substitutes that pair when either
 * coordinate is null or empty, and isEmpty() checks for it.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class GeofenceLocation {
    public static final Marker MARKER = new Marker(null);
    private final String latitude;
    private final long timestamp;
    private final String longitude;

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public GeofenceLocation(String latitude, String longitude, long timestamp) {
        // Both coordinates fall back to "0.0" unless both are given
        if ((latitude == null || latitude.length() == 0) || ((longitude == null || longitude.length() == 0))) {
            // For ("52.1", "") both fields become "0.0", so a valid latitude is discarded when its
            // longitude is missing.
            this.latitude = "0.0";
            this.longitude = "0.0";
        } else {
            this.latitude = latitude;
            this.longitude = longitude;
        }
        // The timestamp is kept even when the coordinates are replaced.
        this.timestamp = timestamp;
    }

    public final boolean isEmpty() {
        // Also true when "0.0" was passed for both coordinates, so an explicit location at that
        // point looks the same as a missing one.
        return Intrinsics.areEqual((Object) this.latitude, "0.0") && Intrinsics.areEqual((Object) this.longitude, "0.0");
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
