/*
 * Looks up the brand detail holder's HTML text view in the inflated row, and nulls it on unbind.
 * ButterKnife.bind in the holder's constructor creates it.
 */
package pl.ixvenia.feature.cashback.ui.view.renderer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.HtmlTextView;
import o.ViewFinder;

import pl.ixvenia.prd.R;

public class BrandDetailRenderer$CashbackDetailsItemViewHolder_ViewBinding implements Unbinder {
  private BrandDetailRenderer.CashbackDetailsItemViewHolder target;

  @UiThread
  public BrandDetailRenderer$CashbackDetailsItemViewHolder_ViewBinding(BrandDetailRenderer.CashbackDetailsItemViewHolder target, View source) {
    this.target = target;

    // Typed as HtmlTextView, because bindItem calls setHtml on it.
    target.titleTv = ViewFinder.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", HtmlTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandDetailRenderer.CashbackDetailsItemViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
  }
}
