/*
 * Connects InfoDialogActivity to either of its layouts. The constructor looks up the title and
 * message views, finds the close button both as the closeBtn field and as a click target, and
 * attaches a click handler to a separate close_dialog view. Both clicks call onCloseClick through
 * a ClickDebouncer. unbind clears the three fields and both listeners, and throws if run a second
 * time.
 */
package pl.ixvenia.core.platform.view.utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.ClickDebouncer;
import common.ViewFinder;

import pl.ixvenia.prd.R;

public class InfoDialogActivity_ViewBinding implements Unbinder {
  private InfoDialogActivity target;

  private View closeBtnView;

  private View closeDialogView;

  @UiThread
  public InfoDialogActivity_ViewBinding(final InfoDialogActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = ViewFinder.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.messageTv = ViewFinder.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
    // The same view serves as both field and listener target, so it is found once as a View and
    // then cast to Button.
    view = ViewFinder.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onCloseClick'");
    target.closeBtn = ViewFinder.castView(view, R.id.close_btn, "field 'closeBtn'", Button.class);
    closeBtnView = view;
    view.setOnClickListener(new ClickDebouncer() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
    // A second control with the same action, so the layout must also contain R.id.close_dialog.
    view = ViewFinder.findRequiredView(source, R.id.close_dialog, "method 'onCloseClick'");
    closeDialogView = view;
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
    InfoDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call hits the check above.
    this.target = null;

    target.titleTv = null;
    target.messageTv = null;
    target.closeBtn = null;

    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    closeDialogView.setOnClickListener(null);
    closeDialogView = null;
  }
}
