/*
 * Fills the five view fields of SavedOffersActivity from a given root view by resource id, and
 * clears them again in unbind; the activity starts this with ButterKnife.bind(this) in onCreate.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.savedoffers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import o.ViewUtils;

import pl.ixvenia.prd.R;

public class SavedOffersActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which activity to clear; it is null once unbound.
   */
  private SavedOffersActivity target;

  @UiThread
  public SavedOffersActivity_ViewBinding(SavedOffersActivity target, View source) {
    this.target = target;

    target.infoContainerView = ViewUtils.findRequiredView(source, R.id.mall_offers_info_container, "field 'infoContainerView'");
    target.infoTitleTv = ViewUtils.findRequiredViewAsType(source, R.id.mall_offers_info_title, "field 'infoTitleTv'", TextView.class);
    target.infoDescriptionTv = ViewUtils.findRequiredViewAsType(source, R.id.mall_offers_info_description, "field 'infoDescriptionTv'", TextView.class);
    target.mainContentView = ViewUtils.findRequiredView(source, R.id.mall_offers_content, "field 'mainContentView'");
    target.mainRecyclerView = ViewUtils.findRequiredViewAsType(source, R.id.mall_offers_recycler_view, "field 'mainRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedOffersActivity target = this.target;
    // Unbinding is one-shot: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the view tree.
    target.infoContainerView = null;
    target.infoTitleTv = null;
    target.infoDescriptionTv = null;
    target.mainContentView = null;
    target.mainRecyclerView = null;
  }
}
