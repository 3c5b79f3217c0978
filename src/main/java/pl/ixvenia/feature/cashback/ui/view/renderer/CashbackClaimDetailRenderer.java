/*
 * Renders one complaint as a card with two sections. The user section shows the registration date,
 * complaint type, and an optional amount and comment. The response section shows an optional close
 * date, the status, an optional rejection reason and an optional complain button. createViewHolder
 * inflates the card, and bindViewHolder casts and calls bindClaim. bindClaim decides the
 * visibility of each optional part on every bind, so a recycled holder does not keep the previous
 * complaint's layout. The click listener given to the constructor is shared by the buttons of all
 * bound cards.
 */
package pl.ixvenia.feature.cashback.ui.view.renderer;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.lang.reflect.Type;

import common.DateFormatter;

import o.ItemRenderer;
import o.RenderableItem;

import pl.ixvenia.feature.cashback.model.transaction.CashbackTransactionComplaintItem;
import pl.ixvenia.prd.R;

public class CashbackClaimDetailRenderer extends ItemRenderer {
	/**
	 * May be null, in which case no complain button gets a click listener.
	 */
	View.OnClickListener complainClickListener;

	@Override
	public void bindViewHolder(@NonNull RenderableItem item, @NonNull RecyclerView.ViewHolder holder) {
		// Throws ClassCastException if the item is not a CashbackTransactionComplaintItem or the
		// holder came from another renderer.
		bindClaim((CashbackTransactionComplaintItem) item, (CashbackClaimDetailViewHolder) holder);
	}

	@Override
	public RecyclerView.ViewHolder createViewHolder(@Nullable ViewGroup parent) {
		return createClaimViewHolder(parent);
	}

	public CashbackClaimDetailRenderer(Type genericType, View.OnClickListener complainClickListener) {
		super(genericType);
		this.complainClickListener = complainClickListener;
	}

	public void bindClaim(@NonNull CashbackTransactionComplaintItem claims, @NonNull CashbackClaimDetailViewHolder holder) {
		// The registration date string is passed to DateFormatter.format as received.
		holder.userDate.setText(DateFormatter.format(claims.getRegistrationDate()));
		holder.userType.setText(claims.getComplaintTypeDescription());

		// An empty amount hides the whole container, value and its surroundings. The old text
		// stays in the hidden view and is not cleared.
		if (!TextUtils.isEmpty(claims.getUserGivenCashbackAmount())) {
			holder.userAmount.setText(claims.getUserGivenCashbackAmount());
			holder.userAmountContainer.setVisibility(View.VISIBLE);
		} else {
			holder.userAmountContainer.setVisibility(View.GONE);
		}

		// The label and the comment are shown or hidden together, so no label appears without
		// text.
		if (!TextUtils.isEmpty(claims.getUserGivenDescription())) {
			holder.userComment.setText(claims.getUserGivenDescription());
			holder.userCommentLabel.setVisibility(View.VISIBLE);
			holder.userComment.setVisibility(View.VISIBLE);
		} else {
			holder.userCommentLabel.setVisibility(View.GONE);
			holder.userComment.setVisibility(View.GONE);
		}

		String claimCloseDate = claims.getCloseDate();
		// A null or empty close date hides the whole date row. Only a present date is formatted.
		if (TextUtils.isEmpty(claimCloseDate)) {
			holder.goodieSectionDateContent.setVisibility(View.GONE);
		} else {
			holder.goodieSectionDateContent.setVisibility(View.VISIBLE);
			holder.goodieDate.setText(DateFormatter.format(claimCloseDate));
		}
		holder.goodieType.setText(claims.getComplaintStatusDescription());

		// The rejection reason and its label follow the same together-or-neither rule as the user
		// comment.
		if (!TextUtils.isEmpty(claims.getRejectionReasonTypeDescription())) {
			holder.goodieComment.setText(claims.getRejectionReasonTypeDescription());
			holder.goodieCommentLabel.setVisibility(View.VISIBLE);
			holder.goodieComment.setVisibility(View.VISIBLE);
		} else {
			holder.goodieCommentLabel.setVisibility(View.GONE);
			holder.goodieComment.setVisibility(View.GONE);
		}

		// The button has three states. It is hidden when not shown. When shown and enabled, it has
		// blue text on white and the listener. When shown and disabled, it has inactive colours
		// and no listener. For example, show true and enabled false gives a visible grey button
		// with a null listener.
		if (claims.isShowComplainButton()) {
			holder.complainButton.setVisibility(View.VISIBLE);
			holder.complainButton.setEnabled(claims.isEnabledComplainButton());
			if (claims.isEnabledComplainButton()) {
				// Colours are set explicitly in both branches, because a recycled holder may still
				// carry the other state's colours.
				holder.complainButton.setTextColor(ContextCompat.getColor(getContext(), R.color.light_blue));
				holder.complainButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.main_white));
			} else {
				holder.complainButton.setTextColor(ContextCompat.getColor(getContext(), R.color.unactive_text_color));
				holder.complainButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.shopping_lists_add_btn));
			}
			// Clearing the listener when it is disabled or null stops a recycled button from
			// keeping an earlier card's listener. The shared listener receives the button as its
			// view, with no reference to the complaint.
			if (complainClickListener != null && claims.isEnabledComplainButton()) {
				holder.complainButton.setOnClickListener(complainClickListener);
			} else {
				holder.complainButton.setOnClickListener(null);
			}
		} else {
			// A hidden button is also disabled.
			holder.complainButton.setVisibility(View.GONE);
			holder.complainButton.setEnabled(false);
		}

	}

	public CashbackClaimDetailViewHolder createClaimViewHolder(@Nullable ViewGroup parent) {
		// attachToRoot false, so RecyclerView attaches the inflated card.
		return new CashbackClaimDetailViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_cashback_claim_transactions_details, parent, false));
	}

	/**
	 * A non-static inner class whose fields are filled by the generated binding during
	 * ButterKnife.bind in its constructor.
	 */
	public class CashbackClaimDetailViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.item_cashback_claim_transactions_details_card_view_user_section_date) TextView userDate;
		@BindView(R.id.item_cashback_claim_transactions_details_card_view_user_section_type) TextView userType;
		@BindView(R.id.item_cashback_claim_transactions_details_card_view_user_section_amount_container) View userAmountContainer;
		@BindView(R.id.item_cashback_claim_transactions_details_card_view_user_section_amount) TextView userAmount;
		@BindView(R.id.item_cashback_claim_transactions_details_card_view_user_section_label) View userCommentLabel;
		@BindView(R.id.item_cashback_claim_transactions_details_card_view_user_section_comment) TextView userComment;

		@BindView(R.id.item_cashback_claim_transactions_details_card_view_goodie_section_date_content) View goodieSectionDateContent;
		@BindView(R.id.item_cashback_claim_transactions_details_card_view_goodie_section_date) TextView goodieDate;
		@BindView(R.id.item_cashback_claim_transactions_details_card_view_goodie_section_type) TextView goodieType;
		@BindView(R.id.item_cashback_claim_transactions_details_card_view_goodie_section_comment_label) TextView goodieCommentLabel;
		@BindView(R.id.item_cashback_claim_transactions_details_card_view_goodie_section_comment) TextView goodieComment;
		@BindView(R.id.item_cashback_claim_transactions_details_card_view_goodie_section_complain_button) Button complainButton;

		public CashbackClaimDetailViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
