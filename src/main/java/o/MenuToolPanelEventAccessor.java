/*
 * Delivers four editor events to a MenuToolPanel. UNDO, REDO and HISTORY_CREATED each pass the
 * HistoryState model to the panel's ICustomTabsCallback. TOOL_STACK_CHANGED goes through the
 * toolStackCall DelayedCall, whose callback passes the UiStateMenu model to the panel's
 * extraCallback. The single-event interface methods route to onUndo, onRedo, onHistoryCreated and
 * onToolStackChanged, while callEvents handles a batch taken from triggeredEvents.
 */
package o;

import ly.img.android.events.$EventCall_HistoryState_HISTORY_CREATED;
import ly.img.android.events.$EventCall_HistoryState_REDO;
import ly.img.android.events.$EventCall_HistoryState_UNDO;
import ly.img.android.events.$EventCall_UiStateMenu_TOOL_STACK_CHANGED;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.MenuToolPanel;
import ly.img.android.pesdk.utils.ThreadUtils;

@Deprecated
public class MenuToolPanelEventAccessor extends EventAccessor implements $EventCall_HistoryState_UNDO.MainThread, $EventCall_HistoryState_REDO.MainThread, $EventCall_HistoryState_HISTORY_CREATED.MainThread, $EventCall_UiStateMenu_TOOL_STACK_CHANGED.MainThread
{
    private static final String[] SYNC_EVENTS;
    private static final String[] MAIN_THREAD_EVENTS;
    /**
     * Shared by onToolStackChanged and callEvents, so both tool stack paths call callDelayed with
     * the same delay of 30 instead of updating the panel directly.
     */
    private DelayedCall<MenuToolPanel> toolStackCall;
    
    public MenuToolPanelEventAccessor() {
        this.toolStackCall = new DelayedCall<MenuToolPanel>().setCallback(new DelayedCall.Callback() {
            @Override
            public void call(final Object target) {
                refreshMenuState((MenuToolPanel)target);
            }
            
            public void refreshMenuState(final MenuToolPanel menuToolPanel) {
                menuToolPanel.extraCallback(MenuToolPanelEventAccessor.this.getStateModel(UiStateMenu.class));
            }
        });
    }
    
    @Override
    public String[] getSyncEvents() {
        return MenuToolPanelEventAccessor.SYNC_EVENTS;
    }
    
    @Override
    public String[] getMainThreadEvents() {
        return MenuToolPanelEventAccessor.MAIN_THREAD_EVENTS;
    }
    
    /**
     * The interface callbacks are mapped by casting the target: this one goes to onHistoryCreated,
     * ICustomTabsCallback to onUndo, onMessageChannelReady to onRedo and asInterface to
     * onToolStackChanged.
     */
    @Override
    public void extraCallbackWithResult(final Object target) {
        this.onHistoryCreated((MenuToolPanel)target);
    }
    
    public void onUndo(final MenuToolPanel menuToolPanel) {
        menuToolPanel.ICustomTabsCallback(this.getStateModel(HistoryState.class));
    }
    
    @Override
    public void asInterface(final Object target) {
        this.onToolStackChanged((MenuToolPanel)target);
    }
    
    public void onToolStackChanged(final MenuToolPanel menuToolPanel) {
        this.toolStackCall.callDelayed(30, menuToolPanel);
    }
    
    @Override
    public void ICustomTabsCallback(final Object target) {
        this.onUndo((MenuToolPanel)target);
    }
    
    public void onRedo(final MenuToolPanel menuToolPanel) {
        menuToolPanel.ICustomTabsCallback(this.getStateModel(HistoryState.class));
    }
    
    @Override
    public void onMessageChannelReady(final Object target) {
        this.onRedo((MenuToolPanel)target);
    }
    
    public void onHistoryCreated(final MenuToolPanel menuToolPanel) {
        menuToolPanel.ICustomTabsCallback(this.getStateModel(HistoryState.class));
    }
    
    @Override
    public void callEvents(final Object target) {
        // Holds this accessor's lock across super.callEvents and the reads of triggeredEvents that
        // follow.
        synchronized (this) {
            final MenuToolPanel menuPanel = (MenuToolPanel)target;
            super.callEvents(menuPanel);
            // The panel update is handed to ThreadUtils.runOnMainThread rather than run inline.
            if (this.triggeredEvents.contains("UiStateMenu.TOOL_STACK_CHANGED")) {
                ThreadUtils.runOnMainThread(new ThreadUtils.ICustomTabsCallback() {
                    @Override
                    public void run() {
                        MenuToolPanelEventAccessor.this.toolStackCall.callDelayed(30, menuPanel);
                    }
                });
            }
            // The three history checks are joined with OR, so if UNDO and REDO both fired, only
            // one HistoryState refresh is posted.
            if (this.triggeredEvents.contains("HistoryState.UNDO") || this.triggeredEvents.contains("HistoryState.REDO") || this.triggeredEvents.contains("HistoryState.HISTORY_CREATED")) {
                ThreadUtils.runOnMainThread(new ThreadUtils.ICustomTabsCallback() {
                    @Override
                    public void run() {
                        menuPanel.ICustomTabsCallback(MenuToolPanelEventAccessor.this.getStateModel(HistoryState.class));
                    }
                });
            }
        }
    }
    
    static {
        SYNC_EVENTS = new String[0];
        // These names must match the strings tested in callEvents. SYNC_EVENTS is empty, so none
        // of them is handled synchronously.
        MAIN_THREAD_EVENTS = new String[] { "HistoryState.UNDO", "HistoryState.REDO", "HistoryState.HISTORY_CREATED", "UiStateMenu.TOOL_STACK_CHANGED" };
    }
}
