package o;

/**
 * Shortens a coordinate's text to a number of digits after its decimal separator, for the cache key
 * of the nearby geopoints request.
 */
public final class CoordinateFormatter {
    private CoordinateFormatter() {
    }

    public static String truncate(String value, char[] separators, int digits) {
        for (int i = 0; i < value.length(); i++) {
            for (char separator : separators) {
                if (value.charAt(i) == separator) {
                    return value.substring(0, Math.min(value.length(), i + 1 + digits));
                }
            }
        }
        return value;
    }
}
