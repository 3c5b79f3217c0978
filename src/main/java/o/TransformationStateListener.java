/*
 * Delivers EditorShowState.TRANSFORMATION events to an AbstractOverlay by giving it the required
 * EditorShowState, both when the event fires and when the listener is synchronized.
 */
package o;

import ly.img.android.events.$EventCall_EditorShowState_TRANSFORMATION;
import ly.img.android.pesdk.backend.model.state.EditorShowState;

@Deprecated
public class TransformationStateListener
        extends BaseStateListener
        implements $EventCall_EditorShowState_TRANSFORMATION.Synchrony {
    private static final String[] EVENT_NAMES = new String[]{
            "EditorShowState.TRANSFORMATION"
    };
    private static final String[] IGNORED_EVENT_NAMES = new String[]{};

    /**
     * The event argument must be an AbstractOverlay; any other type fails the cast.
     */
    @Override
    public void extraCallback(Object abstractInput) {
        onTransformation((AbstractOverlay) abstractInput);
    }

    @Override
    public synchronized void onSynchronize(Object object) {
        AbstractOverlay overlay = (AbstractOverlay) object;
        super.onSynchronize(overlay);
        // Pushes the state right away on synchronize, but only when this event is among the
        // subscribed ones.
        if (subscribedEvents.contains("EditorShowState.TRANSFORMATION")) {
            overlay.setEditorShowState(requireState(EditorShowState.class));
        }
    }

    @Override
    public String[] getEventNames() {
        return EVENT_NAMES;
    }

    @Override
    public String[] getIgnoredEventNames() {
        return IGNORED_EVENT_NAMES;
    }

    public void onTransformation(AbstractOverlay overlay) {
        overlay.setEditorShowState(requireState(EditorShowState.class));
    }

}
