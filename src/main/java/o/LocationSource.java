package o;

/**
 * Where LocationHelper takes the device's locations from, once it has checked the permissions.
 */
public interface LocationSource {
    /** The current location, once. */
    void onLocation(LocationHelper.LocationCallback callback);

    /** Keeps the location up to date (speed in m/s and time in ms that the app prefers). */
    void requestUpdates(double preferredSpeed, double preferredFrequency);

    /** A fresh location, once. */
    void requestLocation(LocationHelper.LocationCallback callback);

    /** The last location known, at once (null if none). */
    void requestLastLocation(LocationHelper.LocationCallback callback);

    void stopUpdates();
}
