/*
 * Holds one shared Factory whose createIntent delegates to SpecialEventDetailsActivity's
 * companion, so callers get the event screen's intent through an instance rather than a static
 * call.
 */
package o;

import android.content.Context;
import android.content.Intent;

/** The intent of a special event's screen (o.SpecialEventDetailsActivity). */
public final class SpecialEventIntents {
    public static final Factory intentFactory = new Factory();

    private SpecialEventIntents() {
    }

    public static final class Factory {
        public Intent createIntent(Context context, String specialEventId) {
            return SpecialEventDetailsActivity.Companion.createIntent(context, specialEventId);
        }
    }
}
