// Thin class over the Facebook SDK's AttributionIdentifiers (com.facebook.internal, served: facebook-core 13.2.0; final)
// under the release's name app.RestrictionChecker: its Companion's isRestricted hands on to isTrackingLimited, for
// app.ScheduleTask (MetadataIndexer's enable runnable).
package app;

import android.content.Context;

import com.facebook.internal.AttributionIdentifiers;

public final class RestrictionChecker {
    public static final Companion Companion = new Companion();

    private RestrictionChecker() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** isTrackingLimited */
        public boolean isRestricted(Context context) {
            return AttributionIdentifiers.Companion.isTrackingLimited(context);
        }
    }
}
