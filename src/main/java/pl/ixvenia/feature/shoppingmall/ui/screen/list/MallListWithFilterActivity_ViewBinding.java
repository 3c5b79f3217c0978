/*
 * Connects MallListWithFilterActivity to its root container and mall list: the constructor assigns
 * mallListRoot and mallRecyclerView from the activity's view tree, and unbind() nulls both.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.CustomRecyclerView;
import common.ViewFinder;

import pl.ixvenia.prd.R;

public class MallListWithFilterActivity_ViewBinding implements Unbinder {
  private MallListWithFilterActivity target;

  @UiThread
  public MallListWithFilterActivity_ViewBinding(MallListWithFilterActivity target, View source) {
    this.target = target;

    // ButterKnife.bind in onCreate runs this, so both fields are set before HeaderView inflates
    // against mallListRoot.
    target.mallListRoot = ViewFinder.findRequiredViewAsType(source, R.id.mall_list_root, "field 'mallListRoot'", ViewGroup.class);
    target.mallRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.mall_list_recycler, "field 'mallRecyclerView'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallListWithFilterActivity target = this.target;
    // target is dropped on the first unbind(), so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallListRoot = null;
    target.mallRecyclerView = null;
  }
}
