/*
 * Binds a DiscountDetailsAdapter.TitleViewHolder to its item view. The constructor keeps the
 * holder and sets its sectionTitle TextView from the discount_details_section_title id, and unbind
 * clears that field and the stored holder. Calling unbind a second time throws
 * IllegalStateException, because the stored target is already null.
 */
package pl.ixvenia.feature.discount.ui.screen.details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.onNavigationEvent;

import pl.ixvenia.prd.R;

public class DiscountDetailsAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private DiscountDetailsAdapter.TitleViewHolder target;

  @UiThread
  public DiscountDetailsAdapter$TitleViewHolder_ViewBinding(
      DiscountDetailsAdapter.TitleViewHolder target, View source) {
    this.target = target;

    target.sectionTitle = onNavigationEvent.ICustomTabsCallback(source, R.id.discount_details_section_title, "field 'sectionTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountDetailsAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTitle = null;
  }
}
