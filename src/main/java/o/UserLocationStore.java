package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.preference.PreferenceManager;

/**
 * The user's location for the geofencing, kept in the default preferences under the keys that
 * UserLocationWorker writes (latitude, longitude) with the time of the fix. Only a strictly newer
 * fix replaces the stored one. The geofence handler reads and updates it as its LocationCache.
 */
public final class UserLocationStore implements app.LocationCache {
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
        if (isNewer(location)) {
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

    @Override
    public boolean isNewer(Location location) {
        return location.getTime() > getLastTimestamp();
    }

    @Override
    public void store(Location location) {
        saveLocation(location);
    }

    @Override
    public long getLastTimestamp() {
        return getUserLocation().getTime();
    }
}
