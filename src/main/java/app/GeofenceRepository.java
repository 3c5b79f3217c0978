package app;

/**
 * Records that the user entered or left a geofence; each call gives an update that runs when it is
 * executed.
 */
public interface GeofenceRepository {
    Update markEntered(String geofenceId);

    Update markExited(String geofenceId);

    interface Update {
        void execute();
    }
}
