/*
 * Connects a BenefitsAdapter row holder to its item layout. The constructor looks up the logo
 * image and the title and description texts as required views, and unbind sets those three fields
 * and the stored target to null.
 */
package pl.ixvenia.feature.loyaltycard.screen.landingpage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ixvenia.prd.R;

public class BenefitsAdapter$BenefitViewHolder_ViewBinding implements Unbinder {
  private BenefitsAdapter.BenefitViewHolder target;

  @UiThread
  public BenefitsAdapter$BenefitViewHolder_ViewBinding(BenefitsAdapter.BenefitViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so an item layout without one of these ids fails when the holder is
    // created.
    target.logo = Utils.findRequiredViewAsType(source, R.id.benefit_logo, "field 'logo'", ImageView.class);
    target.benefitTitle = Utils.findRequiredViewAsType(source, R.id.benefit_title, "field 'benefitTitle'", TextView.class);
    target.benefitDescription = Utils.findRequiredViewAsType(source, R.id.benefit_description, "field 'benefitDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BenefitsAdapter.BenefitViewHolder target = this.target;
    // Guards against a second unbind, since the first call has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.benefitTitle = null;
    target.benefitDescription = null;
  }
}
