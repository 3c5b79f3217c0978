/*
 * Connects SavedDiscountsIconView's `counter_tv` TextView to its `counterTv` field and clears it
 * again. `unbind` nulls the target first, so a second call hits the guard and throws
 * IllegalStateException.
 */
package pl.ixvenia.core.platform.view.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.ViewUtils;

import pl.ixvenia.prd.R;

public class SavedDiscountsIconView_ViewBinding implements Unbinder {
  private SavedDiscountsIconView target;

  @UiThread
  public SavedDiscountsIconView_ViewBinding(SavedDiscountsIconView target, View source) {
    this.target = target;

    // The class argument makes the lookup return the view typed as a TextView, matching the field.
    target.counterTv = ViewUtils.findRequiredViewAsType(source, R.id.counter_tv, "field 'counterTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedDiscountsIconView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.counterTv = null;
  }
}
