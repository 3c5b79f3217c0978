package o;

import android.location.Location;

import java.util.List;

/**
 * The Huawei geofence receiver's event: the handler's app.GeofenceEvent.
 */
public final class GeofenceEvent extends app.GeofenceEvent {
    public GeofenceEvent(GeofenceTransition transition, List<String> geofenceIds, Location location) {
        super(app.GeofenceTransition.valueOf(transition.name()), geofenceIds, location);
    }

    /** The geofence testing map's names: the transition, the first geofence's id, the time of the location. */
    public app.GeofenceTransition getType() {
        return getTransition();
    }

    public String getGeopointId() {
        return getGeofenceIds().isEmpty() ? null : getGeofenceIds().get(0);
    }

    public long getTimestamp() {
        return getLocation() == null ? 0L : getLocation().getTime();
    }

    public List<String> getGeopoint() {
        return getGeofenceIds();
    }
}
