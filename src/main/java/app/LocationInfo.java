package app;

/**
 * The user's stored location as UserLocationStore keeps it: latitude and longitude as their text
 * and the time of the fix. Empty while no location has been stored.
 */
public final class LocationInfo {
    private final String latitude;
    private final String longitude;
    private final long time;

    public LocationInfo(String latitude, String longitude, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public long getTime() {
        return time;
    }

    public boolean isEmpty() {
        return latitude == null || latitude.isEmpty() || longitude == null || longitude.isEmpty();
    }
}
