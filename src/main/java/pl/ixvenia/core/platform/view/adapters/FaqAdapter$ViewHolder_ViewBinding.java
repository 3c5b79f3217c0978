/*
 * Assigns the number, header and details text views of an FAQ row to FaqAdapter.ViewHolder and
 * clears them on unbind. The ids are looked up under the row's root view. unbind can run only
 * once, because it drops the stored holder before it nulls the holder's fields.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.Utils;

import pl.ixvenia.prd.R;

public class FaqAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private FaqAdapter.ViewHolder target;

  @UiThread
  public FaqAdapter$ViewHolder_ViewBinding(FaqAdapter.ViewHolder target, View source) {
    this.target = target;

    target.numberTv = Utils.findRequiredViewAsType(source, R.id.faq_item_number_tv, "field 'numberTv'", TextView.class);
    target.headerTv = Utils.findRequiredViewAsType(source, R.id.faq_item_header_tv, "field 'headerTv'", TextView.class);
    target.detailsTv = Utils.findRequiredViewAsType(source, R.id.faq_item_details_tv, "field 'detailsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberTv = null;
    target.headerTv = null;
    target.detailsTv = null;
  }
}
