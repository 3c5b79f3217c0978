package o;

/**
 * Told once how a geofence registration ended: SUCCESS, FAILURE (a retry is scheduled) or CANCEL.
 */
public interface GeofenceCallback {
    void onResult(Result result);

    enum Result {
        SUCCESS,
        FAILURE,
        CANCEL;

        /** The same result under core.GeofenceUpdateListener's name. */
        public core.GeofenceUpdateListener.Status toStatus() {
            return core.GeofenceUpdateListener.Status.valueOf(name());
        }
    }
}
