/*
 * Gives list rows whose item asks for a top margin a negative top offset, which pulls them up over
 * the content above; every other row gets zero offsets. The offset is derived from the screen
 * width and card dimensions, then cached.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.ixvenia.prd.R;

public final class CardSpacingDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private final List<ListItem> items;
    /**
     * Fraction of the full card height used as the overlap.
     */
    private final double scale = 0.8d;
    /**
     * Zero marks the value as not yet computed, so it is filled on the first getItemOffsets call.
     */
    private int topOffset;

    public CardSpacingDecoration(Context context, List<? extends ListItem> list) {
        NullChecks.checkParameter(context, "");
        NullChecks.checkParameter(list, "");
        this.context = context;
        this.items = (List<ListItem>) list;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        NullChecks.checkParameter(rect, "");
        NullChecks.checkParameter(view, "");
        NullChecks.checkParameter(recyclerView, "");
        NullChecks.checkParameter(state, "");
        if (this.topOffset == 0) {
            this.topOffset = computeOffset();
        }
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        boolean applyMargin = false;
        Object item = ListUtils.getOrNull(this.items, childAdapterPosition);
        // Rows whose item is missing or is not a SpacedItem get zero offsets.
        if (!(item instanceof SpacedItem)) {
            item = null;
        }
        SpacedItem spacedItem = (SpacedItem) item;
        if (spacedItem != null && spacedItem.getApplyTopMargin()) {
            applyMargin = true;
        }
        if (applyMargin) {
            rect.set(0, this.topOffset, 0, 0);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    // Negative offset: a fraction of the height a card has at full available width.
    private final int computeOffset() {
        float aspectRatio = ((float) this.context.getResources().getDimensionPixelSize(R.dimen.program_card_width)) / ((float) this.context.getResources().getDimensionPixelSize(R.dimen.program_card_height));
        float availableWidth = ScreenSize.getWidth(this.context) - ((float) (this.context.getResources().getDimensionPixelSize(R.dimen.half_margin) * 2));
        // For example, a 300x200 px card gives a ratio of 1.5, and a 1080 px screen minus two 16
        // px margins leaves 1048, so 1048 / 1.5 * 0.8 ≈ 558.9 truncates to 558, returned as -558.
        return -((int) ((availableWidth / aspectRatio) * this.scale));
    }
}
