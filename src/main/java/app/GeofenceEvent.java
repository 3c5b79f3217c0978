package app;

import android.location.Location;

import java.util.List;

/**
 * A geofence transition as the Google and Huawei receivers hand it to GeofenceTransitionHandler:
 * the transition, the ids of the geofences that triggered it and the location where it happened
 * (null when the event has none).
 */
public class GeofenceEvent {
    private final GeofenceTransition transition;
    private final List<String> geofenceIds;
    private final Location location;

    public GeofenceEvent(GeofenceTransition transition, List<String> geofenceIds, Location location) {
        this.transition = transition;
        this.geofenceIds = geofenceIds;
        this.location = location;
    }

    public GeofenceTransition getTransition() {
        return transition;
    }

    public List<String> getGeofenceIds() {
        return geofenceIds;
    }

    public Location getLocation() {
        return location;
    }

    @Override
    public String toString() {
        return "GeofenceEvent(transition=" + transition + ", geofenceIds=" + geofenceIds + ", location=" + location + ")";
    }
}
