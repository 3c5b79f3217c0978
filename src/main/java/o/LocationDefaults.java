package o;

/**
 * The coordinates that location-based requests send when the device gives no location: the centre
 * of Warsaw, as decimal strings.
 */
public final class LocationDefaults {
    private static final String DEFAULT_LATITUDE = "52.2297";
    private static final String DEFAULT_LONGITUDE = "21.0122";

    public String getDefaultLatitude() {
        return DEFAULT_LATITUDE;
    }

    public String getDefaultLongitude() {
        return DEFAULT_LONGITUDE;
    }
}
