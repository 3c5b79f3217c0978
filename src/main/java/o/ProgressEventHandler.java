/*
 * Relays ProgressState export events (start, progress and finish) to an ExportProgressListener on
 * the main thread. getMainThreadEvents lists the three event names, and getSynchronousEvents lists
 * none. The two callback hooks dispatch to handleProgress and handleFinish. When a new target is
 * set, events already recorded in triggeredEvents are replayed, so a listener that attaches late
 * still sees the current export state.
 */
package o;

import ly.img.android.events.$EventCall_ProgressState_EXPORT_FINISH;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_PROGRESS;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_START;
import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.utils.ThreadUtils;

@Deprecated
public class ProgressEventHandler extends EventHandlerBase implements $EventCall_ProgressState_EXPORT_START.MainThread<ExportProgressListener>, $EventCall_ProgressState_EXPORT_PROGRESS.MainThread, $EventCall_ProgressState_EXPORT_FINISH.MainThread
{
    private static final String[] EMPTY;
    private static final String[] EVENT_NAMES;
    
    @Override
    public void onMessageChannelReady(final Object listener) {
        this.handleProgress((ExportProgressListener) listener);
    }
    
    @Override
    public void extraCallbackWithResult(final Object listener) {
        this.handleFinish((ExportProgressListener) listener);
    }
    
    @Override
    public void setTarget(final Object target) {
        // Locking on this keeps the target swap and the replay checks together when setTarget is
        // called concurrently.
        synchronized (this) {
            final ExportProgressListener listener = (ExportProgressListener) target;
            super.setTarget(listener);
            // replay events that already happened to the new listener
            if (this.triggeredEvents.contains("ProgressState.EXPORT_START")
                    || this.triggeredEvents.contains("ProgressState.EXPORT_FINISH")) {
                // Start and finish both replay as a single onExportStateChanged call. The task is
                // posted to the main thread, and the ProgressState model is read when the task
                // runs, not at this point.
                ThreadUtils.runOnMainThread(new ThreadUtils.ICustomTabsCallback() {
                    @Override
                    public void run() {
                        listener.onExportStateChanged(ProgressEventHandler.this.getStateModel(ProgressState.class));
                    }
                });
            }
            // Progress is checked on its own, so a listener that missed both start and progress
            // receives two posted callbacks.
            if (this.triggeredEvents.contains("ProgressState.EXPORT_PROGRESS")) {
                ThreadUtils.runOnMainThread(new ThreadUtils.ICustomTabsCallback() {
                    @Override
                    public void run() {
                        listener.onExportProgress(ProgressEventHandler.this.getStateModel(ProgressState.class));
                    }
                });
            }
        }
    }
    
    @Override
    public String[] getSynchronousEvents() {
        // Nothing is delivered synchronously; all three events go through the main-thread path.
        return ProgressEventHandler.EMPTY;
    }
    
    @Override
    public String[] getMainThreadEvents() {
        return ProgressEventHandler.EVENT_NAMES;
    }
    
    /**
     * Makes the same call as handleFinish: it pushes the current ProgressState to
     * onExportStateChanged.
     */
    public void onNavigationEvent(final ExportProgressListener listener) {
        listener.onExportStateChanged(this.getStateModel(ProgressState.class));
    }
    
    public void handleProgress(final ExportProgressListener listener) {
        listener.onExportProgress(this.getStateModel(ProgressState.class));
    }
    
    public void handleFinish(final ExportProgressListener listener) {
        listener.onExportStateChanged(this.getStateModel(ProgressState.class));
    }
    
    static {
        EMPTY = new String[0];
        // These strings must match the ones tested in setTarget, or replay will miss them.
        EVENT_NAMES = new String[] { "ProgressState.EXPORT_START", "ProgressState.EXPORT_PROGRESS", "ProgressState.EXPORT_FINISH" };
    }
}
