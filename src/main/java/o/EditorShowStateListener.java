/*
 * Adapts a generic event dispatcher to EditorShowStateReceiver targets for two editor events, a
 * transformation event delivered on the main thread and a canceled-layer event delivered
 * synchronously on the caller's thread. The two dispatch callbacks cast the target and forward to
 * the matching call method. addTarget registers a receiver and immediately replays whichever of
 * the two events the inherited activeEventNames set already holds, so a late receiver sees current
 * state.
 */
package o;

import ly.img.android.events.$EventCall_EditorShowState_CANCELED_LAYER_EVENT;
import ly.img.android.events.$EventCall_EditorShowState_TRANSFORMATION;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.utils.ThreadUtils;

@Deprecated
public class EditorShowStateListener extends EventAccessorBase implements $EventCall_EditorShowState_TRANSFORMATION.MainThread, $EventCall_EditorShowState_CANCELED_LAYER_EVENT.Synchrony {
    /**
     * Returned by getSynchronyEventNames, so this event is dispatched on the calling thread.
     */
    private static final String[] CANCELED_LAYER_EVENT_NAMES = {"EditorShowState.CANCELED_LAYER_EVENT"};
    /**
     * Returned by getMainThreadEventNames, so this event is dispatched on the main thread.
     */
    private static final String[] TRANSFORMATION_NAMES = {"EditorShowState.TRANSFORMATION"};

    @Override
    public void onMessageChannelReady(Object target) {
        // Throws ClassCastException if the target is not an EditorShowStateReceiver.
        callTransformation((EditorShowStateReceiver) target);
    }

    @Override
    public void onNavigationEvent(Object target) {
        callCanceledLayerEvent((EditorShowStateReceiver) target);
    }

    @Override
    public synchronized void addTarget(Object target) {
        // Cast once and held in a final local so the anonymous main-thread callback below can
        // capture it.
        final EditorShowStateReceiver receiver = (EditorShowStateReceiver) target;
        super.addTarget(receiver);
        // The transformation replay is posted to the main thread to match its main-thread channel,
        // so it may run after addTarget has returned.
        if (activeEventNames.contains("EditorShowState.TRANSFORMATION")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.ICustomTabsCallback() {
                @Override
                public void run() {
                    receiver.onTransformation(EditorShowStateListener.this.getStateModel(EditorShowState.class));
                }
            });
        }
        if (activeEventNames.contains("EditorShowState.CANCELED_LAYER_EVENT")) {
            // Unlike the transformation replay, this runs inline while the synchronized lock is
            // still held.
            receiver.onCanceledLayerEvent();
        }
    }

    @Override
    public String[] getMainThreadEventNames() {
        return TRANSFORMATION_NAMES;
    }

    @Override
    public String[] getSynchronyEventNames() {
        return CANCELED_LAYER_EVENT_NAMES;
    }

    public void callTransformation(EditorShowStateReceiver receiver) {
        // Passes the current EditorShowState model fetched through getStateModel at call time, not
        // a cached copy.
        receiver.onTransformation(getStateModel(EditorShowState.class));
    }

    public void callCanceledLayerEvent(EditorShowStateReceiver receiver) {
        receiver.onCanceledLayerEvent();
    }
}
