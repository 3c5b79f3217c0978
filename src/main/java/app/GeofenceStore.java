package app;

/**
 * The registered geofences' store, as the geofence handler holds it (it calls nothing on it).
 */
public interface GeofenceStore {
}
