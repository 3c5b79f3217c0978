/*
 * Fills the root layout and the name text view of a bottom bar row in
 * HomeBottomBarAdapter.ViewHolder, and nulls them again on unbind. Both views are looked up by id
 * under the row's root view. The stored holder is cleared on the first unbind, so a second call
 * throws.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.Utils;

import pl.ixvenia.prd.R;

public class HomeBottomBarAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind before the holder's fields are nulled.
   */
  private HomeBottomBarAdapter.ViewHolder target;

  @UiThread
  public HomeBottomBarAdapter$ViewHolder_ViewBinding(HomeBottomBarAdapter.ViewHolder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBottomBarAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.name = null;
  }
}
