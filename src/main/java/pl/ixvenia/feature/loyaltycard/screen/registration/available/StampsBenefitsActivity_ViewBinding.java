/*
 * Binds StampsBenefitsActivity's web view and routes the choose-card button, which has no field of
 * its own, to onChooseCardClick through a debouncing listener. unbind clears the field and the
 * listener, and it throws if it is run twice.
 */
package pl.ixvenia.feature.loyaltycard.screen.registration.available;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.ixvenia.prd.R;

public class StampsBenefitsActivity_ViewBinding implements Unbinder {
  private StampsBenefitsActivity target;

  /**
   * Kept only so unbind can detach its listener, since the activity holds no field for this
   * button.
   */
  private View chooseCardClickView;

  @UiThread
  public StampsBenefitsActivity_ViewBinding(final StampsBenefitsActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.choose_card_bt, "method 'onChooseCardClick'");
    chooseCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseCardClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StampsBenefitsActivity target = this.target;
    // A repeated unbind fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    chooseCardClickView.setOnClickListener(null);
    chooseCardClickView = null;
  }
}
