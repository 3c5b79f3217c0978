/*
 * Binds a DiscountDetailsAdapter.SponsoredViewHolder to its item view and releases it again. The
 * constructor keeps the holder and sets its recyclerView field from the horizontal_recycler_view
 * id in the source view, and unbind drops both. The holder's own ButterKnife.bind call reaches
 * this class, and unbind works only once.
 */
package pl.ixvenia.feature.discount.ui.screen.details;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import o.onNavigationEvent;

import pl.ixvenia.prd.R;

public class DiscountDetailsAdapter$SponsoredViewHolder_ViewBinding implements Unbinder {
  private DiscountDetailsAdapter.SponsoredViewHolder target;

  @UiThread
  public DiscountDetailsAdapter$SponsoredViewHolder_ViewBinding(
      DiscountDetailsAdapter.SponsoredViewHolder target, View source) {
    this.target = target;

    target.recyclerView = onNavigationEvent.ICustomTabsCallback(source, R.id.horizontal_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountDetailsAdapter.SponsoredViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
