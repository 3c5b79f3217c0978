/*
 * Wires CommentDiscountActivity to its layout: it assigns rootView, descriptionTv and commentEd
 * from views under source, and sets click listeners on the cancel and send buttons that call
 * onCancelClick and onSendClick. unbind reverses this, nulling the fields and removing both
 * listeners.
 */
package pl.ixvenia.feature.discount.ui.screen.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.extraCallbackWithResult;
import o.onNavigationEvent;

import pl.ixvenia.prd.R;

public class CommentDiscountActivity_ViewBinding implements Unbinder {
  private CommentDiscountActivity target;

  /**
   * The button views are kept so that unbind can remove their listeners.
   */
  private View cancelView;

  private View sendView;

  @UiThread
  public CommentDiscountActivity_ViewBinding(final CommentDiscountActivity target, View source) {
    this.target = target;

    View view;
    target.rootView = onNavigationEvent.onMessageChannelReady(source, R.id.root_view, "field 'rootView'");
    target.descriptionTv = onNavigationEvent.ICustomTabsCallback(source, R.id.comment_description_tv, "field 'descriptionTv'", TextView.class);
    target.commentEd = onNavigationEvent.ICustomTabsCallback(source, R.id.comment_et, "field 'commentEd'", EditText.class);
    view = onNavigationEvent.onMessageChannelReady(source, R.id.comment_cancel_bt, "method 'onCancelClick'");
    cancelView = view;
    // Each listener's extraCallback forwards the click to the activity's matching handler.
    view.setOnClickListener(new extraCallbackWithResult() {
      @Override
      public void extraCallback(View v) {
        target.onCancelClick();
      }
    });
    view = onNavigationEvent.onMessageChannelReady(source, R.id.comment_send_bt, "method 'onSendClick'");
    sendView = view;
    view.setOnClickListener(new extraCallbackWithResult() {
      @Override
      public void extraCallback(View v) {
        target.onSendClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CommentDiscountActivity target = this.target;
    // Unbinding twice throws, since target is cleared just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.descriptionTv = null;
    target.commentEd = null;

    // Removing the listeners drops their captured references to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
