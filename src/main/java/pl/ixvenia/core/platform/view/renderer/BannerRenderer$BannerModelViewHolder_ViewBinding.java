/*
 * Binds the nested RecyclerView of a banner list holder by id and clears it on unbind; the holder
 * reference is dropped first, so unbind works once and a second call throws IllegalStateException.
 */
package pl.ixvenia.core.platform.view.renderer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import common.ViewFinder;

import pl.ixvenia.prd.R;

public class BannerRenderer$BannerModelViewHolder_ViewBinding implements Unbinder {
  private BannerRenderer.BannerModelViewHolder target;

  @UiThread
  public BannerRenderer$BannerModelViewHolder_ViewBinding(BannerRenderer.BannerModelViewHolder target,
      View source) {
    this.target = target;

    // This is the only view bound; the renderer later gives it a layout manager, adapter and snap
    // helper.
    target.recyclerView = ViewFinder.requireViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerRenderer.BannerModelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
