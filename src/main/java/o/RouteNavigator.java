/*
 * Resolves a routing URL through a Router against the given Activity and navigates to the result.
 * A missing route is not thrown to the caller: it is reported through the optional error callback,
 * with the URL, or silently dropped when no callback is given.
 */
package o;

import android.app.Activity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.ixvenia.components.routing.router.RouteNotFoundException;

public final class RouteNavigator {

    public static final void navigate(
            @NotNull Router router,
            @NotNull Activity activity,
            @NotNull String routingUrl,
            @Nullable TwoArgFunction<? super Exception, ? super Map<String, String>, VoidValue> errorCallback
    ) {
        ParameterChecks.checkNotNull(router, "");
        ParameterChecks.checkNotNull(activity, "");
        ParameterChecks.checkNotNull(routingUrl, "");

        try {
            // Navigation runs right after lookup, so a route that is found is always followed in
            // the same call.
            router.findRoute(routingUrl, true, activity).navigate(null, activity);
        } catch (RouteNotFoundException e) {
            if (errorCallback != null) {
                // The context map holds one entry whose key is the label "routingUrl: " and whose
                // value is the URL that failed.
                errorCallback.invoke(e, MapFactory.fromPairs(
                        new KeyValuePair[]{
                                new KeyValuePair("routingUrl: ", routingUrl)
                        }
                ));
            }
        }
    }
}
