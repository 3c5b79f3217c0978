/*
 * Immutable value holding a geofence transition type, the ids of the fences involved and an
 * optional location. Type and ids are checked at construction, while the location may be null.
 * equals, hashCode and toString all accept a null location.
 */
package o;

import android.location.Location;

import java.util.List;

public final class GeofenceDetails {
    private final GeofenceTransitionType transitionType;
    private final List<String> geofenceIds;
    private final Location geofenceLocation;

    public GeofenceDetails(GeofenceTransitionType transitionType, List<String> geofenceIds, Location geofenceLocation) {
        // Checking type and ids up front lets hashCode call their hashCode methods directly.
        Checks.checkNotNull(transitionType, "");
        Checks.checkNotNull(geofenceIds, "");
        this.transitionType = transitionType;
        // The list is stored as given, so later changes by the caller show through getGeofenceIds
        // and affect equality.
        this.geofenceIds = geofenceIds;
        this.geofenceLocation = geofenceLocation;
    }

    public final GeofenceTransitionType getTransitionType() {
        return this.transitionType;
    }

    public final List<String> getGeofenceIds() {
        return this.geofenceIds;
    }

    public final Location getGeofenceLocation() {
        return this.geofenceLocation;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GeofenceDetails)) {
            return false;
        }
        GeofenceDetails geofenceDetails = (GeofenceDetails)object;
        // The type is compared by reference, while ids and location go through Checks.areEqual.
        if (this.transitionType != geofenceDetails.transitionType) {
            return false;
        }
        if (!Checks.areEqual(this.geofenceIds, geofenceDetails.geofenceIds)) {
            return false;
        }
        return Checks.areEqual(this.geofenceLocation, geofenceDetails.geofenceLocation);
    }

    @Override
    public int hashCode() {
        int n = this.transitionType.hashCode();
        int n2 = this.geofenceIds.hashCode();
        Location location = this.geofenceLocation;
        int n3 = 0;
        if (location != null) {
            n3 = location.hashCode();
        }
        // Uses the 31-multiplier combination, with a null location contributing 0. For example,
        // hashes 1, 2 and 0 give (1*31+2)*31+0 = 1023.
        return (n * 31 + n2) * 31 + n3;
    }

    @Override
    public String toString() {
        return "GeofenceDetails(transitionType=" + this.transitionType + ", geofenceIds=" + this.geofenceIds + ", geofenceLocation=" + this.geofenceLocation + ")";
    }
}
