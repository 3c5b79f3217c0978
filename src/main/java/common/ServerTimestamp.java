package common;

import java.util.Collections;
import java.util.Map;

/** The creation time of a new shopping list or product: a placeholder that the database replaces with its own time on write. */
public final class ServerTimestamp {
    public static final Map<String, String> VALUE = Collections.singletonMap(".sv", "timestamp");

    private ServerTimestamp() {
    }
}
