/*
 * Delivers the EditorShowState.TRANSFORMATION event to resetSolvingPassFlag handlers, passing each
 * one the current EditorShowState. It lists no events in its first event array and lists this one
 * event as a main-thread event.
 */
package o;

import ly.img.android.events.$EventCall_EditorShowState_TRANSFORMATION;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.utils.ThreadUtils;

@Deprecated
public class TransformationEventAccessor extends setVerticalMatchStyle implements $EventCall_EditorShowState_TRANSFORMATION.MainThread<resetSolvingPassFlag> {
    private static final String[] emptyEvents = new String[0];
    private static final String[] mainThreadEvents = new String[]{"EditorShowState.TRANSFORMATION"};
    @Override
    public String[] ICustomTabsCallback() {
        return emptyEvents;
    }

    @Override
    public void c_(Object o) {
        synchronized(this){
            final resetSolvingPassFlag handler = (resetSolvingPassFlag)o;
            super.c_(handler);
            // super.c_ runs first, then the handler is called only if ICustomTabsCallback already
            // contains this event name, and that call is posted to the main thread rather than
            // made inline.
            if(ICustomTabsCallback.contains("EditorShowState.TRANSFORMATION"))ThreadUtils.runOnMainThread(new ThreadUtils.ICustomTabsCallback() {
                @Override
                public void run() {
                    handler.ICustomTabsCallback(TransformationEventAccessor.this.onNavigationEvent(EditorShowState.class));
                }
            });
        }
    }

    @Override
    public String[] onNavigationEvent() {
        return mainThreadEvents;
    }

    @Override
    public void onMessageChannelReady(resetSolvingPassFlag StateHandler) {
        // Calls the handler directly on the calling thread, without checking the event set.
        StateHandler.ICustomTabsCallback(onNavigationEvent(EditorShowState.class));
    }
}
