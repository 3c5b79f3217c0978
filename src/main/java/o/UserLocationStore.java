package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.preference.PreferenceManager;

/**
 * The user's location for the geofencing, kept in the default preferences under the keys that
 * UserLocationWorker writes (latitude, longitude) with the time of the fix. Only a strictly newer
 * fix replaces the stored one.
 */
public final class UserLocationStore {
    private final SharedPreferences preferences;

    public UserLocationStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public UserLocation getUserLocation() {
        return new UserLocation(preferences.getString("latitude", null), preferences.getString("longitude", null),
                preferences.getLong("locationTime", 0L));
    }

    public void saveLocation(Location location) {
        DataBindingUtil.onNavigationEvent.extraCallback("GEOFENCING: Step 0: Save updated user location to shared preferences: "
                + location.getLatitude() + ',' + location.getLongitude());
        if (location.getTime() > getUserLocation().getTime()) {
            preferences.edit().putString("latitude", String.valueOf(location.getLatitude()))
                    .putString("longitude", String.valueOf(location.getLongitude()))
                    .putLong("locationTime", location.getTime()).apply();
        }
    }

    public boolean isOlderThanStored(Location location) {
        return location.getTime() < getUserLocation().getTime();
    }

    /** Whether no newer location has been stored since this one was read. */
    public boolean isCurrent(UserLocation userLocation) {
        return userLocation.getTime() >= getUserLocation().getTime();
    }
}
