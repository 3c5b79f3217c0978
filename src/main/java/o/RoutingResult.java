/*
 * Carries the outcome of resolving a link: the source url, the matched route, a Bundle of params
 * and a TaskStackBuilder whose intents form the activity stack to launch. Callers read the params
 * or the intents, or call startActivities to launch the whole stack from an existing activity.
 * equals, hashCode and toString use all four fields; url and route may be null, but params and the
 * builder may not.
 */
package o;

import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class RoutingResult {
    private final android.net.Uri url;
    private final android.net.Uri route;
    private final android.os.Bundle params;
    private final androidx.core.app.TaskStackBuilder taskStackBuilder;


    /**
     * url and route may be null, but a null params or taskStackBuilder makes checkNotNullParameter
     * throw before any field is set.
     */
    public RoutingResult(final android.net.Uri url, final android.net.Uri route, final android.os.Bundle params, final androidx.core.app.TaskStackBuilder taskStackBuilder) {
        Intrinsics.checkNotNullParameter(params, "");
        Intrinsics.checkNotNullParameter(taskStackBuilder, "");
        this.url = url;
        this.route = route;
        this.params = params;
        this.taskStackBuilder = taskStackBuilder;
    }


    public final android.os.Bundle getParams() {
        return this.params;
    }


    /**
     * If the builder yields a null array, checkNotNullExpressionValue throws instead of returning
     * null.
     */
    public final Intent[] getIntents() {
        final Intent[] intents = this.taskStackBuilder.getIntents();
        Intrinsics.checkNotNullExpressionValue(intents, "");
        return intents;
    }


    public final void startActivities(final android.os.Bundle bundle, final android.app.Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
        // clone copies only the array, so the Intent objects inside are the same ones getIntents
        // returned.
        final Intent[] intents = getIntents().clone();
        // With no intents nothing is launched. Otherwise the first intent's flags are replaced,
        // not added to, so it carries only the new-task flag when the stack starts.
        if (intents.length != 0) {
            // Intent.FLAG_ACTIVITY_NEW_TASK
            intents[0].setFlags(268435456);
            activity.startActivities(intents, bundle);
        }
    }

    /**
     * If bit 0 of mask is set, the caller left out bundle and it becomes null.
     */
    public static void startActivities$default(final RoutingResult result, android.os.Bundle bundle, final android.app.Activity activity, final int mask, final Object marker) {
        if ((mask & 1) != 0) {
            bundle = null;
        }
        result.startActivities(bundle, activity);
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoutingResult)) {
            return false;
        }
        final RoutingResult other = (RoutingResult) o;
        return Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.route, other.route) && Intrinsics.areEqual(this.params, other.params) && Intrinsics.areEqual(this.taskStackBuilder, other.taskStackBuilder);
    }

    @Override
    public int hashCode() {
        final android.net.Uri url = this.url;
        final int n = 0;
        // A null url or route adds 0, so with both null the result is params hash * 31 + builder
        // hash.
        final int hashCode = (url == null) ? 0 : url.hashCode();
        final android.net.Uri route = this.route;
        int hashCode2 = n;
        if (route != null) {
            hashCode2 = route.hashCode();
        }
        return ((hashCode * 31 + hashCode2) * 31 + this.params.hashCode()) * 31 + this.taskStackBuilder.hashCode();
    }


    @Override
    public String toString() {
        return "RoutingResult(url=" + this.url + ", route=" + this.route + ", params=" + this.params + ", taskStackBuilder=" + this.taskStackBuilder + ')';
    }
}
