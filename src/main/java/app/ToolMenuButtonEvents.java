/*
 * Subscribes a ToolMenuButton to one LoadState event and three tool-menu events, all delivered on
 * the main thread. One of the four callbacks passes the current LoadState to the button right
 * away; the other three post the button to a DelayedCaller with 30, whose listener calls refresh.
 * bind replays whichever of these events have already fired, so a button bound late still catches
 * up.
 */
package app;

import ly.img.android.events.$EventCall_LoadState_SOURCE_INFO;
import ly.img.android.events.$EventCall_UiStateMenu_ENTER_TOOL;
import ly.img.android.events.$EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL;
import ly.img.android.events.$EventCall_UiStateMenu_LEAVE_TOOL;
import ly.img.android.pesdk.backend.model.state.LoadState;
import ly.img.android.pesdk.utils.ThreadUtils;

@Deprecated
public class ToolMenuButtonEvents extends EventSubscriber implements $EventCall_LoadState_SOURCE_INFO.MainThread, $EventCall_UiStateMenu_ENTER_TOOL.MainThread, $EventCall_UiStateMenu_LEAVE_TOOL.MainThread, $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL.MainThread {
    /**
     * Shared by the three tool-event handlers and by the replay in bind, so every refresh goes
     * through this one listener.
     */
    private DelayedCaller<ToolMenuButton> delayedCaller;
    private static final String[] NO_KEYS = new String[0];
    /**
     * These names must match the strings that bind checks in firedEvents; returning them from
     * getMainThreadEventNames puts all four events on the main thread.
     */
    private static final String[] KEYS = new String[]{"LoadState.SOURCE_INFO", "UiStateMenu.ENTER_TOOL", "UiStateMenu.LEAVE_TOOL", "UiStateMenu.LEAVE_AND_REVERT_TOOL"};

    /**
     * Each of these four callbacks casts its target to ToolMenuButton, so a target of any other
     * type throws ClassCastException.
     */
    @Override
    public void ICustomTabsCallback(Object v) {
        this.requestUpdate((ToolMenuButton) v);
    }

    @Override
    public void extraCallback(Object v) {
        this.queueUpdate((ToolMenuButton) v);
    }

    @Override
    public void extraCallbackWithResult(Object v) {
        this.onSourceInfo((ToolMenuButton) v);
    }

    @Override
    public void onMessageChannelReady(Object v) {
        this.scheduleUpdate((ToolMenuButton) v);
    }

    public ToolMenuButtonEvents() {
        this.delayedCaller = new DelayedCaller<> ().setListener(new DelayedCaller.Listener<ToolMenuButton>(){

            @Override
            public void onCall(ToolMenuButton toolMenuButton) {
                toolMenuButton.refresh();
            }
        });
    }

    @Override
    public void bind(Object v) {
        // Holding this instance's lock keeps binding and the replay checks together when bind is
        // called from several threads.
        synchronized (this) {
            ToolMenuButton tool = (ToolMenuButton) v;
            super.bind(tool);
            // Events that already fired are replayed for the newly bound target.
            if (firedEvents.contains("LoadState.SOURCE_INFO")) {
                ThreadUtils.runOnMainThread(new ThreadUtils.ICustomTabsCallback(){

                    @Override
                    public void run() {
                        // The state is read when the runnable runs on the main thread, not at the
                        // moment bind was called.
                        tool.onLoadStateSourceInfo(ToolMenuButtonEvents.this.getState(LoadState.class));
                    }
                });
            }
            // Any one of the three tool events is enough; since all three post the same refresh, a
            // single post covers them.
            if (firedEvents.contains("UiStateMenu.ENTER_TOOL") || firedEvents.contains("UiStateMenu.LEAVE_TOOL") || firedEvents.contains("UiStateMenu.LEAVE_AND_REVERT_TOOL")) {
                ThreadUtils.runOnMainThread(new ThreadUtils.ICustomTabsCallback(){

                    @Override
                    public void run() {
                        ToolMenuButtonEvents.this.delayedCaller.post(30, tool);
                    }
                });
            }
        }
    }

    @Override
    public String[] getSyncEventNames() {
        // Empty array: no event is delivered synchronously.
        return NO_KEYS;
    }

    @Override
    public String[] getMainThreadEventNames() {
        return KEYS;
    }

    /**
     * LoadState is fetched anew through getState on every call.
     */
    public void onSourceInfo(ToolMenuButton v) {
        v.onLoadStateSourceInfo(this.getState(LoadState.class));
    }

    /**
     * queueUpdate, scheduleUpdate and requestUpdate are identical; each posts the button with 30.
     */
    public void queueUpdate(ToolMenuButton v) {
        this.delayedCaller.post(30, v);
    }

    public void scheduleUpdate(ToolMenuButton v) {
        this.delayedCaller.post(30, v);
    }

    public void requestUpdate(ToolMenuButton v) {
        this.delayedCaller.post(30, v);
    }

}
