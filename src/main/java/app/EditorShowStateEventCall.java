/*
 * Routes two editor show-state events to a target: RESUME calls onEditorResumed and PAUSE calls
 * onEditorPaused. Each generic Object callback casts its argument to EditorStateTarget before
 * delegating.
 */
package app;

import ly.img.android.events.$EventCall_EditorShowState_PAUSE;
import ly.img.android.events.$EventCall_EditorShowState_RESUME;

@Deprecated
public class EditorShowStateEventCall extends BaseEventCall implements $EventCall_EditorShowState_RESUME.Synchrony, $EventCall_EditorShowState_PAUSE.Synchrony {
    /**
     * ICustomTabsCallback() returns these names as the events this call handles.
     */
    private static final String[] EVENT_NAMES = {"EditorShowState.RESUME", "EditorShowState.PAUSE"};
    /**
     * onNavigationEvent() returns this shared empty array.
     */
    private static final String[] NO_EVENT_NAMES = new String[0];

    public void onResumeEvent(EditorStateTarget target) {
        target.onEditorResumed();
    }

    public void onPauseEvent(EditorStateTarget target) {
        target.onEditorPaused();
    }

    @Override
    public void ICustomTabsCallback$Default(Object obj) {
        onResumeEvent((EditorStateTarget) obj);
    }

    @Override
    public void onNavigationEvent(Object obj) {
        onPauseEvent((EditorStateTarget) obj);
    }

    @Override
    public synchronized void attachTarget(Object obj) {
        // Casting before delegating makes attachTarget throw ClassCastException for any target
        // that is not an EditorStateTarget.
        super.attachTarget((EditorStateTarget) obj);
    }

    @Override
    public String[] ICustomTabsCallback() {
        return EVENT_NAMES;
    }

    @Override
    public String[] onNavigationEvent() {
        return NO_EVENT_NAMES;
    }
}
