package o;

import android.content.Context;
import android.location.Location;

import common.LocationHelper;

/**
 * The location helper (common.LocationHelper) under the name and members that the favourites screen
 * uses: one location (or none) as a single result, the distance in meters between two points, and
 * stopping the updates.
 */
public class LocationProvider {
    private final LocationHelper helper;

    public LocationProvider(Context context) {
        helper = new LocationHelper(context);
    }

    public setContentPadding<LocationResult<Location>> observeLocation() {
        return helper.observeSingleLocation();
    }

    public static double distanceBetween(double lat1, double lng1, double lat2, double lng2) {
        return LocationHelper.distanceBetween(lat1, lng1, lat2, lng2);
    }

    public void release() {
        helper.release();
    }
}
