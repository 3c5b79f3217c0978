/*
 * Binds a product search result into a row and routes its taps. The title, picture and saved state
 * come from the product's Discount; a saved product shows a pink heart, otherwise a gray one. A
 * row tap goes to the click callback. Without a click callback, the row opens the offer details
 * screen by id and discount type, with the "search-Gallery" origin.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * A search result row of a product (ProductItem): picture, title and heart. A tap on the heart goes
 * to onFavorite (no heart without one); a tap on the row to onClick, or without one opens the offer.
 */
public final class ProductItemDelegate extends ItemDelegate {
    private final kotlin.jvm.functions.Function1<? super ProductItem, ?> onFavorite;
    private final kotlin.jvm.functions.Function1<? super ProductItem, ?> onClick;

    public ProductItemDelegate(kotlin.jvm.functions.Function1<? super ProductItem, ?> onFavorite,
            kotlin.jvm.functions.Function1<? super ProductItem, ?> onClick, RecyclerView.ItemDecoration decoration) {
        super(ProductItem.class);
        this.onFavorite = onFavorite;
        this.onClick = onClick;
    }

    /** Bit 4 of mask: the default decoration. */
    public ProductItemDelegate(kotlin.jvm.functions.Function1<? super ProductItem, ?> onFavorite,
            kotlin.jvm.functions.Function1<? super ProductItem, ?> onClick, RecyclerView.ItemDecoration decoration, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // For example, mask 4 or 6 passes null as decoration, while mask 2 keeps the given one.
        this(onFavorite, onClick, (mask & 4) != 0 ? null : decoration);
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_search_result_row;
    }

    @Override
    public void bindItem(ListItem item, RecyclerView.ViewHolder holder) {
        ProductItem product = (ProductItem) item;
        View view = holder.itemView;
        ((TextView) view.findViewById(pl.ixvenia.prd.R.id.rowText)).setText(product.getProduct().getTitle());
        Glide.with(view.getContext()).load(product.getProduct().getImage()).into((ImageView) view.findViewById(pl.ixvenia.prd.R.id.rowImage));
        ImageView heart = view.findViewById(pl.ixvenia.prd.R.id.rowHeart);
        heart.setImageResource(product.getProduct().isSaved() ? pl.ixvenia.prd.R.drawable.heart_pink_icon : pl.ixvenia.prd.R.drawable.heart_gray_icon);
        // A GONE heart takes no taps, so its listener below fires only when onFavorite is set.
        heart.setVisibility(this.onFavorite == null ? View.GONE : View.VISIBLE);
        heart.setOnClickListener(clicked -> this.onFavorite.invoke(product));
        view.setOnClickListener(clicked -> open(view, product));
    }

    /**
     * Opens the product via the click callback when one is given, and otherwise via the offer
     * details screen.
     */
    private void open(View view, ProductItem product) {
        if (this.onClick != null) {
            this.onClick.invoke(product);
        } else {
            view.getContext().startActivity(OfferDetailsActivity.Companion.createIntent(view.getContext(),
                    product.getProduct().getId(), product.getProduct().getDiscountType(), "search-Gallery"));
        }
    }
}
