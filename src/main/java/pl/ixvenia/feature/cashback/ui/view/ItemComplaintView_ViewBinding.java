/*
 * Assigns ItemComplaintView's three bound fields from its inflated layout, and clears them again
 * on unbind. ButterKnife.bind builds this class, matching each id to the field's @BindView.
 */
package pl.ixvenia.feature.cashback.ui.view;

import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.ViewFinder;

import pl.ixvenia.prd.R;

public class ItemComplaintView_ViewBinding implements Unbinder {
  private ItemComplaintView target;

  @UiThread
  public ItemComplaintView_ViewBinding(ItemComplaintView target, View source) {
    this.target = target;

    // The quoted string names the field, for use in lookup error messages.
    target.rootView = ViewFinder.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.imageSwitcher = ViewFinder.findRequiredViewAsType(source, R.id.radio_button_image_switcher, "field 'imageSwitcher'", ImageSwitcher.class);
    target.claimTextTv = ViewFinder.findRequiredViewAsType(source, R.id.contact_item_subject_tv, "field 'claimTextTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemComplaintView target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.imageSwitcher = null;
    target.claimTextTv = null;
  }
}
