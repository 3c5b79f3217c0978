/*
 * Ties an over-scroll setup to a lifecycle. On ON_CREATE it re-enables itself if enable was called
 * earlier, and on ON_DESTROY it removes its item touch listener and unregisters as an observer.
 * Enabling hands the callback to an OverScrollLinearLayoutManager and registers the touch listener
 * on the RecyclerView. From then on the layout manager reports each horizontal scroll to the
 * callback.
 */
package pl.ixvenia.core.platform.view.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class OverScrollAnimator implements LifecycleObserver {

    private Lifecycle lifecycle;
    /**
     * Remembers that enable was called, so start can repeat it when the lifecycle reaches
     * ON_CREATE.
     */
    private boolean enabled;
    private OverScrollCallback callback;
    private RecyclerView recyclerView;
    private RecyclerView.OnItemTouchListener touchListener;
    private OverScrollLinearLayoutManager layoutManager;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE) void start() {
        if (enabled) {
            enable();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY) void stop() {
        recyclerView.removeOnItemTouchListener(touchListener);
        lifecycle.removeObserver(this);
    }

    public void enable() {
        enabled = true;
        layoutManager.setCallback(callback);
        // Removing before adding keeps a single registration when enable runs more than once.
        recyclerView.removeOnItemTouchListener(touchListener);
        recyclerView.addOnItemTouchListener(touchListener);
    }

    @SuppressWarnings("WeakerAccess") public static abstract class OverScrollLinearLayoutManager extends LinearLayoutManager {

        private OverScrollCallback callback;

        public OverScrollLinearLayoutManager(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @SuppressWarnings("NullableProblems") @Override
        public int scrollHorizontallyBy(final int dx, final RecyclerView.Recycler recycler, final RecyclerView.State state) {
            // Reports both the requested and the actual distance. For example, dx 30 near the edge
            // with 10 scrolled leaves 20 not taken. Without a callback the scroll proceeds
            // unreported.
            final int scrolledBy = super.scrollHorizontallyBy(dx, recycler, state);
            if (callback != null) {
                callback.onScrolled(dx, scrolledBy);
            }
            return scrolledBy;
        }

        /**
         * Private, but the enclosing class can still call it, as enable does.
         */
        private void setCallback(final OverScrollCallback callback) {
            this.callback = callback;
        }

    }

    interface OverScrollCallback {
        /**
         * requested is the dx asked for, and scrolled is the distance the layout actually moved.
         */
        void onScrolled(int requested, int scrolled);
    }

}
