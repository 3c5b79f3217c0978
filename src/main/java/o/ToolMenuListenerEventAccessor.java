/*
 * Event accessor that turns the three UiStateMenu tool events (enter, leave, leave-and-revert)
 * into a call of onToolChanged on a ToolMenuListener. Each event callback, and dispatchEvent when
 * any of these events has been triggered, passes the listener to the shared updateCall. The
 * callback of updateCall casts the listener back and calls onToolChanged. The names in
 * mainThreadEvents are the same strings that dispatchEvent checks, so the two must change
 * together.
 */
package o;

import ly.img.android.events.$EventCall_UiStateMenu_ENTER_TOOL;
import ly.img.android.events.$EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL;
import ly.img.android.events.$EventCall_UiStateMenu_LEAVE_TOOL;
import ly.img.android.pesdk.utils.ThreadUtils;

@Deprecated
public class ToolMenuListenerEventAccessor extends EventAccessorBase implements
        $EventCall_UiStateMenu_ENTER_TOOL.MainThread,
        $EventCall_UiStateMenu_LEAVE_TOOL.MainThread,
        $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL.MainThread {

    /**
     * No events are delivered synchronously; all three are main-thread events.
     */
    private final static String[] syncEvents = new String[]{};
    private final static String[] mainThreadEvents = new String[]{
            "UiStateMenu.ENTER_TOOL",
            "UiStateMenu.LEAVE_TOOL",
            "UiStateMenu.LEAVE_AND_REVERT_TOOL",
    };

    /**
     * One DelayedCall serves all four entry points, so every path schedules the same callback with
     * the listener as its argument.
     */
    private DelayedCall<ToolMenuListener> updateCall =
            new DelayedCall<ToolMenuListener>().setCallback(new DelayedCall.Callback() {
                @Override
                public void onCall(Object uiConfigMenu) {
                    notifyListener((ToolMenuListener) uiConfigMenu);
                }

                public void notifyListener(ToolMenuListener uiConfigMenu) {
                    uiConfigMenu.onToolChanged();
                }
            });
    @Override
    public void ICustomTabsCallback(Object uiConfigFilter) {
        onToolEntered((ToolMenuListener) uiConfigFilter);
    }


    @Override
    public void extraCallback(final Object uiStateMenu) {
        onToolLeft((ToolMenuListener) uiStateMenu);
    }

    @Override
    public void onMessageChannelReady(Object uiStateMenu) {
        onToolLeftAndReverted((ToolMenuListener) uiStateMenu);
    }

    @Override
    public void dispatchEvent(Object event) {
        // Dispatch runs under the accessor's own lock, while the scheduling itself is posted to
        // the main thread, so on this path updateCall is only touched there.
        synchronized (ToolMenuListenerEventAccessor.this) {
            final ToolMenuListener listener = (ToolMenuListener) event;
            super.dispatchEvent(listener);
            if (triggeredEvents.contains("UiStateMenu.ENTER_TOOL")
                    || triggeredEvents.contains("UiStateMenu.LEAVE_TOOL")
                    || triggeredEvents.contains("UiStateMenu.LEAVE_AND_REVERT_TOOL")) {
                ThreadUtils.runOnMainThread(new ThreadUtils.ICustomTabsCallback() {
                    @Override
                    public void run() {
                        updateCall.schedule(30, listener);
                    }
                });
            }
        }
    }

    @Override
    public String[] getSyncEvents() {
        return syncEvents;
    }

    @Override
    public String[] getMainThreadEvents() {
        return mainThreadEvents;
    }

    public void onToolLeft(ToolMenuListener uiStateMenu) {
        updateCall.schedule(30, uiStateMenu);
    }

    public void onToolLeftAndReverted(ToolMenuListener uiStateMenu) {
        updateCall.schedule(30, uiStateMenu);
    }

    public void onToolEntered(ToolMenuListener uiStateMenu) {
        updateCall.schedule(30, uiStateMenu);
    }
}
