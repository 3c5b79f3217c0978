/*
 * Fills the score badge's label and root fields with views looked up by id in the source, each
 * taken as its declared type, and nulls them on unbind. The target is dropped first, so a second
 * unbind throws IllegalStateException.
 */
package pl.ixvenia.core.platform.view.views;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.BindingUtils;

import pl.ixvenia.prd.R;

public class CircleScoreView_ViewBinding implements Unbinder {
  private CircleScoreView target;

  @UiThread
  public CircleScoreView_ViewBinding(CircleScoreView target, View source) {
    this.target = target;

    target.scoreTv = BindingUtils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.root = BindingUtils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleScoreView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreTv = null;
    target.root = null;
  }
}
