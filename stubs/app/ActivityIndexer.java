// Thin class: the Facebook SDK's ViewIndexer (com.facebook.appevents.codeless, served: facebook-core 13.2.0; final, so
// held) under the release's name app.ActivityIndexer, for app.AppIndexingManager (CodelessManager): start and stop hand
// on to schedule and unschedule.
package app;

import android.app.Activity;

import com.facebook.appevents.codeless.ViewIndexer;

public final class ActivityIndexer {
    private final ViewIndexer indexer;

    public ActivityIndexer(Activity activity) {
        indexer = new ViewIndexer(activity);
    }

    /** schedule */
    public void start() {
        indexer.schedule();
    }

    /** unschedule */
    public void stop() {
        indexer.unschedule();
    }
}
