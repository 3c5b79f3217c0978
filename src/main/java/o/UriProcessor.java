/*
 * A stateless singleton implementing cleanupAutoManagers. Both overrides forward to static
 * helpers, and the URI overload passes this instance along with the uri and map.
 */
package o;

import android.net.Uri;

import java.util.Map;

public final class UriProcessor implements cleanupAutoManagers {
    public static final UriProcessor INSTANCE = new UriProcessor();

    private UriProcessor() {
    }

    @Override
    public final applyFixedSizeWindow[] extraCallbackWithResult() {
        return startAsSupportActionMode.extraCallbackWithResult();
    }

    @Override
    public applyFixedSizeWindow[] onMessageChannelReady(Uri uri, Map map) {
        return createOverrideConfigurationForDayNight.extraCallbackWithResult(this, uri, map);
    }
}
