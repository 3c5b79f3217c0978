/*
 * Puts even spacing around RecyclerView items using a dimension resource. getItemOffsets reads the
 * pixel size once into offset and asks spanInfo for the item's column count and column index from
 * the layout manager. setOffsets then gives outer edges a full gap and shared inner edges half a
 * gap each, so two neighbouring halves add up to one full gap.
 */
package app;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int dimenRes;
    /**
     * -1 marks the size as not yet read; once set, it is never looked up again.
     */
    private int offset;

    public SpacingItemDecoration(@DimenRes int dimenRes) {
        this.dimenRes = dimenRes;
        this.offset = -1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
        RecyclerView.State state) {
        Checks.requireParameter(outRect, "");
        Checks.requireParameter(view, "");
        Checks.requireParameter(parent, "");
        Checks.requireParameter(state, "");
        // The pixel size is resolved lazily, once a context is available.
        if (this.offset == -1) {
            this.offset = view.getContext().getResources().getDimensionPixelSize(this.dimenRes);
        }
        final int position = parent.getChildAdapterPosition(view);
        final int stateItemCount = state.getItemCount();
        final ValuePair<Integer, Integer> spanCount = this.spanInfo(position, stateItemCount,
            parent.getLayoutManager());
        setOffsets(outRect, position, stateItemCount, spanCount.first(), spanCount.second());
    }

    private final void setOffsets(Rect outRect, int pos, int itemCount, int spanCount,
        int spanPos) {
        outRect.top = this.offset;
        // Every item gets a top offset, but only the last row gets a bottom offset. With 10 items
        // and 3 spans, only position 9 gets one.
        outRect.bottom = pos / spanCount == (itemCount - 1) / spanCount ? this.offset : 0;
        // With offset 16 and 3 columns, column 0 gets left 16 and right 8, column 1 gets 8 and 8,
        // and column 2 gets 8 and 16, so every gap between columns is 16.
        if (spanCount == 1) {
            outRect.left = this.offset;
            outRect.right = this.offset;
        } else if (spanPos == 0) {
            outRect.left = this.offset;
            outRect.right = this.offset / 2;
        } else if (spanPos < spanCount - 1) {
            outRect.right = outRect.left = this.offset / 2;
        } else {
            outRect.left = this.offset / 2;
            outRect.right = this.offset;
        }
    }

    /** Returns the span count and the span index of the given position. */
    private final ValuePair<Integer, Integer> spanInfo(int position, int itemCount,
        RecyclerView.LayoutManager layoutManager) {
        int spanCount = 1;
        int spanPos = 0;
        if (layoutManager instanceof GridLayoutManager) {
            // Items wider than one span count as fewer columns: in a 4-span grid, an item with
            // span size 2 is treated as part of a 2-column row.
            spanCount = ((GridLayoutManager)layoutManager).getSpanCount() /
                ((GridLayoutManager)layoutManager).getSpanSizeLookup().getSpanSize(position);
            spanPos = ((GridLayoutManager)layoutManager).getSpanSizeLookup()
                .getSpanIndex(position, ((GridLayoutManager)layoutManager).getSpanCount());
        } else if (layoutManager instanceof LinearLayoutManager) {
            // orientation 1 is vertical: one item per row
            if (((LinearLayoutManager)layoutManager).getOrientation() == 1) {
                spanCount = 1;
            } else {
                // In a horizontal list every item sits in one row, so spanPos equals the position.
                // The first item gets the full left gap, the last gets the full right gap, and
                // every item gets a bottom offset.
                spanCount = itemCount;
            }
            spanPos = position % spanCount;
        }
        return new ValuePair<>(spanCount, spanPos);
    }
}
