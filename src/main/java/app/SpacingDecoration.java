/*
 * getItemOffsets gives each row whose view type is not excluded the fixed pixel offsets, plus the
 * dimension resource's pixel size on all four sides when a resource is set. The first constructor
 * sets only pixels and exclusions. The second sets only the resource and excludes nothing. Rows of
 * excluded types keep whatever offsets outRect already held.
 */
package app;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

/**
 * Space around each row of a list, except rows of the excluded view types: in pixels, or one
 * dimension resource on every side.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final List<Integer> excludedViewTypes;
    private final int spacingRes;

    public SpacingDecoration(int left, int top, int right, int bottom, Integer[] excludedViewTypes) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // Arrays.asList wraps the given array without copying it, so later writes to that array
        // change the exclusions.
        this.excludedViewTypes = Arrays.asList(excludedViewTypes);
        this.spacingRes = 0;
    }

    public SpacingDecoration(@DimenRes int spacingRes) {
        this.left = 0;
        this.top = 0;
        this.right = 0;
        this.bottom = 0;
        this.excludedViewTypes = Arrays.asList();
        this.spacingRes = spacingRes;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        if (holder != null && !excludedViewTypes.contains(holder.getItemViewType())) {
            // A spacingRes of 0 means no resource, so the pixel constructor never reads resources.
            // The size is looked up on each call. For example, left 8 with a 4px resource gives
            // 12.
            int spacing = spacingRes == 0 ? 0 : parent.getResources().getDimensionPixelSize(spacingRes);
            outRect.set(left + spacing, top + spacing, right + spacing, bottom + spacing);
        }
    }
}
