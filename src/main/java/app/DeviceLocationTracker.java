/*
 * Abstract source of device location that starts and stops updates and returns the last known fix.
 */
package app;

import android.location.Location;

public abstract class DeviceLocationTracker {

    public abstract Location getLastLocation();

    public abstract void startUpdates();

    public abstract void stopUpdates();

}
