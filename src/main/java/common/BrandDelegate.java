/*
 * Renders a brand tile in a RecyclerView list: it inflates the item binding, fills in the logo,
 * heart icon, new-flyer badge and icon label from a CoreBrandModel, and routes taps. The base
 * renderer calls createViewHolder and then bindViewHolder, and both forward to typed helpers. A
 * heart tap always goes to the favorite callback. A tile tap goes to the optional custom callback,
 * or else opens a brand screen or a shopping-mall screen, depending on whether the model carries a
 * mall id. The decoration given at construction is handed back through getItemDecoration.
 */
package common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import o.MotionKeyPosition;
import app.ImageRequests;
import app.SpacingItemDecoration;
import com.bumptech.glide.RequestBuilder;
import o.ShoppingMallActivity;
import o.TextViewUtils;
import pl.ixvenia.datasource.model.response.CoreBrandModel;
import pl.ixvenia.datasource.model.response.IconType;

public final class BrandDelegate extends o.ItemRenderer {
    /**
     * Invoked with the tapped model when the heart icon is clicked; the constructor checks that it
     * is non-null.
     */
    private final MotionKeyPosition<CoreBrandModel, Object> clickCallback;
    private final RecyclerView.ItemDecoration itemDecoration;
    /**
     * Passed to the shopping-mall intent when a tile without a custom callback is tapped.
     */
    private final String source;
    /**
     * May be null; when null, tile taps fall back to the built-in navigation in onItemClick.
     */
    private final MotionKeyPosition<CoreBrandModel, Object> customClickCallback;

    /**
     * Pairs the inflated binding with the Type read from the delegate when the holder is created.
     */
    public static final class BrandViewHolder extends RecyclerView.ViewHolder {
        private final ListItemBrandBinding binding;
        private final Type type;

        public BrandViewHolder(ListItemBrandBinding itemBinding, Type itemType) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "");
            Intrinsics.checkNotNullParameter(itemType, "");
            binding = itemBinding;
            type = itemType;
        }

        public final ListItemBrandBinding binding() {
            return binding;
        }
    }

    /**
     * favoriteCallback and itemSource must be non-null, while itemClickCallback and decoration may
     * be null. The wildcard callbacks are cast to the field type, and they are only ever invoked
     * with a CoreBrandModel.
     */
    public BrandDelegate(MotionKeyPosition<? super CoreBrandModel, ? extends Object> favoriteCallback, String itemSource, MotionKeyPosition<? super CoreBrandModel, ? extends Object> itemClickCallback, RecyclerView.ItemDecoration decoration) {
        super(CoreBrandModel.class);
        Intrinsics.checkNotNullParameter(favoriteCallback, "");
        Intrinsics.checkNotNullParameter(itemSource, "");
        clickCallback = (MotionKeyPosition<CoreBrandModel, Object>) favoriteCallback;
        source = itemSource;
        customClickCallback = (MotionKeyPosition<CoreBrandModel, Object>) itemClickCallback;
        itemDecoration = decoration;
    }

    // Bits of defaultsMask mark the arguments that take their default value.
    public BrandDelegate(MotionKeyPosition favoriteCallback, String itemSource, MotionKeyPosition itemClickCallback, RecyclerView.ItemDecoration decoration, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 4 forces the item click callback to null and bit 8 replaces the decoration with a
        // half-margin spacing decoration; for example, mask 12 applies both whatever was passed
        // in, and mask 0 keeps both arguments.
        this(favoriteCallback, itemSource, (defaultsMask & 4) != 0 ? null : itemClickCallback, (defaultsMask & 8) != 0 ? new SpacingItemDecoration(pl.ixvenia.prd.R.dimen.half_margin) : decoration);
    }

    @Override
    public void bindViewHolder(o.RenderableItem item, RecyclerView.ViewHolder viewHolder) {
        // Assumes the item is a CoreBrandModel, the class given to the base constructor, and that
        // the holder came from createHolder; any other pair throws ClassCastException.
        bindItem((CoreBrandModel) item, (BrandViewHolder) viewHolder);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        return createHolder(viewGroup);
    }

    public BrandViewHolder createHolder(ViewGroup viewGroup) {
        // attachToRoot is false so that RecyclerView attaches the row itself.
        ListItemBrandBinding binding = ListItemBrandBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "");
        Type type = getType();
        Intrinsics.checkNotNullExpressionValue(type, "");
        return new BrandViewHolder(binding, type);
    }

    public void bindItem(CoreBrandModel coreBrandModel, BrandViewHolder brandViewHolder) {
        Intrinsics.checkNotNullParameter(coreBrandModel, "");
        Intrinsics.checkNotNullParameter(brandViewHolder, "");
        ImageView imageView = brandViewHolder.binding().heartIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "");
        // Shows a pink heart when the brand is observed and a gray one otherwise.
        setHeartIcon(imageView, coreBrandModel.isObserved());
        RequestBuilder<Drawable> logoRequest = Glide.with(getContext()).load(coreBrandModel.getLogo());
        Intrinsics.checkNotNullExpressionValue(logoRequest, "");
        ImageRequests.applyDefaults(logoRequest).into(brandViewHolder.binding().logo);
        TextView textView = brandViewHolder.binding().additionalText;
        Intrinsics.checkNotNullExpressionValue(textView, "");
        TextViewUtils.setTextOrHide(textView, coreBrandModel.getAdditionalText());
        BrandDelegate delegate = this;
        // Listeners are set again on every bind, so a recycled holder acts on the model it now
        // shows and not on an earlier one.
        brandViewHolder.itemView.setOnClickListener(view -> onItemClick(delegate, coreBrandModel, view));
        brandViewHolder.binding().heartIcon.setOnClickListener(view -> onHeartIconClick(delegate, coreBrandModel, view));
        // Boolean.TRUE.equals treats null the same as false, so the badge is shown only for an
        // explicit true.
        ViewVisibility.setVisible(brandViewHolder.binding().newFlyerBadge, Boolean.TRUE.equals(coreBrandModel.getHasNewFlyer()));
        TextView iconTextView = brandViewHolder.binding().iconText;
        Intrinsics.checkNotNullExpressionValue(iconTextView, "");
        TextViewUtils.setTextOrHide(iconTextView, coreBrandModel.getIconText());
        // Cashback and loyalty types get their own tile background; any other type, including
        // null, hides the label with 8 (View.GONE) even when setTextOrHide has just given it text.
        IconType iconType = coreBrandModel.getIconType();
        if (iconType == IconType.CashbackIcon) {
            brandViewHolder.binding().iconText.setBackgroundResource(pl.ixvenia.prd.R.drawable.icon_cashback_discount_tile);
        } else if (iconType == IconType.LoyaltyIcon) {
            brandViewHolder.binding().iconText.setBackgroundResource(pl.ixvenia.prd.R.drawable.icon_loyalty_tile);
        } else {
            brandViewHolder.binding().iconText.setVisibility(8);
        }
    }

    /**
     * Routing order: a custom callback takes precedence; otherwise a null or empty mall id opens
     * the brand screen by brand id, and a non-empty one opens the shopping-mall screen with this
     * delegate's source.
     */
    private static final void onItemClick(BrandDelegate brandDelegate, CoreBrandModel coreBrandModel, View view) {
        Intrinsics.checkNotNullParameter(brandDelegate, "");
        Intrinsics.checkNotNullParameter(coreBrandModel, "");
        MotionKeyPosition<CoreBrandModel, Object> customCallback = brandDelegate.customClickCallback;
        if (customCallback == null) {
            CharSequence shoppingMallId = coreBrandModel.getShoppingMallId();
            // For example, both null and "" take the brand-screen branch, while "42" takes the
            // shopping-mall branch.
            if (shoppingMallId == null || shoppingMallId.length() == 0) {
                Context context = brandDelegate.getContext();
                Context intentContext = brandDelegate.getContext();
                Intrinsics.checkNotNullExpressionValue(intentContext, "");
                context.startActivity(BrandNavigation.brandIntent(intentContext, coreBrandModel.getId()));
                return;
            }
            brandDelegate.getContext().startActivity(ShoppingMallActivity.createIntent(brandDelegate.getContext(), coreBrandModel.getShoppingMallId(), brandDelegate.source));
            return;
        }
        customCallback.invoke(coreBrandModel);
    }

    private static final void onHeartIconClick(BrandDelegate brandDelegate, CoreBrandModel coreBrandModel, View view) {
        Intrinsics.checkNotNullParameter(brandDelegate, "");
        Intrinsics.checkNotNullParameter(coreBrandModel, "");
        brandDelegate.clickCallback.invoke(coreBrandModel);
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    private final void setHeartIcon(ImageView imageView, boolean observed) {
        imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), observed ? pl.ixvenia.prd.R.drawable.heart_pink_icon : pl.ixvenia.prd.R.drawable.heart_gray_icon));
    }
}
