/*
 * Looks up the five views of a banner item by resource id in the given source view and stores them
 * in the item view holder's fields, then clears those fields again on unbind. The holder is kept
 * only until unbind, which may run once; a second call throws.
 */
package pl.ixvenia.core.platform.view.renderer;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.AspectRatioLayout;
import o.StyledTextView;
import common.ViewFinder;

import pl.ixvenia.prd.R;

public class BannerRenderer$BannerItemAdapter$BannerItemViewHolder_ViewBinding implements Unbinder {
  private BannerRenderer.BannerItemAdapter.BannerItemViewHolder target;

  @UiThread
  public BannerRenderer$BannerItemAdapter$BannerItemViewHolder_ViewBinding(
      BannerRenderer.BannerItemAdapter.BannerItemViewHolder target, View source) {
    this.target = target;

    target.rootView = ViewFinder.requireViewAsType(source, R.id.root_view, "field 'rootView'", AspectRatioLayout.class);
    target.imageIv = ViewFinder.requireViewAsType(source, R.id.image_iv, "field 'imageIv'", ImageView.class);
    target.textTv = ViewFinder.requireViewAsType(source, R.id.text_tv, "field 'textTv'", StyledTextView.class);
    target.closeBt = ViewFinder.requireViewAsType(source, R.id.close_bt, "field 'closeBt'", ImageView.class);
    // The divider is bound as a plain View, with no type requirement.
    target.divider = ViewFinder.requireView(source, R.id.banner_item_divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerRenderer.BannerItemAdapter.BannerItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind hits the check
    // above.
    this.target = null;

    target.rootView = null;
    target.imageIv = null;
    target.textTv = null;
    target.closeBt = null;
    target.divider = null;
  }
}
