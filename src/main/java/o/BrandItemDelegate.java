/*
 * Binds one brand search row and decides where its taps lead. bindItem fills the row's text, logo
 * and heart from a CoreBrandModel and sets both click listeners, and open chooses the row tap's
 * target from the delegate's callbacks and the brand's mall id. The two callbacks and the source
 * are fixed at construction and shared by every row this delegate binds.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import pl.ixvenia.datasource.model.response.CoreBrandModel;

/**
 * A search result row of a brand (CoreBrandModel): logo, name and heart. A tap on the heart goes to
 * onFavorite (no heart without one); a tap on the row to onClick, or without one opens the brand's mall or its details.
 */
public final class BrandItemDelegate extends ItemDelegate {
    private final kotlin.jvm.functions.Function1<? super CoreBrandModel, ?> onFavorite;
    /**
     * Only read by open, which hands it to ShoppingMallActivity when there is no onClick and the
     * brand has a mall id.
     */
    private final String source;
    private final kotlin.jvm.functions.Function1<? super CoreBrandModel, ?> onClick;

    public BrandItemDelegate(kotlin.jvm.functions.Function1<? super CoreBrandModel, ?> onFavorite, String source,
            kotlin.jvm.functions.Function1<? super CoreBrandModel, ?> onClick, RecyclerView.ItemDecoration decoration) {
        super(CoreBrandModel.class);
        this.onFavorite = onFavorite;
        this.source = source;
        this.onClick = onClick;
    }

    /** Bit 4 of mask: no onClick; bit 8: the default decoration. */
    public BrandItemDelegate(kotlin.jvm.functions.Function1<? super CoreBrandModel, ?> onFavorite, String source,
            kotlin.jvm.functions.Function1<? super CoreBrandModel, ?> onClick, RecyclerView.ItemDecoration decoration, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // With mask 12 (bits 4 and 8), onClick and decoration both become null, so row taps fall
        // back to the navigation in open.
        this(onFavorite, source, (mask & 4) != 0 ? null : onClick, (mask & 8) != 0 ? null : decoration);
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_search_result_row;
    }

    @Override
    public void bindItem(ListItem item, RecyclerView.ViewHolder holder) {
        // An item of any other type throws ClassCastException here.
        CoreBrandModel brand = (CoreBrandModel) item;
        View view = holder.itemView;
        ((TextView) view.findViewById(pl.ixvenia.prd.R.id.rowText)).setText(brand.getName());
        Glide.with(view.getContext()).load(brand.getLogo()).into((ImageView) view.findViewById(pl.ixvenia.prd.R.id.rowImage));
        ImageView heart = view.findViewById(pl.ixvenia.prd.R.id.rowHeart);
        // The icon follows the brand's observed flag at bind time, so the heart changes colour
        // only when the row is bound again.
        heart.setImageResource(brand.isObserved() ? pl.ixvenia.prd.R.drawable.heart_pink_icon : pl.ixvenia.prd.R.drawable.heart_gray_icon);
        // The heart's visibility depends on the delegate, not on the brand, so every row of one
        // delegate shows or hides it alike.
        heart.setVisibility(this.onFavorite == null ? View.GONE : View.VISIBLE);
        // Both listeners capture this bind's brand; binding the view again replaces them, so a
        // recycled row never reports the previous brand.
        heart.setOnClickListener(clicked -> this.onFavorite.invoke(brand));
        view.setOnClickListener(clicked -> open(view, brand));
    }

    /**
     * onClick always wins. Without it, a null or empty mall id (for example "") opens the brand
     * page by id; any other id opens that mall's screen with false and the source.
     */
    private void open(View view, CoreBrandModel brand) {
        if (this.onClick != null) {
            this.onClick.invoke(brand);
        } else if (brand.getShoppingMallId() == null || brand.getShoppingMallId().isEmpty()) {
            view.getContext().startActivity(common.BrandNavigation.brandIntent(view.getContext(), brand.getId()));
        } else {
            view.getContext().startActivity(ShoppingMallActivity.createIntent(view.getContext(), brand.getShoppingMallId(), false, this.source));
        }
    }
}
