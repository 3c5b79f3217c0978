package common;

import java.util.Map;

/** Default values of shopping-list models. */
public final class DataDefaults {
    /** A new product's creation time: the server's time on write (ServerTimestamp.VALUE). */
    public static final Map<String, String> DEFAULT_CREATED = ServerTimestamp.VALUE;

    private DataDefaults() {
    }
}
