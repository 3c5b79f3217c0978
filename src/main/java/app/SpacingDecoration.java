package app;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

/** Space (in pixels) around each row of a list, except rows of the excluded view types. */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final List<Integer> excludedViewTypes;

    public SpacingDecoration(int left, int top, int right, int bottom, Integer[] excludedViewTypes) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.excludedViewTypes = Arrays.asList(excludedViewTypes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        if (holder != null && !excludedViewTypes.contains(holder.getItemViewType())) {
            outRect.set(left, top, right, bottom);
        }
    }
}
