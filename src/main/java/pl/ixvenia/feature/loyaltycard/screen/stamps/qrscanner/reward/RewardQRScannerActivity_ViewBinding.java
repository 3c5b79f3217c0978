/*
 * Binds the activity's barcodeScannerView field to the view with id barcode_scanner on
 * construction, and clears both that field and its own target in unbind.
 */
package pl.ixvenia.feature.loyaltycard.screen.stamps.qrscanner.reward;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.ViewUtils;

import pl.ixvenia.feature.loyaltycard.ui.view.StampBarcodeView;
import pl.ixvenia.prd.R;

public class RewardQRScannerActivity_ViewBinding implements Unbinder {
  private RewardQRScannerActivity target;

  @UiThread
  public RewardQRScannerActivity_ViewBinding(RewardQRScannerActivity target, View source) {
    this.target = target;

    target.barcodeScannerView = ViewUtils.findView(source, R.id.barcode_scanner, "field 'barcodeScannerView'", StampBarcodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardQRScannerActivity target = this.target;
    // Calling unbind a second time throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barcodeScannerView = null;
  }
}
