package o;

/**
 * The Huawei geofence receiver's handler: app.GeofenceTransitionHandler, taking its events as
 * GeofenceEvent.
 */
public final class GeofenceCursorHandler extends app.GeofenceTransitionHandler {
    public void handle(GeofenceEvent event) {
        onGeofenceEvent(event);
    }
}
