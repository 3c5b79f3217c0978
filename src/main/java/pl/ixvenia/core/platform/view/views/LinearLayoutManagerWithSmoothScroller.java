/*
 * A vertical, non-reversed LinearLayoutManager whose smooth scroll to a position uses its own
 * LinearSmoothScroller. That scroller lines the target item up with the top of the list. Each
 * `smoothScrollToPosition` call builds a fresh scroller, and the scroller asks the enclosing
 * manager which way to move.
 */
package pl.ixvenia.core.platform.view.views;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {
    public LinearLayoutManagerWithSmoothScroller(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(final RecyclerView recyclerView, final RecyclerView.State state, final int position) {
        final Context context = recyclerView.getContext();
        // A new scroller is needed per call, because a started smooth scroller is owned by the
        // RecyclerView run that uses it.
        RecyclerView.SmoothScroller smoothScroller = new PositionSmoothScroller(context);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    final class PositionSmoothScroller extends LinearSmoothScroller {
        public PositionSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates to the outer manager, which compares the target position with the first
            // child to decide the direction the scroller must travel.
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public int getVerticalSnapPreference() {
            // -1 is LinearSmoothScroller.SNAP_TO_START: the target view's top is aligned with the
            // list's top, whether the list scrolls up or down.
            return -1;
        }
    }
}
