package core;

/**
 * The Google geofence receiver's handler: app.GeofenceTransitionHandler, taking its events as
 * GeofenceTransitionInfo.
 */
public final class GeofenceTransitionHandler extends app.GeofenceTransitionHandler {
    public void handle(GeofenceTransitionInfo info) {
        onGeofenceEvent(info);
    }
}
