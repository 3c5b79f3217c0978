/*
 * Rebuilds a concrete setStackedBackgroundDrawable from a Bundle by reading an int type under key
 * "0" and handing the Bundle to one of four subtype readers, and extraCallback exposes this as the
 * Size.extraCallback hook.
 */
package o;

import android.os.Bundle;

public abstract class setStackedBackgroundDrawable implements Size {
    public static final Size.extraCallback<setStackedBackgroundDrawable> extraCallback = bundle -> onMessageChannelReady(bundle);

    /**
     * A package-private constructor limits subclasses to package o.
     */
    setStackedBackgroundDrawable() {
    }

    private static setStackedBackgroundDrawable onMessageChannelReady(Bundle bundle) {
        // A missing key yields -1, which, like any value outside 0 to 3, throws
        // IllegalArgumentException; type 2, for example, goes to
        // ActionBar$Tab.onMessageChannelReady.
        int type = bundle.getInt(onMessageChannelReady(0), -1);
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        throw new IllegalArgumentException("Unknown RatingType: " + type);
                    }
                    return setTabListener.onMessageChannelReady.extraCallbackWithResult(bundle);
                }
                return ActionBar$Tab.onMessageChannelReady.extraCallbackWithResult(bundle);
            }
            return setElevation.ICustomTabsCallback.extraCallbackWithResult(bundle);
        }
        return onKeyShortcut.onMessageChannelReady.extraCallbackWithResult(bundle);
    }

    // Bundle keys are the field indices written in base 36.
    private static String onMessageChannelReady(int n) {
        return Integer.toString(n, 36);
    }
}
