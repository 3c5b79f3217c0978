package core;

/**
 * Registers the geofences around the user's location; refreshLocation first takes the newest
 * location that the device knows.
 */
public interface GeofenceManager {
    void registerGeofences(GeofenceUpdateListener listener);

    void refreshLocation(GeofenceUpdateListener listener);
}
