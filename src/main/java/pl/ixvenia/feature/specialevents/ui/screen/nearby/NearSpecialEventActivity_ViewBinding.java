/*
 * Fills the activity's three view fields by id from the source view, on top of the base class
 * bindings, and clears them on unbind.
 */
package pl.ixvenia.feature.specialevents.ui.screen.nearby;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import common.BindingUtils;
import common.CollapsingImageView;

import pl.ixvenia.core.platform.ui.screen.base.BaseCoordinatorActivity_ViewBinding;
import pl.ixvenia.prd.R;

public class NearSpecialEventActivity_ViewBinding extends BaseCoordinatorActivity_ViewBinding {
  private NearSpecialEventActivity target;

  @UiThread
  public NearSpecialEventActivity_ViewBinding(NearSpecialEventActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup names its field in the description string, so a missing or mistyped view fails
    // with that field named.
    target.container = BindingUtils.findRequiredViewAsType(source, R.id.special_event_root, "field 'container'", ViewGroup.class);
    target.recyclerView = BindingUtils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.collapsingImage = BindingUtils.findRequiredViewAsType(source, R.id.collapsingImage, "field 'collapsingImage'", CollapsingImageView.class);
  }

  @Override
  public void unbind() {
    NearSpecialEventActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.recyclerView = null;
    target.collapsingImage = null;

    // The base bindings are cleared after this class's own fields.
    super.unbind();
  }
}
