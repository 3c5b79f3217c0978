/*
 * Wires DefaultDialogActivity to its layout. The constructor looks up the title, icon and
 * description views by id into the activity's fields, and attaches a click listener to the close
 * view that calls onCloseClick. unbind reverses this by clearing the fields and the listener, and
 * it may run only once per binding.
 */
package pl.ixvenia.core.platform.view.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.ClickDebouncer;
import common.HtmlTextView;
import common.ViewFinder;

import pl.ixvenia.prd.R;

public class DefaultDialogActivity_ViewBinding implements Unbinder {
  private DefaultDialogActivity target;

  /**
   * Kept so that unbind can remove the listener set on it.
   */
  private View closeView;

  @UiThread
  public DefaultDialogActivity_ViewBinding(final DefaultDialogActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = ViewFinder.findRequiredViewAsType(source, R.id.benefit_dialog_title, "field 'titleTv'", TextView.class);
    target.iconIv = ViewFinder.findRequiredViewAsType(source, R.id.benefit_dialog_icon, "field 'iconIv'", ImageView.class);
    target.descriptionTv = ViewFinder.findRequiredViewAsType(source, R.id.benefit_dialog_description, "field 'descriptionTv'", HtmlTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.benefit_dialog_close, "method 'onCloseClick'");
    closeView = view;
    // The ClickDebouncer's doClick forwards the click to the activity's onCloseClick.
    view.setOnClickListener(new ClickDebouncer() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultDialogActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.iconIv = null;
    target.descriptionTv = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
