/*
 * Binds a cashback brand's additional-info model into a recycler row: it loads the icon from the
 * model's icon string with Glide and writes the top and bottom texts. The generic bindItem entry
 * point casts the list item and holder and hands them to bind. Each view is found by id under the
 * holder's container view every time it is bound, so nothing is cached between binds.
 */
package o;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import pl.ixvenia.feature.cashback.model.brand.CashbackBrandDetailsAdditionalInfo;

public final class BrandDetailAdditionalInfoBinder extends ItemBinder {
    public BrandDetailAdditionalInfoBinder() {
        super(CashbackBrandDetailsAdditionalInfo.class);
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_brand_detail_additional_info;
    }

    @Override
    public void bindItem(ListItem item, RecyclerView.ViewHolder viewHolder) {
        // Both casts assume the list only routes CashbackBrandDetailsAdditionalInfo items and
        // ItemBinder.ItemViewHolder holders here; any other type throws ClassCastException.
        bind((CashbackBrandDetailsAdditionalInfo) item, (ItemBinder.ItemViewHolder) viewHolder);
    }

    public void bind(CashbackBrandDetailsAdditionalInfo cashbackBrandDetailsAdditionalInfo, ItemBinder.ItemViewHolder holder) {
        NullChecks.checkNotNull(cashbackBrandDetailsAdditionalInfo, "");
        NullChecks.checkNotNull(holder, "");
        // For a null or empty icon no load is started; any pending load is cleared and the icon
        // view is emptied.
        if (!TextUtils.isEmpty(cashbackBrandDetailsAdditionalInfo.getIcon())) {
            View iconRoot = holder.getContainerView();
            Glide.with(getContext()).load(cashbackBrandDetailsAdditionalInfo.getIcon()).into((ImageView) (iconRoot == null ? null : iconRoot.findViewById(LayoutRes.Id.additionalInfoIcon)));
        } else {
            View iconRoot = holder.getContainerView();
            if (iconRoot != null) {
                ImageView iconView = (ImageView) iconRoot.findViewById(LayoutRes.Id.additionalInfoIcon);
                // Clearing cancels any Glide load still in flight for this reused view, so an
                // earlier item's icon cannot arrive after this item is bound.
                Glide.with(getContext()).clear(iconView);
                iconView.setImageDrawable(null);
            }
        }
        // Both texts are set on every bind, whatever the icon branch did, so a reused row never
        // keeps the previous item's text.
        View topRoot = holder.getContainerView();
        ((TextView) (topRoot == null ? null : topRoot.findViewById(LayoutRes.Id.additionalInfoTopText))).setText(cashbackBrandDetailsAdditionalInfo.getTopText());
        View bottomRoot = holder.getContainerView();
        ((TextView) (bottomRoot == null ? null : bottomRoot.findViewById(LayoutRes.Id.additionalInfoBottomText))).setText(cashbackBrandDetailsAdditionalInfo.getBottomText());
    }
}
