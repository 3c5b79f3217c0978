/*
 * Renders the header row of the brand details list. createViewHolder inflates the header layout
 * into a holder whose text view ButterKnife binds. bindViewHolder casts the item and holder to
 * their concrete types and shows or hides the header text. The constructor hands
 * CashbackBrandDetailsHeader.class to the superclass.
 */
package pl.ixvenia.feature.cashback.ui.view.renderer;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import o.ItemRenderer;
import o.RenderableItem;

import pl.ixvenia.feature.cashback.model.brand.CashbackBrandDetailsHeader;
import pl.ixvenia.prd.R;

public class BrandDetailHeaderRenderer extends ItemRenderer {
	@Override
	public void bindViewHolder(@NonNull RenderableItem item, @NonNull RecyclerView.ViewHolder holder) {
		// The casts throw ClassCastException if the item is not a CashbackBrandDetailsHeader or
		// the holder came from another renderer.
		bindHeader((CashbackBrandDetailsHeader) item, (CashbackDetailsHeaderViewHolder) holder);
	}


	@Override
	public RecyclerView.ViewHolder createViewHolder(@Nullable ViewGroup parent) {
		return createHeaderViewHolder(parent);
	}

	public BrandDetailHeaderRenderer() {
		super(CashbackBrandDetailsHeader.class);
	}

	public void bindHeader(@NonNull CashbackBrandDetailsHeader brandHeader, @NonNull CashbackDetailsHeaderViewHolder holder) {
		// Null or empty text hides the view with GONE, so it takes no space. Both branches set
		// visibility, so a recycled holder that was hidden is shown again.
		if (!TextUtils.isEmpty(brandHeader.getText())) {
			holder.headerView.setText(brandHeader.getText());
			holder.headerView.setVisibility(View.VISIBLE);
		} else {
			holder.headerView.setVisibility(View.GONE);
		}
	}

	public CashbackDetailsHeaderViewHolder createHeaderViewHolder(@Nullable ViewGroup parent) {
		// Passing the parent with attachToRoot false gives the row the parent's layout params and
		// leaves attaching it to the RecyclerView.
		return new CashbackDetailsHeaderViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_brand_detail_header, parent, false));

	}

	/**
	 * A non-static inner class, so each holder keeps a reference to its renderer.
	 */
	public class CashbackDetailsHeaderViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.cashback_brand_header_text) TextView headerView;

		public CashbackDetailsHeaderViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
