package app;

import timber.log.Timber;

/**
 * Logs the geofences that the user dwelled in.
 */
public final class DwellLog {
    private DwellLog() {
    }

    public static void record(String geofenceId) {
        Timber.d("GEOFENCING: dwell in geofence %s", geofenceId);
    }
}
