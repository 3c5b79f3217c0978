/*
 * Connects LoyaltyAllBrandsActivity to its layout. The constructor looks up the required brand
 * RecyclerView in the source view, and unbind clears that field and this binding's own reference.
 */
package pl.ixvenia.feature.loyaltycard.screen.allbrands;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ixvenia.prd.R;

public class LoyaltyAllBrandsActivity_ViewBinding implements Unbinder {
  private LoyaltyAllBrandsActivity target;

  @UiThread
  public LoyaltyAllBrandsActivity_ViewBinding(LoyaltyAllBrandsActivity target, View source) {
    this.target = target;

    target.mainRv = Utils.findRequiredViewAsType(source, R.id.loyalty_all_brands_main_rv, "field 'mainRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoyaltyAllBrandsActivity target = this.target;
    // A second unbind call fails here because the target reference was already cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRv = null;
  }
}
