/*
 * Calls asBinder on the bound VideoState when an export starts. Its only event is the synchronous
 * EditorSaveState.EXPORT_START, and its main-thread list is empty. bind runs the same call once,
 * under the lock, if that event is active.
 */
package o;

import ly.img.android.events.$EventCall_EditorSaveState_EXPORT_START;
import ly.img.android.pesdk.backend.model.state.VideoState;

@Deprecated
public class VideoStateListener extends StateEventListener implements $EventCall_EditorSaveState_EXPORT_START.Synchrony
{
    private static final String[] SYNCHRONOUS_EVENTS;
    private static final String[] MAIN_THREAD_EVENTS;

    @Override
    public void ICustomTabsCallback(final Object event) {
        this.handleState((VideoState)event);
    }
    
    @Override
    public String[] getSynchronousEvents() {
        return VideoStateListener.SYNCHRONOUS_EVENTS;
    }
    
    @Override
    public String[] getMainThreadEvents() {
        return VideoStateListener.MAIN_THREAD_EVENTS;
    }
    
    @Override
    public void bind(final Object event) {
        synchronized (this) {
            final VideoState state = (VideoState)event;
            super.bind(state);
            // This name must match the entry in SYNCHRONOUS_EVENTS for the bind-time call to run.
            if (this.activeEvents.contains("EditorSaveState.EXPORT_START")) {
                state.asBinder();
            }
        }
    }
    
    public void handleState(final VideoState state) {
        state.asBinder();
    }
    
    static {
        SYNCHRONOUS_EVENTS = new String[] { "EditorSaveState.EXPORT_START" };
        MAIN_THREAD_EVENTS = new String[0];
    }
}
