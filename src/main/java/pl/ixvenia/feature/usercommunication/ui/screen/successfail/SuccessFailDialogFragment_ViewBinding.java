/*
 * Wires SuccessFailDialogFragment's close view so that a debounced click calls the fragment's
 * onCloseClick; unbind detaches that listener and drops both held references.
 */
package pl.ixvenia.feature.usercommunication.ui.screen.successfail;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.DebouncingOnClickListener;
import common.Utils;

import pl.ixvenia.prd.R;

public final class SuccessFailDialogFragment_ViewBinding implements Unbinder {
  private SuccessFailDialogFragment target;

  private View viewCashbackSuccessClose;

  @UiThread
  public SuccessFailDialogFragment_ViewBinding(final SuccessFailDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cashbackSuccessClose, "method 'onCloseClick'");
    viewCashbackSuccessClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the constructor parameter, not the field, so clearing the field alone would not
        // stop these calls.
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once, because a second call finds target already null and throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener also releases the fragment it captured, so clicks after unbind no
    // longer reach onCloseClick.
    viewCashbackSuccessClose.setOnClickListener(null);
    viewCashbackSuccessClose = null;
  }
}
