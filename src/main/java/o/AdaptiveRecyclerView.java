/*
 * A RecyclerView whose isRefreshing always reports false and whose shouldDisableScroll reports
 * true while the adapter holds fewer than two items, with a missing adapter counted as zero items.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public final class AdaptiveRecyclerView extends BaseRecyclerView {
    public AdaptiveRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public AdaptiveRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, ConstructorMarker defaultConstructorMarker) {
        // Mask bit 2 replaces the attribute set with null and bit 4 replaces defStyleAttr with 0;
        // the two-argument constructor passes 4, so only the style attribute is defaulted.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public AdaptiveRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public AdaptiveRecyclerView(Context context) {
        this(context, null, 0, 6, null);
    }

    @Override
    protected boolean isRefreshing() {
        return false;
    }

    @Override
    protected boolean shouldDisableScroll() {
        RecyclerView.Adapter adapter = getAdapter();
        return (adapter == null ? 0 : adapter.getItemCount()) < 2;
    }
}
