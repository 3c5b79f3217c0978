package o;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Spaces a list's items apart: a gap of 8dp below each item but the last (after it, in a horizontal list). */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int orientation;

    public ItemSpacingDecoration(Context context) {
        spacing = Math.round(8 * context.getResources().getDisplayMetrics().density);
        orientation = RecyclerView.VERTICAL;
    }

    /** The gap is the given dimension; bits 64 and 128 of mask leave the last two arguments at their defaults (none). */
    public ItemSpacingDecoration(Context context, int orientation, int spacingRes, boolean first, boolean last,
            boolean inner, Object startOffset, Object endOffset, int mask, Object marker) {
        spacing = context.getResources().getDimensionPixelSize(spacingRes);
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        int gap = last ? 0 : spacing;
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, gap, 0);
        } else {
            outRect.set(0, 0, 0, gap);
        }
    }
}
