/*
 * Extends the base binding with the page's click handler. After the shared fields are bound, the
 * bottom button gets a debouncing listener that calls onComplainButton. unbind removes that
 * listener before clearing the shared fields.
 */
package pl.ixvenia.feature.cashback.ui.screens.transaction.details.page;

import android.view.View;

import androidx.annotation.UiThread;

import common.DebouncingOnClickListener;
import common.ViewFinder;
import pl.ixvenia.prd.R;

public class CashbackTransactionDetailPage_ViewBinding extends CashbackTransactionDetailPageBase_ViewBinding {
  private CashbackTransactionDetailPage target;

  private View complainButtonView;

  @UiThread
  public CashbackTransactionDetailPage_ViewBinding(CashbackTransactionDetailPage target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.activity_cashback_transaction_detail_page_bottom_button, "method 'onComplainButton'");
    complainButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComplainButton();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener stops the button from holding a reference to the page.
    complainButtonView.setOnClickListener(null);
    complainButtonView = null;

    super.unbind();
  }
}
