package app;

/**
 * The location settings, as the geofence handler holds them (it calls nothing on them).
 */
public interface LocationSettings {
}
