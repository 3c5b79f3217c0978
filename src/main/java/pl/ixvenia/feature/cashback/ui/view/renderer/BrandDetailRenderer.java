/*
 * Renders one value row of the brand details list. createViewHolder inflates the row layout into a
 * holder with a single HTML text view. bindViewHolder casts the item to CashbackDetailsItem and
 * shows its value as HTML, or hides the row when the value is empty. Unlike the header renderer,
 * the caller supplies the Type handed to the superclass.
 */
package pl.ixvenia.feature.cashback.ui.view.renderer;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.lang.reflect.Type;

import o.HtmlTextView;
import o.ItemRenderer;
import o.RenderableItem;

import pl.ixvenia.datasource.model.response.output.CashbackBrandDetailsOutput;
import pl.ixvenia.prd.R;

public class BrandDetailRenderer extends ItemRenderer {
	@Override
	public void bindViewHolder(@NonNull RenderableItem item, @NonNull RecyclerView.ViewHolder holder) {
		// Throws ClassCastException for any item that is not a CashbackDetailsItem, or any holder
		// not made by this renderer.
		bindItem((CashbackBrandDetailsOutput.CashbackDetailsItem) item, (CashbackDetailsItemViewHolder) holder);
	}

	@Override
	public RecyclerView.ViewHolder createViewHolder(@Nullable ViewGroup parent) {
		return createItemViewHolder(parent);
	}

	public BrandDetailRenderer(Type type) {
		super(type);
	}

	public void bindItem(@NonNull CashbackBrandDetailsOutput.CashbackDetailsItem item, @NonNull CashbackDetailsItemViewHolder holder) {
		// Null or empty values set GONE. Visibility is set in both branches, so recycled holders
		// never keep an earlier row's state.
		if (!TextUtils.isEmpty(item.getValue())) {
			holder.titleTv.setHtml(item.getValue());
			holder.titleTv.setVisibility(View.VISIBLE);
		} else {
			holder.titleTv.setVisibility(View.GONE);
		}
	}

	public CashbackDetailsItemViewHolder createItemViewHolder(@Nullable ViewGroup parent) {
		// attachToRoot false, so RecyclerView adds the row itself.
		return new CashbackDetailsItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_brand_detail_row, parent, false));
	}

	public class CashbackDetailsItemViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.title_tv) HtmlTextView titleTv;

		public CashbackDetailsItemViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
