/*
 * Carries a transition, the triggering geofence ids and the location into the handler's
 * GeofenceEvent.
 */
package core;

import android.location.Location;

import java.util.List;

import app.GeofenceEvent;

/**
 * The Google geofence receiver's event: the handler's GeofenceEvent.
 */
public final class GeofenceTransitionInfo extends GeofenceEvent {
    public GeofenceTransitionInfo(GeofenceTransition transition, List<String> geofenceIds, Location location) {
        // The constant is matched by name, so valueOf throws unless app.GeofenceTransition has a
        // constant of the same name.
        super(app.GeofenceTransition.valueOf(transition.name()), geofenceIds, location);
    }
}
