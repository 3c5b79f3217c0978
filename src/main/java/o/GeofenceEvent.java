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
}
