/*
 * Forwards editor state events to a bound EditorShowState by calling one of its update methods for
 * each event it listens to. Rotation and horizontal-flip events pass it the TransformSettings
 * state, size-change and source-info events pass it the LoadState, and a transform revert goes
 * through a delayed dispatcher. The event names are split into a synchronous list and a
 * main-thread list, and bind runs the matching update once at binding time for each group that has
 * an active event. The four interface callbacks cast the event to EditorShowState and hand it to a
 * named handler.
 */
package o;

import ly.img.android.events.$EventCall_EditorShowState_CHANGE_SIZE;
import ly.img.android.events.$EventCall_LoadState_SOURCE_INFO;
import ly.img.android.events.$EventCall_TransformSettings_HORIZONTAL_FLIP;
import ly.img.android.events.$EventCall_TransformSettings_ROTATION;
import ly.img.android.events.$EventCall_TransformSettings_STATE_REVERTED;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.LoadState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.utils.ThreadUtils;

@Deprecated
public class EditorShowStateListener extends StateEventListener implements $EventCall_EditorShowState_CHANGE_SIZE.Synchrony, $EventCall_TransformSettings_STATE_REVERTED.Synchrony, $EventCall_TransformSettings_HORIZONTAL_FLIP.MainThread<EditorShowState>, $EventCall_TransformSettings_ROTATION.MainThread, $EventCall_LoadState_SOURCE_INFO.Synchrony {
    private static final String[] SYNCHRONOUS_EVENTS;
    private static final String[] MAIN_THREAD_EVENTS;
    /**
     * Scheduled calls arrive here carrying the EditorShowState given to schedule, and the callback
     * casts it back and calls mayLaunchUrl on it. Both bind and dispatchState schedule with the
     * same delay argument of 30.
     */
    private DelayedCall<EditorShowState> dispatcher = new DelayedCall().setCallback(new DelayedCall.Callback() {
            @Override
            public void onCall(final Object event) {
                this.applyState((EditorShowState)event);
            }
            
            public void applyState(final EditorShowState state) {
                state.mayLaunchUrl();
            }
        });

    @Override
    public void ICustomTabsCallback(final Object event) {
        this.onTransformChanged((EditorShowState)event);
    }

    @Override
    public void extraCallback(final Object event) {
        this.onLoadStateReady((EditorShowState)event);
    }

    @Override
    public void extraCallbackWithResult(final Object event) {
        this.dispatchState((EditorShowState)event);
    }

    @Override
    public void onNavigationEvent(final Object event) {
        this.onLoadStateChanged((EditorShowState)event);
    }

    @Override
    public String[] getSynchronousEvents() {
        return EditorShowStateListener.SYNCHRONOUS_EVENTS;
    }
    
    @Override
    public String[] getMainThreadEvents() {
        return EditorShowStateListener.MAIN_THREAD_EVENTS;
    }
    
    @Override
    public void bind(final Object event) {
        // The lock keeps the super.bind call and the activeEvents checks together, so another bind
        // on this listener cannot interleave with them.
        synchronized (this) {
            final EditorShowState state = (EditorShowState)event;
            super.bind(state);
            // Rotation and flip are main-thread events, so their update is posted with
            // runOnMainThread instead of running on the binding thread. The state is final so the
            // posted task can capture it.
            if (this.activeEvents.contains("TransformSettings.ROTATION") || this.activeEvents.contains("TransformSettings.HORIZONTAL_FLIP")) {
                ThreadUtils.runOnMainThread(new ThreadUtils.ICustomTabsCallback() {
                    @Override
                    public void run() {
                        state.onNavigationEvent(EditorShowStateListener.this.getState(TransformSettings.class));
                    }
                });
            }
            // Size-change and source-info updates run right away on the calling thread while the
            // lock is still held.
            if (this.activeEvents.contains("EditorShowState.CHANGE_SIZE") || this.activeEvents.contains("LoadState.SOURCE_INFO")) {
                state.extraCallback(this.getState(LoadState.class));
            }
            // A revert is not applied at once but goes through the shared dispatcher, the same
            // path dispatchState uses.
            if (this.activeEvents.contains("TransformSettings.STATE_REVERTED")) {
                this.dispatcher.schedule(30, state);
            }
        }
    }
    
    public void onLoadStateReady(final EditorShowState state) {
        state.extraCallback(this.getState(LoadState.class));
    }
    
    public void dispatchState(final EditorShowState state) {
        this.dispatcher.schedule(30, state);
    }
    
    public void onMainTransformUpdated(final EditorShowState state) {
        state.onNavigationEvent(this.getState(TransformSettings.class));
    }
    
    public void onTransformChanged(final EditorShowState state) {
        state.onNavigationEvent(this.getState(TransformSettings.class));
    }
    
    public void onLoadStateChanged(final EditorShowState state) {
        state.extraCallback(this.getState(LoadState.class));
    }
    
    static {
        // These strings must match the names that bind checks in activeEvents. Renaming one here
        // without changing bind stops that update from running at bind time.
        SYNCHRONOUS_EVENTS = new String[] { "EditorShowState.CHANGE_SIZE", "TransformSettings.STATE_REVERTED", "LoadState.SOURCE_INFO" };
        MAIN_THREAD_EVENTS = new String[] { "TransformSettings.HORIZONTAL_FLIP", "TransformSettings.ROTATION" };
    }
}
