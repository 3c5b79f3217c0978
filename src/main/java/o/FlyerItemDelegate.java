package o;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import pl.ixvenia.datasource.model.response.FlyerPage;

/**
 * A search result tile of a flyer (FlyerItem): its first page's picture when showPages, else the
 * flyer's own picture; a tap goes to onClick, or without one opens the flyer. With maxWidthPercent above 0 the tile is that share
 * of the screen's width.
 */
public final class FlyerItemDelegate extends ItemDelegate {
    private final int maxWidthPercent;
    private final boolean showPages;
    private final kotlin.jvm.functions.Function1<? super FlyerItem, ?> onClick;

    public FlyerItemDelegate(int maxWidthPercent, boolean showPages, RecyclerView.ItemDecoration decoration,
            kotlin.jvm.functions.Function1<? super FlyerItem, ?> onClick) {
        super(FlyerItem.class);
        this.maxWidthPercent = maxWidthPercent;
        this.showPages = showPages;
        this.onClick = onClick;
    }

    /** Bit 1 of mask: the width is not capped; bit 2: no page pictures; bit 4: the default decoration. */
    public FlyerItemDelegate(int maxWidthPercent, boolean showPages, RecyclerView.ItemDecoration decoration,
            kotlin.jvm.functions.Function1<? super FlyerItem, ?> onClick, int mask, getDX marker) {
        this((mask & 1) != 0 ? 0 : maxWidthPercent, (mask & 2) != 0 ? false : showPages, (mask & 4) != 0 ? null : decoration, onClick);
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_flyers_world_row;
    }

    @Override
    public void bindItem(ListItem item, RecyclerView.ViewHolder holder) {
        FlyerItem flyer = (FlyerItem) item;
        View view = holder.itemView;
        if (this.maxWidthPercent > 0) {
            view.getLayoutParams().width = view.getResources().getDisplayMetrics().widthPixels * this.maxWidthPercent / 100;
        }
        String image = flyer.getImage();
        FlyerPage firstPage = this.showPages && flyer.getPages() != null ? CollectionUtils.getOrNull(flyer.getPages(), 0) : null;
        if (firstPage != null) {
            image = firstPage.getImage();
        }
        Glide.with(view.getContext()).load(image).into((ImageView) view.findViewById(pl.ixvenia.prd.R.id.rowImage));
        view.findViewById(pl.ixvenia.prd.R.id.rowText).setVisibility(View.GONE);
        view.setOnClickListener(clicked -> open(view, flyer));
    }

    private void open(View view, FlyerItem flyer) {
        if (this.onClick != null) {
            this.onClick.invoke(flyer);
        } else {
            view.getContext().startActivity(FlyerSliderActivity.newIntent(view.getContext(), SliderMode.ONE_FLYER, flyer.getFlyerId()));
        }
    }
}
