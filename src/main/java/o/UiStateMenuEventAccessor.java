/*
 * Delivers the LayerListSettings SELECTED_LAYER event to a UiStateMenu by passing the
 * LayerListSettings model to its onNavigationEvent. onPostMessage handles one event directly.
 * callEvents runs the base handling while holding this accessor's lock, then posts the same update
 * if that event is among triggeredEvents.
 */
package o;

import ly.img.android.events.$EventCall_LayerListSettings_SELECTED_LAYER;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.ThreadUtils;

@Deprecated
public class UiStateMenuEventAccessor extends EventAccessor implements $EventCall_LayerListSettings_SELECTED_LAYER.MainThread
{
    
    private static final String[] SYNC_EVENTS;
    
    private static final String[] MAIN_THREAD_EVENTS;
    
    @Override
    public String[] getSyncEvents() {
        return UiStateMenuEventAccessor.SYNC_EVENTS;
    }
    
    @Override
    public String[] getMainThreadEvents() {
        return UiStateMenuEventAccessor.MAIN_THREAD_EVENTS;
    }
    
    @Override
    public void onPostMessage(final Object target) {
        this.onLayerSelected((UiStateMenu)target);
    }
    
    public void onLayerSelected(final UiStateMenu uiStateMenu) {
        uiStateMenu.onNavigationEvent(this.getStateModel(LayerListSettings.class));
    }
    
    @Override
    public void callEvents(final Object target) {
        synchronized (this) {
            final UiStateMenu uiStateMenu = (UiStateMenu)target;
            super.callEvents(uiStateMenu);
            // The update is handed to ThreadUtils.runOnMainThread rather than called inline.
            if (this.triggeredEvents.contains("LayerListSettings.SELECTED_LAYER")) {
                ThreadUtils.runOnMainThread(new ThreadUtils.ICustomTabsCallback() {
                    @Override
                    public void run() {
                        uiStateMenu.onNavigationEvent(UiStateMenuEventAccessor.this.getStateModel(LayerListSettings.class));
                    }
                });
            }
        }
    }
    
    static {
        SYNC_EVENTS = new String[0];
        // Must match the name tested in callEvents; no events are handled synchronously.
        MAIN_THREAD_EVENTS = new String[] { "LayerListSettings.SELECTED_LAYER" };
    }
}
