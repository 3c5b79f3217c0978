package o;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

/**
 * Where a link or a push leads: the link, the route pattern that it matched, the parameters read
 * from it and the screens to open, in order.
 */
public final class RouteResult {
    private final Uri uri;
    private final Uri pattern;
    private final Bundle params;
    private final TaskStackBuilder intents;

    public RouteResult(Uri uri, Uri pattern, Bundle params, TaskStackBuilder intents) {
        this.uri = uri;
        this.pattern = pattern;
        this.params = params;
        this.intents = intents;
    }

    public Bundle getParams() {
        return params;
    }

    public TaskStackBuilder getIntents() {
        return intents;
    }

    /**
     * Opens the route's screens from the given context, in order (the last one on top).
     */
    public void navigate(Bundle options, Context context) {
        ContextCompat.startActivities(context, intents.getIntents(), options);
    }

    @Override
    public String toString() {
        return "RouteResult(uri=" + uri + ", pattern=" + pattern + ", params=" + params
                + ", intents=" + intents.getIntentCount() + ")";
    }
}
