/*
 * Binds the activity's scanner view, amount selector and label to the ids barcode_scanner,
 * stamps_amount_selector and number_info_tv on construction. unbind nulls all three fields and its
 * own target.
 */
package pl.ixvenia.feature.loyaltycard.screen.stamps.qrscanner.stamp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.ViewUtils;
import o.AmountSelectorView;

import pl.ixvenia.feature.loyaltycard.ui.view.StampBarcodeView;
import pl.ixvenia.prd.R;

public class StampQRScannerActivity_ViewBinding implements Unbinder {
  private StampQRScannerActivity target;

  @UiThread
  public StampQRScannerActivity_ViewBinding(StampQRScannerActivity target, View source) {
    this.target = target;

    target.barcodeScannerView = ViewUtils.findView(source, R.id.barcode_scanner, "field 'barcodeScannerView'", StampBarcodeView.class);
    // Each field is looked up by id and cast to its declared class, and onCreate uses all three.
    target.stampAmountSelector = ViewUtils.findView(source, R.id.stamps_amount_selector, "field 'stampAmountSelector'", AmountSelectorView.class);
    target.stampsNumberTextView = ViewUtils.findView(source, R.id.number_info_tv, "field 'stampsNumberTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StampQRScannerActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barcodeScannerView = null;
    target.stampAmountSelector = null;
    target.stampsNumberTextView = null;
  }
}
