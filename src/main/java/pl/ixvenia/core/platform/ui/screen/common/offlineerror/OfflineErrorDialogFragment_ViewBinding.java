/*
 * Connects the three buttons of the offline error layout to the fragment's click handlers. It
 * keeps each button so that unbind can remove its listener. unbind works once; a second call
 * throws because the target has already been cleared.
 */
package pl.ixvenia.core.platform.ui.screen.common.offlineerror;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.BindingClickListener;
import common.ViewBindingUtils;

import pl.ixvenia.prd.R;

public final class OfflineErrorDialogFragment_ViewBinding implements Unbinder {
  private OfflineErrorDialogFragment target;

  private View refreshButtonView;

  private View discountsButtonView;

  private View programsButtonView;

  @UiThread
  public OfflineErrorDialogFragment_ViewBinding(OfflineErrorDialogFragment target, View source) {
    this.target = target;

    View view;
    // The refresh button retries. firstOptionButton and secondOptionButton below open discounts
    // and programs; they are the buttons whose visibility bindState sets from the state.
    view = ViewBindingUtils.findRequiredView(source, R.id.errorRefreshButton, "method 'onRefreshButtonClick'");
    refreshButtonView = view;
    view.setOnClickListener(new BindingClickListener() {
      @Override
      public void doClick(View v) {
        target.onRefreshButtonClick();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.firstOptionButton, "method 'onGotoOfflineDiscountsButtonClick'");
    discountsButtonView = view;
    view.setOnClickListener(new BindingClickListener() {
      @Override
      public void doClick(View v) {
        target.onGotoOfflineDiscountsButtonClick();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.secondOptionButton, "method 'onGotoOfflineProgramsButtonClick'");
    programsButtonView = view;
    view.setOnClickListener(new BindingClickListener() {
      @Override
      public void doClick(View v) {
        target.onGotoOfflineProgramsButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    OfflineErrorDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails the check above.
    this.target = null;

    // Removing the listeners drops the anonymous classes that still reference the fragment.
    refreshButtonView.setOnClickListener(null);
    refreshButtonView = null;
    discountsButtonView.setOnClickListener(null);
    discountsButtonView = null;
    programsButtonView.setOnClickListener(null);
    programsButtonView = null;
  }
}
