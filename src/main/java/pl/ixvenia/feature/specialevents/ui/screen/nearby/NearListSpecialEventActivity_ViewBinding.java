/*
 * Connects NearListSpecialEventActivity's three @BindView fields to views in its layout, on top of
 * the base class's bindings, and clears them again on unbind. Each lookup is required, so a
 * missing id or a view of another type fails at construction.
 */
package pl.ixvenia.feature.specialevents.ui.screen.nearby;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import common.CollapsingImageView;
import common.ViewBindingUtils;

import pl.ixvenia.core.platform.ui.screen.base.BaseCoordinatorActivity_ViewBinding;
import pl.ixvenia.prd.R;

public class NearListSpecialEventActivity_ViewBinding extends BaseCoordinatorActivity_ViewBinding {

  /**
   * Kept only until unbind; null afterwards marks the bindings as cleared.
   */
  private NearListSpecialEventActivity target;

  @UiThread
  public NearListSpecialEventActivity_ViewBinding(NearListSpecialEventActivity target, View source) {
    super(target, source);

    this.target = target;

    target.container = ViewBindingUtils.findRequiredViewAsType(source, R.id.special_event_root, "field 'container'", ViewGroup.class);
    target.recyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.collapsingImage = ViewBindingUtils.findRequiredViewAsType(source, R.id.collapsingImage, "field 'collapsingImage'", CollapsingImageView.class);
  }

  @Override
  public void unbind() {
    NearListSpecialEventActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.recyclerView = null;
    target.collapsingImage = null;

    super.unbind();
  }
}
