/*
 * Subscriber that responds to the EditorShowState.IS_READY and LoadSettings.SOURCE events. Each
 * event casts its payload to LoadState and passes the current EditorShowState to that LoadState's
 * ICustomTabsCallback. attach replays the same call when either event has already fired.
 */
package o;

import ly.img.android.events.$EventCall_EditorShowState_IS_READY;
import ly.img.android.events.$EventCall_LoadSettings_SOURCE;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.LoadState;

@Deprecated
public class EditorShowStateSubscriber extends EventSubscriberBase implements $EventCall_EditorShowState_IS_READY.Synchrony, $EventCall_LoadSettings_SOURCE.Synchrony {
    private static final String[] NO_EVENTS = new String[0];
    /**
     * Returned by getSynchronyEvents; these names must match the strings checked in attach.
     */
    private static final String[] SUBSCRIBED_EVENTS = {"EditorShowState.IS_READY", "LoadSettings.SOURCE"};

    @Override
    public void extraCallback(Object obj) {
        onEditorShowStateReady((LoadState) obj);
    }

    @Override
    public void onMessageChannelReady(Object obj) {
        onLoadSettingsSource((LoadState) obj);
    }

    @Override
    public void attach(Object obj) {
        synchronized (this) {
            LoadState loadState = (LoadState) obj;
            super.attach(loadState);
            // Covers the case where either event fired before this LoadState was attached, so a
            // late subscriber still receives the state. The lock keeps the attach and the check
            // together.
            if (triggeredEvents.contains("EditorShowState.IS_READY") || triggeredEvents.contains("LoadSettings.SOURCE")) {
                loadState.ICustomTabsCallback(getState(EditorShowState.class));
            }
        }
    }

    @Override
    public String[] getSynchronyEvents() {
        return SUBSCRIBED_EVENTS;
    }

    @Override
    public String[] getOtherEvents() {
        return NO_EVENTS;
    }

    public void onEditorShowStateReady(LoadState loadState) {
        loadState.ICustomTabsCallback(getState(EditorShowState.class));
    }

    public void onLoadSettingsSource(LoadState loadState) {
        loadState.ICustomTabsCallback(getState(EditorShowState.class));
    }
}
