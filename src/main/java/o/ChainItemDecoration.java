/*
 * Applies per-item spacing in a RecyclerView by delegating to the decoration that each section or
 * row item supplies itself. It does so only when the adapter is a DecoratingAdapter. The item is
 * found from the view's holder type, and its own ItemDecoration fills rect.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ChainItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(
            final android.graphics.Rect rect,
            final View view,
            final RecyclerView recyclerView,
            final RecyclerView.State state) {
        // These checks stop the call at once if any argument is null.
        Intrinsics.checkNotNullParameter(rect, "");
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(recyclerView, "");
        Intrinsics.checkNotNullParameter(state, "");

        final RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        final DecoratingAdapter homeAdapter;
        if (adapter instanceof DecoratingAdapter) {
            homeAdapter = (DecoratingAdapter) adapter;
        } else {
            homeAdapter = null;
        }
        // With any other adapter type, rect is left as the caller passed it.
        if (homeAdapter != null) {
            final RecyclerView.ViewHolder viewHolder =
                    recyclerView.getChildViewHolder(view);
            // The holder type decides the lookup: section holders go through getSectionItem and
            // row holders through getRowItem. Any other holder gets no offsets.
            if (viewHolder instanceof SectionItem.ViewHolder) {
                final RecyclerView.ItemDecoration itemDecoration =
                        homeAdapter.getSectionItem((SectionItem.ViewHolder) viewHolder).getItemDecoration();
                // An item without a decoration leaves rect unchanged.
                if (itemDecoration != null) {
                    itemDecoration.getItemOffsets(rect, view, recyclerView, state);
                }
            } else if (viewHolder instanceof RowItem.ViewHolder) {
                final RecyclerView.ItemDecoration itemDecoration =
                        homeAdapter.getRowItem((RowItem.ViewHolder) viewHolder).getItemDecoration();
                if (itemDecoration != null) {
                    itemDecoration.getItemOffsets(rect, view, recyclerView, state);
                }
            }
        }
    }
}
