/*
 * Looks up the TextView with id item_category_tv in the inflated row view and assigns it to
 * TitleViewHolder.title; unbind clears that field again.
 */
package pl.ixvenia.feature.start.ui.screen.favorites;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ixvenia.prd.R;

public class MainFavoritesAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private MainFavoritesAdapter.TitleViewHolder target;

  @UiThread
  public MainFavoritesAdapter$TitleViewHolder_ViewBinding(MainFavoritesAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.item_category_tv, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFavoritesAdapter.TitleViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
