/*
 * Connects a MallTabAdapter.TitleHolder to its layout. The constructor fills the holder's title
 * TextView and icon ImageView from the source view by ID, and unbind sets both back to null.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.ViewFinder;

import pl.ixvenia.prd.R;

public class MallTabAdapter$TitleHolder_ViewBinding implements Unbinder {
  private MallTabAdapter.TitleHolder target;

  @UiThread
  public MallTabAdapter$TitleHolder_ViewBinding(MallTabAdapter.TitleHolder target, View source) {
    this.target = target;

    target.titleTv = ViewFinder.findRequiredView(source, R.id.item_mall_tab_header, "field 'titleTv'", TextView.class);
    target.titleImageView = ViewFinder.findRequiredView(source, R.id.item_mall_icon, "field 'titleImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallTabAdapter.TitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw instead of running
    // twice.
    this.target = null;

    target.titleTv = null;
    target.titleImageView = null;
  }
}
