/*
 * Assigns the icon image view and the title and additional-info text views of a left drawer row to
 * LeftDrawerAdapter.ViewHolder, looking each up by id under the row's root view. unbind sets the
 * three fields back to null. It drops the holder reference first, so a repeated call throws
 * IllegalStateException instead of clearing twice.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.Utils;

import pl.ixvenia.prd.R;

public class LeftDrawerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only until the first unbind.
   */
  private LeftDrawerAdapter.ViewHolder target;

  @UiThread
  public LeftDrawerAdapter$ViewHolder_ViewBinding(LeftDrawerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iconIv = Utils.findRequiredViewAsType(source, R.id.left_drawer_menu_item_icon, "field 'iconIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.left_drawer_menu_item_title, "field 'titleTv'", TextView.class);
    target.additionalInfoTv = Utils.findRequiredViewAsType(source, R.id.left_drawer_menu_item_additional_info, "field 'additionalInfoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftDrawerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIv = null;
    target.titleTv = null;
    target.additionalInfoTv = null;
  }
}
