/*
 * Renders DividerItem rows in a RecyclerView by inflating a layout and binding nothing to it. The
 * layout is the one given to the constructor, or the default divider layout when none is given.
 */
package o;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

public final class DividerRenderer extends ItemRenderer {
    private final Integer layoutRes;

    @Override
    public void bindViewHolder(RenderableItem item, RecyclerView.ViewHolder viewHolder) {
        onBind((DividerItem) item, (ItemRenderer.Holder) viewHolder);
    }

    public DividerRenderer() {
        this(null, 1, null);
    }

    public DividerRenderer(@LayoutRes Integer num) {
        super(DividerItem.class);
        this.layoutRes = num;
    }

    /**
     * Default-argument bridge: when bit 0 of i is set, num is replaced by null, so the no-argument
     * constructor's mask of 1 leads to the default layout.
     */
    public DividerRenderer(Integer num, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : num);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(android.view.ViewGroup parent) {
        // The parent supplies layout parameters, but attachToRoot is false so the RecyclerView
        // attaches the view itself.
        return new ItemRenderer.Holder(android.view.LayoutInflater.from(getContext()).inflate(getLayoutRes(), parent, false));
    }

    public int getLayoutRes() {
        Integer num = this.layoutRes;
        return num != null ? num.intValue() : pl.ixvenia.prd.R.layout.item_divider_renderer;
    }

    /**
     * Only null-checks; a divider has nothing to bind.
     */
    public void onBind(DividerItem item, ItemRenderer.Holder holder) {
        Intrinsics.checkNotNullParameter(item, "");
        Intrinsics.checkNotNullParameter(holder, "");
    }
}
