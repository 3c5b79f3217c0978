/*
 * Connects the base fragment's view fields to the views of an inflated layout and disconnects them
 * again. The constructor looks up each field's id in the given root view and stores the result on
 * the target. unbind nulls the same fields so the fragment keeps no reference to views after its
 * view is gone. Subclass bindings call this constructor first and this unbind last.
 */
package pl.ixvenia.feature.cashback.ui.screens.transaction.details.page;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import app.CashbackInfoRowView;
import common.ViewFinder;
import pl.ixvenia.prd.R;

public class CashbackTransactionDetailPageBase_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already cleared.
   */
  private CashbackTransactionDetailPageBase target;

  @UiThread
  public CashbackTransactionDetailPageBase_ViewBinding(CashbackTransactionDetailPageBase target,
      View source) {
    this.target = target;

    // Fields annotated @Nullable use optional lookups or findViewById, which can leave them null
    // when a layout lacks the id; the other fields use required lookups. The bottom button is
    // optional here, but the transaction page's binding looks up the same id as required for its
    // click handler.
    target.complainButton = ViewFinder.findOptionalViewAsType(source, R.id.activity_cashback_transaction_detail_page_bottom_button, "field 'complainButton'", Button.class);
    target.cashbackBeforeConversionTv = ViewFinder.findOptionalViewAsType(source, R.id.activity_cashback_transaction_detail_page_cashback_before_conversion, "field 'cashbackBeforeConversionTv'", TextView.class);
    target.amountBeforeConversionTv = ViewFinder.findOptionalViewAsType(source, R.id.activity_cashback_transaction_detail_page_amount_before_conversion, "field 'amountBeforeConversionTv'", TextView.class);
    target.valueOfTheBasketTv = ViewFinder.findOptionalViewAsType(source, R.id.activity_cashback_transaction_detail_page_the_value_of_the_basket, "field 'valueOfTheBasketTv'", TextView.class);
    target.deliveryCostInfo = ViewFinder.findOptionalViewAsType(source, R.id.activity_cashback_transaction_detail_page_delivery_cost_info, "field 'deliveryCostInfo'", TextView.class);
    target.dateCIR = ViewFinder.findRequiredViewAsType(source, R.id.activity_cashback_transaction_detail_page_date, "field 'dateCIR'", CashbackInfoRowView.class);
    target.brandCIR = ViewFinder.findRequiredViewAsType(source, R.id.activity_cashback_transaction_detail_page_brand, "field 'brandCIR'", CashbackInfoRowView.class);
    target.cashbackInfo = ViewFinder.findRequiredView(source, R.id.activity_cashback_transaction_detail_page_cashback_info, "field 'cashbackInfo'");
    target.transactionTypeIcon = ViewFinder.findRequiredViewAsType(source, R.id.activity_cashback_transaction_detail_transaction_type_icon, "field 'transactionTypeIcon'", ImageView.class);
    target.transactionStateTv = ViewFinder.findRequiredViewAsType(source, R.id.activity_cashback_transaction_detail_transaction_state, "field 'transactionStateTv'", TextView.class);
    // findViewById returns null when the id is absent, and the plain View type needs no cast.
    target.conversionContent = source.findViewById(R.id.activity_cashback_transaction_detail_page_amount_before_conversion_content);
    target.trandactionCIR = ViewFinder.findRequiredViewAsType(source, R.id.activity_cashback_transaction_detail_page_id, "field 'trandactionCIR'", CashbackInfoRowView.class);

    target.amountCashback = ViewFinder.findRequiredViewAsType(source, R.id.activity_cashback_transaction_detail_page_amount_cashback, "field 'amountCashback'", TextView.class);
    target.cashbackBeforeConversionContent = source.findViewById(R.id.activity_cashback_transaction_detail_page_cashback_before_conversion_content);
    target.cashbackRejectedContent = source.findViewById(R.id.activity_cashback_transaction_detail_page_cashback_rejected);
    target.cashbackRejectedReasonTv = ViewFinder.findOptionalViewAsType(source, R.id.activity_cashback_transaction_detail_page_cashback_rejected_reason, "field 'cashbackRejectedReasonTv'", TextView.class);
    target.cashbackRejectedReasonTitleTv = ViewFinder.findOptionalViewAsType(source, R.id.activity_cashback_transaction_detail_page_cashback_rejected_reason_title, "field 'cashbackRejectedReasonTitleTv'", TextView.class);
    target.cashbackTransactionInfoTextView = ViewFinder.findRequiredViewAsType(source, R.id.activity_cashback_transaction_detail_additional_info, "field 'cashbackTransactionInfoTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashbackTransactionDetailPageBase target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check instead of going through
    // the fields again.
    this.target = null;

    // Every field set by the constructor is reset, including optional ones that may already be
    // null.
    target.complainButton = null;
    target.cashbackBeforeConversionTv = null;
    target.amountBeforeConversionTv = null;
    target.valueOfTheBasketTv = null;
    target.deliveryCostInfo = null;
    target.dateCIR = null;
    target.brandCIR = null;
    target.cashbackInfo = null;
    target.transactionTypeIcon = null;
    target.transactionStateTv = null;
    target.conversionContent = null;
    target.trandactionCIR = null;
    target.amountCashback = null;
    target.cashbackBeforeConversionContent = null;
    target.cashbackRejectedContent = null;
    target.cashbackRejectedReasonTv = null;
    target.cashbackRejectedReasonTitleTv = null;
    target.cashbackTransactionInfoTextView = null;
  }
}
