package app;

/**
 * What the geofence handler asks of the geofencing: to drop geofences by id and to register the
 * geofences again after a delay, under a work tag.
 */
public interface GeofenceManager {
    void removeGeofences(String[] geofenceIds);

    void updateGeofence(long delayMillis, String tag);
}
