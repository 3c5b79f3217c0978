package o;

import android.content.Context;
import android.location.Location;

import io.reactivex.Single;

import common.LocationHelper;

/**
 * The location helper (common.LocationHelper) under the name and members that the favourites screen
 * uses: one location (or none) as a single result, the distance in meters between two points, and
 * stopping the updates; and, for LocationRepository, whether the location permission is granted.
 */
public class LocationProvider {
    private final Context context;
    private final LocationHelper helper;

    public LocationProvider(Context context) {
        this.context = context;
        helper = new LocationHelper(context);
    }

    /** Whether the app may read the device's location. */
    public Single<Boolean> getLocation() {
        return Single.fromCallable(() -> UserLocationProvider.hasLocationPermission(context));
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
