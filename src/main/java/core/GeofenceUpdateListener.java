package core;

/**
 * Told once how a geofence registration or location refresh ended.
 */
public interface GeofenceUpdateListener {
    void onUpdateFinished(Status result);

    enum Status {
        SUCCESS,
        FAILURE,
        CANCEL
    }
}
