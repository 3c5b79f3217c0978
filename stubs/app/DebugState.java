// Thin class over the Facebook SDK's AppEventUtility (com.facebook.appevents.internal, served: facebook-core 13.2.0)
// under the release's name app.DebugState, for app.AppIndexingManager (CodelessManager): isActive hands on to isEmulator.
package app;

import com.facebook.appevents.internal.AppEventUtility;

public final class DebugState {
    private DebugState() {
    }

    /** isEmulator */
    public static boolean isActive() {
        return AppEventUtility.isEmulator();
    }
}
