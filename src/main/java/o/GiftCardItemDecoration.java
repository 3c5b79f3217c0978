/*
 * Adds top spacing in pixels only to rows whose item in the given list is a card.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Spaces the gift card rows of the list (8dp above each card of the given items). */
public final class GiftCardItemDecoration extends RecyclerView.ItemDecoration {
    private final List<GiftCardListItem> items;
    private final int spacing;

    public GiftCardItemDecoration(Context context, List<GiftCardListItem> items) {
        this.items = items;
        // Converts 8dp to pixels once: at density 2.75 this is Math.round(22.0) = 22.
        this.spacing = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Positions index the given list, so it must line up with the adapter's items. NO_POSITION
        // (-1) and positions past the list's end get no offset.
        if (position >= 0 && position < items.size() && items.get(position) instanceof GiftCardListItem.Card) {
            outRect.top = spacing;
        }
    }
}
