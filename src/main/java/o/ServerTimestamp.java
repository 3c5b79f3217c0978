/*
 * Exposes a constant single-entry map whose ".sv" key maps to "timestamp".
 */
package o;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ServerTimestamp {
   @NonNull
   public static final Map<String, String> TIMESTAMP = createTimestamp("timestamp");

   private static Map<String, String> createTimestamp(String value) {
      HashMap map = new HashMap();
      map.put(".sv", value);
      // The returned map is unmodifiable, so any write throws UnsupportedOperationException.
      return Collections.unmodifiableMap(map);
   }
}
