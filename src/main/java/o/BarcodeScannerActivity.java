/*
 * Shows a continuous camera barcode scanner that accepts every ZXing format except QR code, asking
 * for the camera permission first when it is not granted. The first decoded result starts another
 * activity with the card type, program id and name read from the launching Intent, plus the code
 * and format. When permission is denied, a panel whose retry button opens the app's settings
 * replaces the scanner. An enable button starts another activity with the same card type and
 * program values. Companion.createIntent builds the Intent whose three extras onCreate reads back.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;

import common.FormatDecoderFactory;
import common.ScanCallback;
import common.ScanPoint;
import common.ScanResult;
import common.ScannerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

import pl.ixvenia.datasource.model.response.loyaltycard.enums.CardType;

public final class BarcodeScannerActivity extends BaseActivity {
  public static final Companion Companion = new Companion(null);
  private String programId;
  private String programName;
  /**
   * Identifies this screen's camera permission request in onRequestPermissionsResult.
   */
  private final int requestCode = 1;
  private CardType cardType = CardType.Undefined;
  /**
   * Continuous decoding can report several results; this flag lets only the first start the next
   * activity, until onResume clears it.
   */
  private boolean scanHandled;
  private final ScanCallback callback = new ScanCallback() {

      @Override
      public void onScanResult(ScanResult scanResult) {
          if (scanHandled) {
            return;
          }
          scanHandled = true;
          BarcodeScannerActivity activity = BarcodeScannerActivity.this;
          // scanResult may be null, in which case code and format are passed as null.
          activity.startActivity(TextViewOnReceiveContentListener.ICustomTabsService.extraCallback(activity, cardType, programId, programName, scanResult == null ? null : scanResult.getCode(), scanResult == null ? null : scanResult.getFormat()));
        }

        @Override
        public void onPossiblePoints(List<ScanPoint> list) {
        }
    };

  @Override
  protected int getLayoutId() {
    return pl.ixvenia.prd.R.layout.activity_virtualization_barcode_scanner;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // 8192 is WindowManager.LayoutParams.FLAG_SECURE, which keeps the window out of screenshots
    // and non-secure displays.
    getWindow().setFlags(8192, 8192);
    Parcelable parcelableExtra = getIntent().getParcelableExtra("CARD_TYPE");

    CardType cardtype;
    // A missing extra, or one of another type, falls back to CardType.Undefined.
    CardType extraType = parcelableExtra instanceof CardType ? (CardType) parcelableExtra : null;
    if (extraType != null) {
      cardtype = extraType;
    } else {
      cardtype = CardType.Undefined;
    }
    this.cardType = cardtype;
    this.programId = getIntent().getStringExtra("PROGRAM_ID");
    this.programName = getIntent().getStringExtra("PROGRAM_NAME");
    ScannerSession.timers.startAll();
    // A device with no camera of any kind closes the screen at once. The listener and text below
    // are still set, because the method carries on after finish().
    if (hasCamera()) {
      // 0 is PackageManager.PERMISSION_GRANTED; the outcome of the request arrives in
      // onRequestPermissionsResult.
      if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, this.requestCode);
      } else {
        showScanner();
      }
    } else {
      finish();
    }
    ((Button) findViewById(ViewIds.id.enableButton)).setOnClickListener((view) -> {
                onEnableClick(BarcodeScannerActivity.this, view);
            }
    );
    ((TextView) findViewById(ViewIds.id.permissionMessage)).setText(pl.ixvenia.prd.R.string.enable_camera_permission_code);
  }

  private static final void onEnableClick(BarcodeScannerActivity barcodeScannerActivity, View view) {
    ScannerSession.timers.cancelAll();
    barcodeScannerActivity.startActivity(TextViewOnReceiveContentListener.onMessageChannelReady.extraCallback(TextViewOnReceiveContentListener.ICustomTabsService, barcodeScannerActivity, barcodeScannerActivity.cardType, barcodeScannerActivity.programId, barcodeScannerActivity.programName, null, null, 48, null));
  }

  @Override
  public ToolbarConfiguration getConfiguration() {
    return buildStringConfiguration(pl.ixvenia.prd.R.string.virtualization_scanner_title);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Re-arms result handling each time the screen comes back, e.g. after the next activity is
    // closed.
    scanHandled = false;
    // Runs on every resume while permission is held, including right after onCreate, so
    // showScanner can run twice in a row. It also brings the scanner back after permission is
    // granted in settings.
    if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0) {
      showScanner();
    }
    ((ScannerView) findViewById(ViewIds.id.barcodeView)).resume();
  }

  private final void showScanner() {
    ((RelativeLayout) findViewById(ViewIds.id.scannerLayout)).setVisibility(0);
    // 8 is View.GONE and 0 is View.VISIBLE, so the permission panel is swapped for the scanner.
    findViewById(ViewIds.id.noPermissionLayout).setVisibility(8);
    ((ScannerView) findViewById(ViewIds.id.barcodeView)).getCameraSettings().setAutoFocusEnabled(true);
    ((ScannerView) findViewById(ViewIds.id.barcodeView)).decodeContinuous(this.callback);
    // Starts from every BarcodeFormat value and removes QR_CODE, so QR codes are never decoded
    // here.
    List arrayList = new ArrayList();
    CollectionUtils.addAll(arrayList, BarcodeFormat.values());
    arrayList.remove(BarcodeFormat.QR_CODE);
    ((ScannerView) findViewById(ViewIds.id.barcodeView)).setDecoderFactory(new FormatDecoderFactory(arrayList));
  }

  @Override
  public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
    if (code == this.requestCode) {
      // getOrNull gives null when grantResults is empty, as when the request is cancelled. That
      // case counts as denial, like any non-zero result.
      Integer num = ArraysKt.getOrNull(grantResults, 0);
      if (num == null || num.intValue() != 0) {
        showPermissionDenied();

        return;
      }
      showScanner();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    ((ScannerView) findViewById(ViewIds.id.barcodeView)).pause();
  }

  private final boolean hasCamera() {
    // camera.any is true for a camera of any facing, including an external one.
    return getPackageManager().hasSystemFeature("android.hardware.camera.any");
  }

  private final void showPermissionDenied() {
    ScannerSession.onPermissionDenied();
    // The reverse of showScanner: the permission panel is shown and the scanner hidden.
    findViewById(ViewIds.id.noPermissionLayout).setVisibility(0);
    ((RelativeLayout) findViewById(ViewIds.id.scannerLayout)).setVisibility(8);
    ((Button) findViewById(ViewIds.id.retryButton)).setOnClickListener((view) -> {
                onRetryClick(BarcodeScannerActivity.this, view);
            }
    );
  }

  private static final void onRetryClick(BarcodeScannerActivity barcodeScannerActivity, View view) {
    // Sends the user to app settings instead of requesting the permission again here.
    common.EventTracker.trackGoToSettingsClicked();
    AppUtils.openAppSettings(barcodeScannerActivity);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(ConstructorMarker marker) {
      this();
    }

    // Replaces the program id and name with null when their bits (4 and 8) are set in the mask.
    public static Intent createIntentDefault(Companion companion, Context context, CardType cardType, String str, String str2, int mask, Object marker) {
      // For example, mask 12 clears both values and mask 4 only the program id; marker is not
      // used.
      return companion.createIntent(context, cardType, (mask & 4) != 0 ? null : str, (mask & 8) != 0 ? null : str2);
    }

    /**
     * The program id and name may be null, and onCreate then reads them back as null.
     */
    public final Intent createIntent(Context context, CardType cardType, String str, String str2) {
      Intent intent = new Intent(context, BarcodeScannerActivity.class);
      intent.putExtra("CARD_TYPE", (Parcelable) cardType);
      intent.putExtra("PROGRAM_ID", str);
      intent.putExtra("PROGRAM_NAME", str2);
      return intent;
    }
  }
}
