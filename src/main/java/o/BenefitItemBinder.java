/*
 * Binds a Benefit item to a row inflated from item_stamp_benefit. The constructor passes
 * Benefit.class to ItemBinder. bindBenefit loads the benefit's image path with Glide and hands the
 * request to extraCallbackWithResult along with the benefit_image view. It then sets the long
 * description as HTML on the benefit_description view.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.response.loyaltycard.Benefit;

public final class BenefitItemBinder extends ItemBinder {
    public BenefitItemBinder() {
        super(Benefit.class);
    }

    @Override // o.ItemBinder
    public void bind(ItemCopyable item, RecyclerView.ViewHolder viewHolder) {
        // The casts throw ClassCastException if the item is not a Benefit or the holder is not an
        // ItemBinder.ViewHolder.
        bindBenefit((Benefit) item, (ItemBinder.ViewHolder) viewHolder);
    }

    public void bindBenefit(Benefit benefit, ItemBinder.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(benefit, "");
        Intrinsics.checkNotNullParameter(holder, "");
        scaleBitmap<Drawable> request = Glide.with(getContext()).load(benefit.getImagePath());
        View imageContainer = holder.itemView();
        // If itemView() returns null, a null target is passed to extraCallbackWithResult instead
        // of a lookup result.
        request.extraCallbackWithResult((ImageView) (imageContainer == null ? null : imageContainer.findViewById(R.id.benefit_image)));
        View descriptionContainer = holder.itemView();
        ((HtmlTextView) (descriptionContainer != null ? descriptionContainer.findViewById(R.id.benefit_description) : null)).setHtml(benefit.getLongDescription());
    }

    @Override // o.ItemBinder
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_stamp_benefit;
    }
}
