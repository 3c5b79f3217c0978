/*
 * Relays tool-stack changes from the menu state to a ToolStackObserver. It subscribes to the
 * TOOL_STACK_CHANGED event on the main thread and to no direct events. When the event is active on
 * attach, it also replays the current UiStateMenu to the new observer.
 */
package o;

import ly.img.android.events.$EventCall_UiStateMenu_TOOL_STACK_CHANGED;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.ThreadUtils;

@Deprecated
public class ToolStackListener extends EventListenerBase implements $EventCall_UiStateMenu_TOOL_STACK_CHANGED.MainThread {
    /**
     * This name must match the string attach checks, or the replay on attach never fires.
     */
    private static final String[] TOOL_STACK_EVENTS = {"UiStateMenu.TOOL_STACK_CHANGED"};
    private static final String[] EMPTY_EVENTS = new String[0];

    /**
     * Unlike attach, this delivers on the caller's thread; a target that is not a
     * ToolStackObserver throws ClassCastException.
     */
    @Override
    public void asInterface(Object target) {
        dispatchState((ToolStackObserver) target);
    }

    /**
     * Synchronized so registration and the replay check see one consistent set of active events.
     */
    @Override
    public synchronized void attach(Object target) {
        ToolStackObserver observer = (ToolStackObserver) target;
        super.attach(observer);
        // Deliver the current menu state to the observer on the main thread
        if (activeEvents.contains("UiStateMenu.TOOL_STACK_CHANGED")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.ICustomTabsCallback() {
                @Override
                public void run() {
                    observer.onToolStackChanged(ToolStackListener.this.getStateModel(UiStateMenu.class));
                }
            });
        }
    }

    @Override
    public String[] getDirectEvents() {
        return EMPTY_EVENTS;
    }

    @Override
    public String[] getMainThreadEvents() {
        return TOOL_STACK_EVENTS;
    }

    public void dispatchState(ToolStackObserver observer) {
        observer.onToolStackChanged(getStateModel(UiStateMenu.class));
    }
}
