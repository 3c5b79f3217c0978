/*
 * Wraps a callback lookup of the last location in a Single, so each subscription starts a new
 * lookup and ends with exactly one success or error.
 */
package o;

import android.content.Context;

import io.reactivex.Single;

import pl.ixvenia.datasource.model.core.Location;

/**
 * The device's last known location, once: fails when the device knows none.
 */
public class LastLocationProvider {
    private final Context context;

    public LastLocationProvider(Context context) {
        this.context = context;
    }

    public Single<Location> getLastLocation() {
        return Single.create(emitter -> new UserLocationProvider(context).getLastLocation(location -> {
            // Only latitude and longitude are copied into the app's Location; a null answer ends
            // the Single with an error instead of a value.
            if (location != null) {
                emitter.onSuccess(new Location(location.getLatitude(), location.getLongitude()));
            } else {
                emitter.onError(new IllegalStateException("No last location"));
            }
        }));
    }
}
