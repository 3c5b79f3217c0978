/*
 * Fills and clears the search field of MallListWithFilterActivity.HeaderView: the constructor
 * assigns searchMallEditText from the inflated header, and unbind() nulls it again.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.list;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.ViewFinder;

import pl.ixvenia.prd.R;

public class MallListWithFilterActivity$HeaderView_ViewBinding implements Unbinder {
  private MallListWithFilterActivity.HeaderView target;

  @UiThread
  public MallListWithFilterActivity$HeaderView_ViewBinding(MallListWithFilterActivity.HeaderView target,
      View source) {
    this.target = target;

    // source is the header root that HeaderView passes to ButterKnife.bind.
    target.searchMallEditText = ViewFinder.findRequiredViewAsType(source, R.id.mall_list_find_ed, "field 'searchMallEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallListWithFilterActivity.HeaderView target = this.target;
    // A second unbind() fails here because the first one already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchMallEditText = null;
  }
}
