package app;

/**
 * The user's location for the geofencing as the app's preferences keep it (their geofence
 * latitude, longitude and location time): latitude and longitude as their text, and the time of
 * the fix (0 while none is stored).
 */
public final class LocationPreferences {
    private final AppPreferences preferences;

    public LocationPreferences(AppPreferences preferences) {
        this.preferences = preferences;
    }

    public String getLatitude() {
        return preferences.getGeofenceLatitude();
    }

    public void setLatitude(String latitude) {
        preferences.setGeofenceLatitude(latitude);
    }

    public String getLongitude() {
        return preferences.getGeofenceLongitude();
    }

    public void setLongitude(String longitude) {
        preferences.setGeofenceLongitude(longitude);
    }

    public long getLocationTime() {
        return preferences.getGeofenceLocationTimestamp();
    }

    public void setLocationTime(long time) {
        preferences.setGeofenceLocationTimestamp(time);
    }
}
