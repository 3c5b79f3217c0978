/*
 * Deprecated binding for the LoadState.SOURCE_INFO event that passes
 * onNavigationEvent(LoadState.class) to a TransformSettings. extraCallbackWithResult and
 * applySourceInfo do this on the calling thread. c_ first runs the parent's c_, then posts the
 * same update to the main thread if the inherited ICustomTabsCallback collection contains that
 * event name. onNavigationEvent() returns that single name and ICustomTabsCallback() an empty
 * array.
 */
package o;

import ly.img.android.events.$EventCall_LoadState_SOURCE_INFO;
import ly.img.android.pesdk.backend.model.state.LoadState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.utils.ThreadUtils;

@Deprecated
public class TransformSourceInfoTracker extends setVerticalMatchStyle implements $EventCall_LoadState_SOURCE_INFO.MainThread {

    private static final String[] EMPTY_NAMES = new String[0];
    private static final String[] SOURCE_INFO_NAMES = {"LoadState.SOURCE_INFO"};

    @Override
    public void extraCallbackWithResult(Object target) {
        // Any target that is not a TransformSettings throws ClassCastException.
        applySourceInfo((TransformSettings) target);
    }

    @Override
    public synchronized void c_(Object target) {
        final TransformSettings transformSettings = (TransformSettings) target;
        // The parent handles the target before the contains check reads the inherited collection.
        super.c_(transformSettings);
        if (this.ICustomTabsCallback.contains("LoadState.SOURCE_INFO")) {
            // transformSettings is final so the anonymous task can capture it; the update goes
            // through ThreadUtils.runOnMainThread instead of running directly here.
            ThreadUtils.runOnMainThread(new ThreadUtils.ICustomTabsCallback() {
                @Override
                public void run() {
                    transformSettings.ICustomTabsCallback(TransformSourceInfoTracker.this.onNavigationEvent(LoadState.class));
                }
            });
        }
    }

    @Override
    public String[] ICustomTabsCallback() {
        return EMPTY_NAMES;
    }

    @Override
    public String[] onNavigationEvent() {
        return SOURCE_INFO_NAMES;
    }

    public void applySourceInfo(TransformSettings transformSettings) {
        // Same update as the posted task, but on the caller's thread.
        transformSettings.ICustomTabsCallback(onNavigationEvent(LoadState.class));
    }
}
