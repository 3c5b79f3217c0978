package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * A flyers world row of a flyer (FlyerBanner): its image, and the brand's name when showBrandName;
 * a tap hands the banner to onClick. With maxWidthPercent above 0 the row is that share of the
 * screen's width.
 */
public final class FlyerDelegate extends ItemDelegate {
    private final int maxWidthPercent;
    private final boolean showBrandName;
    private final MotionKeyPosition<? super FlyerBanner, ?> onClick;

    public FlyerDelegate(int maxWidthPercent, boolean showBrandName, RecyclerView.ItemDecoration decoration,
            MotionKeyPosition<? super FlyerBanner, ?> onClick) {
        super(FlyerBanner.class);
        this.maxWidthPercent = maxWidthPercent;
        this.showBrandName = showBrandName;
        this.onClick = onClick;
    }

    /** Bit 1 of mask: the width is not capped; bit 2: no brand name. */
    public FlyerDelegate(int maxWidthPercent, boolean showBrandName, RecyclerView.ItemDecoration decoration,
            MotionKeyPosition<? super FlyerBanner, ?> onClick, int mask, getDX marker) {
        this((mask & 1) != 0 ? 0 : maxWidthPercent, (mask & 2) != 0 ? false : showBrandName, decoration, onClick);
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_flyers_world_row;
    }

    @Override
    public void bindItem(ListItem item, RecyclerView.ViewHolder holder) {
        FlyerBanner banner = (FlyerBanner) item;
        View view = holder.itemView;
        if (this.maxWidthPercent > 0) {
            view.getLayoutParams().width = view.getResources().getDisplayMetrics().widthPixels * this.maxWidthPercent / 100;
        }
        Glide.with(view.getContext()).load(banner.getData().getImage()).into((ImageView) view.findViewById(pl.ixvenia.prd.R.id.rowImage));
        TextView text = view.findViewById(pl.ixvenia.prd.R.id.rowText);
        text.setText(banner.getData().getBrandName());
        text.setVisibility(this.showBrandName ? View.VISIBLE : View.GONE);
        view.setOnClickListener(clicked -> this.onClick.invoke(banner));
    }
}
