/*
 * Assigns the twelve view fields of the complaint detail holder from its inflated card layout. Six
 * are user-section views and six are response-section views. The amount container, the user
 * comment label and the date row are looked up as plain Views, because bindClaim only toggles
 * their visibility. The others are typed as TextView or Button. unbind nulls all twelve and throws
 * on a second call.
 */
package pl.ixvenia.feature.cashback.ui.view.renderer;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.ViewFinder;

import pl.ixvenia.prd.R;

public class CashbackClaimDetailRenderer$CashbackClaimDetailViewHolder_ViewBinding implements Unbinder {
  private CashbackClaimDetailRenderer.CashbackClaimDetailViewHolder target;

  @UiThread
  public CashbackClaimDetailRenderer$CashbackClaimDetailViewHolder_ViewBinding(CashbackClaimDetailRenderer.CashbackClaimDetailViewHolder target, View source) {
    this.target = target;

    // The user section: registration date, complaint type, amount container with its value,
    // comment label and comment.
    target.userDate = ViewFinder.findRequiredViewAsType(source, R.id.item_cashback_claim_transactions_details_card_view_user_section_date, "field 'userDate'", TextView.class);
    target.userType = ViewFinder.findRequiredViewAsType(source, R.id.item_cashback_claim_transactions_details_card_view_user_section_type, "field 'userType'", TextView.class);
    target.userAmountContainer = ViewFinder.findRequiredView(source, R.id.item_cashback_claim_transactions_details_card_view_user_section_amount_container, "field 'userAmountContainer'");
    target.userAmount = ViewFinder.findRequiredViewAsType(source, R.id.item_cashback_claim_transactions_details_card_view_user_section_amount, "field 'userAmount'", TextView.class);
    target.userCommentLabel = ViewFinder.findRequiredView(source, R.id.item_cashback_claim_transactions_details_card_view_user_section_label, "field 'userCommentLabel'");
    target.userComment = ViewFinder.findRequiredViewAsType(source, R.id.item_cashback_claim_transactions_details_card_view_user_section_comment, "field 'userComment'", TextView.class);
    // The response section: the date row with its date, status, rejection label and reason, and
    // the complain button.
    target.goodieSectionDateContent = ViewFinder.findRequiredView(source, R.id.item_cashback_claim_transactions_details_card_view_goodie_section_date_content, "field 'goodieSectionDateContent'");
    target.goodieDate = ViewFinder.findRequiredViewAsType(source, R.id.item_cashback_claim_transactions_details_card_view_goodie_section_date, "field 'goodieDate'", TextView.class);
    target.goodieType = ViewFinder.findRequiredViewAsType(source, R.id.item_cashback_claim_transactions_details_card_view_goodie_section_type, "field 'goodieType'", TextView.class);
    target.goodieCommentLabel = ViewFinder.findRequiredViewAsType(source, R.id.item_cashback_claim_transactions_details_card_view_goodie_section_comment_label, "field 'goodieCommentLabel'", TextView.class);
    target.goodieComment = ViewFinder.findRequiredViewAsType(source, R.id.item_cashback_claim_transactions_details_card_view_goodie_section_comment, "field 'goodieComment'", TextView.class);
    // Typed as Button, because bindClaim changes its colours, enabled state and click listener.
    target.complainButton = ViewFinder.findRequiredViewAsType(source, R.id.item_cashback_claim_transactions_details_card_view_goodie_section_complain_button, "field 'complainButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashbackClaimDetailRenderer.CashbackClaimDetailViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userDate = null;
    target.userType = null;
    target.userAmountContainer = null;
    target.userAmount = null;
    target.userCommentLabel = null;
    target.userComment = null;
    target.goodieSectionDateContent = null;
    target.goodieDate = null;
    target.goodieType = null;
    target.goodieCommentLabel = null;
    target.goodieComment = null;
    target.complainButton = null;
  }
}
