package app;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The user's location for the geofencing in the default preferences: latitude and longitude as
 * their text, and the time of the fix (0 while none is stored).
 */
public final class LocationPreferences {
    private final SharedPreferences preferences;

    public LocationPreferences(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getLatitude() {
        return preferences.getString("latitude", null);
    }

    public void setLatitude(String latitude) {
        preferences.edit().putString("latitude", latitude).apply();
    }

    public String getLongitude() {
        return preferences.getString("longitude", null);
    }

    public void setLongitude(String longitude) {
        preferences.edit().putString("longitude", longitude).apply();
    }

    public long getLocationTime() {
        return preferences.getLong("locationTime", 0L);
    }

    public void setLocationTime(long time) {
        preferences.edit().putLong("locationTime", time).apply();
    }
}
