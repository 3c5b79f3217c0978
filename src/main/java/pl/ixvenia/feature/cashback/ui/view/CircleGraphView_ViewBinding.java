/*
 * Connects a CircleGraphView to the children of a given source view: the constructor looks up each
 * child by its layout id, with the expected widget type, and stores it in the matching field of
 * the target. unbind sets those same fields back to null. The constructor must run before unbind,
 * and unbind works only once, because a second call finds the target already cleared and throws
 * IllegalStateException.
 */
package pl.ixvenia.feature.cashback.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.ViewFinder;

import pl.ixvenia.prd.R;

public class CircleGraphView_ViewBinding implements Unbinder {
  /**
   * The bound view. It stays set from construction until unbind, and its null value afterwards is
   * how a repeated unbind is detected.
   */
  private CircleGraphView target;

  @UiThread
  public CircleGraphView_ViewBinding(CircleGraphView target, View source) {
    this.target = target;

    // Each lookup pairs a layout id with the target field it fills. The quoted text names that
    // field, so any report from ViewFinder points at the field concerned.
    target.circleGrey = ViewFinder.findRequiredViewAsType(source, R.id.cashback_circle_grey, "field 'circleGrey'", ProgressBar.class);
    target.circleBlue = ViewFinder.findRequiredViewAsType(source, R.id.cashback_circle_blue, "field 'circleBlue'", ProgressBar.class);
    target.circleMagenta = ViewFinder.findRequiredViewAsType(source, R.id.cashback_circle_magenta, "field 'circleMagenta'", ProgressBar.class);
    target.graphContainer = ViewFinder.findRequiredViewAsType(source, R.id.graph_container, "field 'graphContainer'", RelativeLayout.class);
    target.waitingCashValueTv = ViewFinder.findRequiredViewAsType(source, R.id.waiting_cash_value_tv, "field 'waitingCashValueTv'", TextView.class);
    target.waitingCashContainer = ViewFinder.findRequiredViewAsType(source, R.id.waiting_cash_container, "field 'waitingCashContainer'", LinearLayout.class);
    // The divider is looked up without a widget type, so it is stored as a plain View.
    target.divider = ViewFinder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.collectedCashValueTv = ViewFinder.findRequiredViewAsType(source, R.id.collected_cash_value_tv, "field 'collectedCashValueTv'", TextView.class);
    target.collectedCashContainer = ViewFinder.findRequiredViewAsType(source, R.id.collected_cash_container, "field 'collectedCashContainer'", LinearLayout.class);
    target.wholeDescriptionContainer = ViewFinder.findRequiredViewAsType(source, R.id.whole_description_container, "field 'wholeDescriptionContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so the instance is marked
    // unbound before its view fields are nulled.
    CircleGraphView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field that the constructor assigned is cleared here, which releases this binding's
    // references to the bound views.
    target.circleGrey = null;
    target.circleBlue = null;
    target.circleMagenta = null;
    target.graphContainer = null;
    target.waitingCashValueTv = null;
    target.waitingCashContainer = null;
    target.divider = null;
    target.collectedCashValueTv = null;
    target.collectedCashContainer = null;
    target.wholeDescriptionContainer = null;
  }
}
