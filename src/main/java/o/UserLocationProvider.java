package o;

import android.content.Context;

/**
 * The location helper under the names that o.GeofenceRegistrar uses: a fresh location, the last
 * known one, and the permission that geofences need (background location where it exists).
 */
public class UserLocationProvider extends LocationHelper {

    public UserLocationProvider(Context context) {
        super(context);
    }

    public void getCurrentLocation(LocationCallback callback) {
        requestLocation(callback);
    }

    public void getLastLocation(LocationCallback callback) {
        requestLastLocation(callback);
    }

    public static boolean hasLocationPermission(Context context) {
        return hasBackgroundLocation(context);
    }
}
