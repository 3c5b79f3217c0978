/*
 * Passes the UiStateMenu state to the bound UiState through extraCallbackWithResult whenever the
 * tool stack changes. The tool-stack event is the only event it lists, as synchronous, and its
 * main-thread list is empty. At bind time the same update runs once, under the lock, if that event
 * is active.
 */
package o;

import ly.img.android.events.$EventCall_UiStateMenu_TOOL_STACK_CHANGED;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;

@Deprecated
public class UiStateMenuListener extends StateEventListener implements $EventCall_UiStateMenu_TOOL_STACK_CHANGED.Synchrony
{
    private static final String[] SYNCHRONOUS_EVENTS;
    private static final String[] MAIN_THREAD_EVENTS;

    @Override
    public void onMessageChannelReady(final Object event) {
        this.onMenuStackChanged((UiState)event);
    }
    
    @Override
    public String[] getSynchronousEvents() {
        return UiStateMenuListener.SYNCHRONOUS_EVENTS;
    }
    
    @Override
    public String[] getMainThreadEvents() {
        return UiStateMenuListener.MAIN_THREAD_EVENTS;
    }
    
    @Override
    public void bind(final Object event) {
        synchronized (this) {
            final UiState state = (UiState)event;
            super.bind(state);
            // The string must match the entry in SYNCHRONOUS_EVENTS, or the bind-time update is
            // skipped.
            if (this.activeEvents.contains("UiStateMenu.TOOL_STACK_CHANGED")) {
                state.extraCallbackWithResult(this.getState(UiStateMenu.class));
            }
        }
    }
    
    public void onMenuStackChanged(final UiState state) {
        state.extraCallbackWithResult(this.getState(UiStateMenu.class));
    }
    
    static {
        SYNCHRONOUS_EVENTS = new String[] { "UiStateMenu.TOOL_STACK_CHANGED" };
        MAIN_THREAD_EVENTS = new String[0];
    }
}
