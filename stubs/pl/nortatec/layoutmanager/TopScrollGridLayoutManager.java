// Stands in for pl.nortatec.layoutmanager.TopScrollGridLayoutManager (a grid layout manager library that is not
// served): a GridLayoutManager that keeps the given top offset clear when it scrolls a row into view.
package pl.nortatec.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class TopScrollGridLayoutManager extends GridLayoutManager {
    private final int topOffset;

    public TopScrollGridLayoutManager(Context context, int spanCount, int topOffset) {
        super(context, spanCount);
        this.topOffset = topOffset;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return boxStart + topOffset - viewStart;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
