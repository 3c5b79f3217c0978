/*
 * Wires the views of one main shopping list row into its view holder and lets them be released
 * later. The constructor assigns each holder field from a lookup in the row's root view by its
 * layout id. unbind clears the same fields, so both places must name the same eight fields. A
 * binding serves one holder and cannot be reused once unbound.
 */
package pl.ixvenia.feature.shoppinglist.ui.view.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.Utils;

import pl.ixvenia.core.platform.view.views.ShoppingListShareBtn;
import pl.ixvenia.prd.R;

public class MainShoppingListViewRenderer$MainShoppingListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that is how a second unbind is detected.
   */
  private MainShoppingListViewRenderer.MainShoppingListItemViewHolder target;

  @UiThread
  public MainShoppingListViewRenderer$MainShoppingListItemViewHolder_ViewBinding(MainShoppingListViewRenderer.MainShoppingListItemViewHolder target, View source) {
    this.target = target;

    target.listName = Utils.findRequiredViewAsType(source, R.id.listName, "field 'listName'", TextView.class);
    target.shareInfoText = Utils.findRequiredViewAsType(source, R.id.shareInfo, "field 'shareInfoText'", TextView.class);
    target.statusInfoText = Utils.findRequiredViewAsType(source, R.id.statusInfo, "field 'statusInfoText'", TextView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.addBtn, "field 'addBtn'", ShoppingListShareBtn.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.shareBtn, "field 'shareBtn'", ShoppingListShareBtn.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.listStatusBar, "field 'progressBar'", ProgressBar.class);
    target.optionsBtn = Utils.findRequiredViewAsType(source, R.id.optionsBtn, "field 'optionsBtn'", ImageView.class);
    // The anchor is read as a plain View because the holder uses it only to position the options
    // popup.
    target.menuAnchor = Utils.findRequiredView(source, R.id.optionsMenuAnchor, "field 'menuAnchor'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainShoppingListViewRenderer.MainShoppingListItemViewHolder target = this.target;
    // Clearing target before the fields makes any later call fail with IllegalStateException
    // instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listName = null;
    target.shareInfoText = null;
    target.statusInfoText = null;
    target.addBtn = null;
    target.shareBtn = null;
    target.progressBar = null;
    target.optionsBtn = null;
    target.menuAnchor = null;
  }
}
