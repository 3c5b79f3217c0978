/*
 * Routes the editor's image-rectangle event to LayerListSettings. onNavigationEvent reports that
 * single key and ICustomTabsCallback reports none. Both the direct callback and c_ hand the
 * current EditorShowState model to extraCallback, with c_ doing it on the main thread.
 */
package o;

import ly.img.android.events.$EventCall_EditorShowState_IMAGE_RECT;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.utils.ThreadUtils;

@Deprecated
public class LayerListEventAccessor extends EventAccessor implements $EventCall_EditorShowState_IMAGE_RECT.MainThread<LayerListSettings> {
    private static final String[] emptyKeys = new String[0];
    private static final String[] imageRectKeys = {"EditorShowState.IMAGE_RECT"};

    @Override
    public String[] onNavigationEvent() {
        return imageRectKeys;
    }

    @Override
    public String[] ICustomTabsCallback() {
        return emptyKeys;
    }

    @Override
    public void onMessageChannelReady(LayerListSettings layerListSettings) {
        layerListSettings.extraCallback(getStateModel(EditorShowState.class));
    }

    @Override
    public void c_(Object settingsObject) {
        // Locking on this accessor keeps concurrent c_ calls from interleaving the super call with
        // the active-event check.
        synchronized (this) {
            final LayerListSettings layerListSettings = (LayerListSettings) settingsObject;
            super.c_(layerListSettings);
            // After the super call, the settings object is sent the current state only if the
            // inherited activeEvents collection holds the image-rect key.
            if (this.activeEvents.contains("EditorShowState.IMAGE_RECT")) {
                // The settings reference is captured as final for the inner callback, which is
                // posted to run on the main thread.
                ThreadUtils.runOnMainThread(new ThreadUtils.ICustomTabsCallback() {
                    @Override // ly.img.android.pesdk.utils.ThreadUtils.ICustomTabsCallback
                    public void run() {
                        layerListSettings.extraCallback(LayerListEventAccessor.this.getStateModel(EditorShowState.class));
                    }
                });
            }
        }
    }
}
