/*
 * Connects the offers button in the card details layout to the activity's onCardOffersBtnClick
 * through a debouncing click listener, and detaches that listener on unbind.
 */
package pl.ixvenia.feature.virtualcard.ui.screen.predefinedcarddetails;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.ixvenia.prd.R;

public final class PredefinedVirtualCardDetailsActivity_ViewBinding implements Unbinder {
  private PredefinedVirtualCardDetailsActivity target;

  /**
   * Kept so unbind can clear the listener, which holds the activity through the captured
   * constructor parameter.
   */
  private View cardOffersButton;

  @UiThread
  public PredefinedVirtualCardDetailsActivity_ViewBinding(final PredefinedVirtualCardDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cardOffersBt, "method 'onCardOffersBtnClick'");
    cardOffersButton = view;
    // Debouncing collapses rapid repeated taps, so one burst opens the brand screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardOffersBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds the target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cardOffersButton.setOnClickListener(null);
    cardOffersButton = null;
  }
}
