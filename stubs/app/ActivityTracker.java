// Thin class over the Facebook SDK's MetadataViewObserver (com.facebook.appevents.aam, served: facebook-core 13.2.0;
// final) under the release's name app.ActivityTracker: track hands on to its Companion's startTrackingActivity, for
// app.BackgroundTaskManager (MetadataIndexer).
package app;

import android.app.Activity;

import com.facebook.appevents.aam.MetadataViewObserver;

public final class ActivityTracker {
    public static final ActivityTracker INSTANCE = new ActivityTracker();

    private ActivityTracker() {
    }

    /** startTrackingActivity */
    public void track(Activity activity) {
        MetadataViewObserver.Companion.startTrackingActivity(activity);
    }
}
