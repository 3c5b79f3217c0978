package o;

/**
 * The Huawei geofence receiver's transitions; each is the handler's app.GeofenceTransition of the
 * same name.
 */
public enum GeofenceTransition {
    ENTER,
    EXIT,
    DWELL
}
