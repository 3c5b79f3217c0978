package app;

import android.location.Location;

/**
 * The user's stored location as the geofence handler reads and updates it on a main-geofence exit.
 */
public interface LocationCache {
    /** Whether the location is newer than the stored one. */
    boolean isNewer(Location location);

    void store(Location location);

    /** The time of the stored location. */
    long getLastTimestamp();
}
