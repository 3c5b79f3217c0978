/*
 * Holds four path keys parsed once from fixed strings during class initialisation, so callers
 * share these instances instead of parsing the strings again.
 */
package o;

public class SessionKeys {

    public static final PathKey INFO_KEY;
    public static final PathKey SERVER_TIME_OFFSET_KEY;
    public static final PathKey AUTHENTICATED_KEY;
    public static final PathKey CONNECTED_KEY;

    static {
        INFO_KEY = PathKey.fromString(".info");
        SERVER_TIME_OFFSET_KEY = PathKey.fromString("serverTimeOffset");
        AUTHENTICATED_KEY = PathKey.fromString("authenticated");
        CONNECTED_KEY = PathKey.fromString("connected");
    }
}
