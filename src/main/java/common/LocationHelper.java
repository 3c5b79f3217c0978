package common;

import android.content.Context;
import android.location.Location;

/**
 * The location helper (o.LocationHelper) under the name and members that the special event map
 * uses: the foreground location permission, one location request to a listener, the distance in
 * meters between two points, and stopping the updates.
 */
public class LocationHelper extends o.LocationHelper {

    /** A LocationCallback, so that a lambda handed to requestLocation takes this overload. */
    public interface OnLocationListener extends LocationCallback {
        void onLocationResult(Location location);

        @Override
        default void onLocation(Location location) {
            onLocationResult(location);
        }
    }

    public LocationHelper(Context context) {
        super(context);
    }

    public static boolean hasLocationPermission(Context context) {
        return hasCoarseLocation(context);
    }

    /** Answers null at once without the permission. */
    public void requestLocation(OnLocationListener listener) {
        requestBackgroundLocation(listener::onLocationResult);
    }

    public static double distanceBetween(double lat1, double lng1, double lat2, double lng2) {
        return distanceInMeters(lat1, lng1, lat2, lng2);
    }

    public void release() {
        stopUpdates();
    }
}
