package app;

import org.koin.java.KoinJavaComponent;

import o.GeofenceWorkScheduler;
import timber.log.Timber;

/**
 * Reports the geofences that the user dwelled in: each one's push is asked of the server by the
 * push worker (GeofenceWorkScheduler.enqueueWorkerForGeoIds), which nothing else starts.
 */
public final class DwellLog {
    private DwellLog() {
    }

    public static void record(String geofenceId) {
        Timber.d("GEOFENCING: dwell in geofence %s", geofenceId);
        KoinJavaComponent.<GeofenceWorkScheduler>get(GeofenceWorkScheduler.class).enqueueWorkerForGeoIds(new String[]{geofenceId});
    }
}
