package o;

import android.location.Location;

/**
 * A location that a request gave, or none (null) where it could not give one.
 */
public class LocationResult<T extends Location> {
    private final T location;

    public LocationResult(T location) {
        this.location = location;
    }

    public T getLocation() {
        return location;
    }
}
