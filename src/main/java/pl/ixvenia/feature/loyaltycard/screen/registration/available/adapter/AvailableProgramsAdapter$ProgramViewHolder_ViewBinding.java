/*
 * Connects a ProgramViewHolder to the views inside its item layout and later disconnects it. The
 * constructor looks up five child views of the source view by resource id and stores them on the
 * holder's fields. unbind clears those fields and drops the stored holder, so one binding can be
 * unbound only once.
 */
package pl.ixvenia.feature.loyaltycard.screen.registration.available.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import common.Utils;

import pl.ixvenia.prd.R;

public class AvailableProgramsAdapter$ProgramViewHolder_ViewBinding implements Unbinder {
  private AvailableProgramsAdapter.ProgramViewHolder target;

  @UiThread
  public AvailableProgramsAdapter$ProgramViewHolder_ViewBinding(AvailableProgramsAdapter.ProgramViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and asks for the given view class, so the item layout must
    // contain all five ids with matching view types.
    target.backgroundIv = Utils.findRequiredViewAsType(source, R.id.background_iv, "field 'backgroundIv'", ImageView.class);
    target.brandLogoIv = Utils.findRequiredViewAsType(source, R.id.brand_logo_iv, "field 'brandLogoIv'", ImageView.class);
    target.benefitsBt = Utils.findRequiredViewAsType(source, R.id.benefits_bt, "field 'benefitsBt'", Button.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvailableProgramsAdapter.ProgramViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundIv = null;
    target.brandLogoIv = null;
    target.benefitsBt = null;
    target.checkbox = null;
    target.cardView = null;
  }
}
