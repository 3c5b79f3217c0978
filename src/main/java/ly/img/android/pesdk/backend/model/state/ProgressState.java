package ly.img.android.pesdk.backend.model.state;

import java.util.concurrent.atomic.AtomicBoolean;

import ly.img.android.pesdk.backend.model.state.manager.ImglyState;
import ly.img.android.pesdk.utils.ThreadUtils;

import common.ProgressTracker;

/**
 * Used for photo export to get a notification about the progress.
 */
public class ProgressState extends ImglyState {

    /**
     * exporting is true between start and finish. The compare-and-set calls keep the start and
     * finish events paired.
     */
    private AtomicBoolean exporting = new AtomicBoolean(false);
    private AtomicBoolean finished = new AtomicBoolean(false);
    private ProgressTracker progressTracker = new ProgressTracker();
    private Listener listener = null;
    private ThreadUtils.MainRunnable mainThreadUpdate = new ThreadUtils.MainRunnable() {

        @Override
        public void run() {
            // The listener is read once into a local, so a setListener(null) between the check and
            // the call cannot cause a null dereference. Progress is read when this runs and may
            // already include later updates.
            Listener result = listener;
            if (result != null) {
                result.onProgress(getProgress());
            }
        }
    };

    /**
     * Sets a new listener
     *
     * @param listener The listener with the callback, it will be called in the MainThread
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Call to notify that the export has started.
     */
    public void start() {
        // Only the first start of an export fires EXPORT_START. Further calls are ignored until
        // finish.
        if (exporting.compareAndSet(false, true)) {
            notifyStateChanged("ProgressState.EXPORT_START");
        }
    }

    public void finish() {
        synchronized (this) {
            // Only a finish after a start fires EXPORT_FINISH and resets the tracker.
            // Synchronizing keeps the event and the reset together against other finish callers.
            if (exporting.compareAndSet(true, false)) {
                notifyStateChanged("ProgressState.EXPORT_FINISH");
                progressTracker.reset();
            }
        }
    }

    /**
     * Call to notify that the export has updated its progress between the stage
     *
     * @param weight        The weight of this stage
     * @param progress      The progress between 0 up to the maxProgress
     * @param maxProgress   The maximum progress
     */
    public void update(int weight, long progress, long maxProgress) {
        progressTracker.update(weight, progress, maxProgress);
        // Fires on the calling thread for every update. The listener is always called on the main
        // thread.
        notifyStateChanged("ProgressState.EXPORT_PROGRESS");

        if (listener != null) {
            ThreadUtils.runOnMainThread(mainThreadUpdate);
        }
    }

    public void update(int weight, int progress, int maxProgress) {
        // Widens to long and uses the same logic.
        update(weight, (long) progress, (long) maxProgress);
    }

    /**
     * Call to for the current export state
     *
     * @return The current export state
     */
    public boolean isExporting() {
        return exporting.get();
    }

    /** o.Direct's name for isExporting. */
    public boolean onMessageChannelReady() {
        return isExporting();
    }


    /**
     * Call to for the current progress
     *
     * @return The current progress
     */
    public float getProgress() {
        return progressTracker.getProgress();
    }

    public interface Listener {
        void onProgress(float progress);
    }

    /** EditorSaveState's names: its progress listener, set with setCallback, and the start. */
    public interface ProgressCallback extends Listener {
    }

    public void setCallback(ProgressCallback callback) {
        setListener(callback);
    }

    public void startProgress() {
        start();
    }

}
