/*
 * Stores the ids of entered geofences as one string set in a private preferences file; markEntered
 * adds an id and markExited removes one.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/** The geofences that the user is in: an entered one is kept until the user leaves it (in the app's preferences). */
public final class GeofenceVisitStore implements GeofenceRepository {
    private static final String KEY_ENTERED = "entered_geofences";
    private final SharedPreferences preferences;

    public GeofenceVisitStore(Context context) {
        this.preferences = context.getSharedPreferences("geofence_visits", Context.MODE_PRIVATE);
    }

    @Override
    public Update markEntered(String geofenceId) {
        // Nothing is read or written until the returned update is executed.
        return () -> {
            // The stored set is copied before it is changed, because the set that getStringSet
            // returns must not be modified; entering the same geofence twice leaves one id.
            Set<String> entered = new HashSet<>(preferences.getStringSet(KEY_ENTERED, new HashSet<>()));
            entered.add(geofenceId);
            preferences.edit().putStringSet(KEY_ENTERED, entered).apply();
        };
    }

    @Override
    public Update markExited(String geofenceId) {
        return () -> {
            Set<String> entered = new HashSet<>(preferences.getStringSet(KEY_ENTERED, new HashSet<>()));
            entered.remove(geofenceId);
            preferences.edit().putStringSet(KEY_ENTERED, entered).apply();
        };
    }
}
