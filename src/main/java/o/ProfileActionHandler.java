package o;

import java.util.Map;

import app.MenuItem;

/**
 * Handles a tap on a row or button of the profile list (ProfileFragment is one): the row's action
 * with its optional data.
 */
public interface ProfileActionHandler {
    void actionPerformed(MenuItem action, Map<String, Object> data);

    /** The default argument of actionPerformed: bit 2 of the mask leaves the data out (null). */
    final class Defaults {
        private Defaults() {
        }

        public static void handleAction(ProfileActionHandler handler, MenuItem action, Map<String, Object> data, int mask, Object marker) {
            handler.actionPerformed(action, (mask & 2) != 0 ? null : data);
        }
    }
}
