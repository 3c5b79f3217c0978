/*
 * Looks up the header holder's single text view in the inflated row, and nulls it on unbind. The
 * constructor runs from ButterKnife.bind inside the holder's constructor.
 */
package pl.ixvenia.feature.cashback.ui.view.renderer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.ViewFinder;

import pl.ixvenia.prd.R;

public class BrandDetailHeaderRenderer$CashbackDetailsHeaderViewHolder_ViewBinding implements Unbinder {
  private BrandDetailHeaderRenderer.CashbackDetailsHeaderViewHolder target;

  @UiThread
  public BrandDetailHeaderRenderer$CashbackDetailsHeaderViewHolder_ViewBinding(BrandDetailHeaderRenderer.CashbackDetailsHeaderViewHolder target, View source) {
    this.target = target;

    // Typed lookup of the text view used by bindHeader.
    target.headerView = ViewFinder.findRequiredViewAsType(source, R.id.cashback_brand_header_text, "field 'headerView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandDetailHeaderRenderer.CashbackDetailsHeaderViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
  }
}
