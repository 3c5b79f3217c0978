/*
 * Item decoration that sets a top inset of topOffset pixels only for the item at adapter position
 * 0, so the list starts below a header of that height while other items get no top inset from it.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SelectBrandsActivity$TopSpacingDecoration extends RecyclerView.ItemDecoration {
    final float topOffset;

    SelectBrandsActivity$TopSpacingDecoration(float f) {
        this.topOffset = f;
    }

    @Override
    public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "");
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(parent, "");
        Intrinsics.checkNotNullParameter(state, "");
        if (parent.getChildAdapterPosition(view) == 0) {
            // The float is truncated, so 55.7 becomes 55.
            outRect.top = (int) this.topOffset;
        }
    }
}
