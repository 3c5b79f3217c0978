/*
 * Always returns the shared immutable empty map, ignoring the given holder.
 */
package o;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapProvider {
    public static Map emptyStateMap(@SuppressWarnings("unused") StateHolder holder) {
        return Collections.emptyMap();
    }
}
