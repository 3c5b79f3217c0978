package app;

/**
 * The geofence transitions that GeofenceTransitionHandler acts on.
 */
public enum GeofenceTransition {
    ENTER,
    EXIT,
    DWELL
}
