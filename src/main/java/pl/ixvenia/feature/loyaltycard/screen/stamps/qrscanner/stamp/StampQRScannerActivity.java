/*
 * Runs a camera scan and sends the decoded code to StampViewModel.addStamp, together with the
 * program id, the amount chosen in stampAmountSelector and the stamps mode. onCreate reads the
 * extras, sets the selector's maximum and the mode-specific label, and starts scanning or requests
 * camera permission. It then observes getPin(), whose updates feed handleAddStampResponse. On
 * success the screen opens PinStampActivity when the response is suspected and
 * LoyaltyAddStampSuccessActivity otherwise, then finishes. An error shows a message, and scanning
 * restarts on dismissal. stampAmount is shared between the selector callback and each request.
 */
package pl.ixvenia.feature.loyaltycard.screen.stamps.qrscanner.stamp;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.List;

import o.Analytics;
import o.AmountSelectorView;
import o.BaseActivity;
import o.EmptyResult;
import o.ResultPointItem;
import o.ScanEvent;
import o.ScanResult;
import o.ScanResultListener;
import o.ScannerCallbacks;
import o.ScanTracker;
import o.LoyaltyAddStampSuccessActivity;
import o.StampViewModel;
import o.ToolbarConfiguration;
import o.UserCommunicationHandler;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.request.loyaltycard.LoyaltyAddStampRequest;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyAddStampResponse;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.StampsMode;
import pl.ixvenia.feature.loyaltycard.screen.stamps.pin.stamp.PinStampActivity;
import pl.ixvenia.feature.loyaltycard.ui.view.StampBarcodeView;
import pl.ixvenia.prd.R;

@SuppressWarnings("ConstantConditions")
public class StampQRScannerActivity extends BaseActivity {
  @BindView
  StampBarcodeView barcodeScannerView;

  @BindView
  AmountSelectorView stampAmountSelector;

  @BindView
  TextView stampsNumberTextView;

  private String programId;
  private StampViewModel stampViewModel;
  /**
   * Restored in onCreate with StampsMode.valueOf from the name stored by newIntent, so the extra
   * must be present, since valueOf(null) throws.
   */
  private StampsMode stampsMode;
  private int maxStamps;
  /**
   * Stays 0 until the selector reports a choice. It is read when each request is built and when
   * PinStampActivity is opened.
   */
  private int stampAmount = 0;
  /**
   * A tracker owned by this activity, used once per handled success.
   */
  private final ScanTracker scanTracker = new ScanTracker();
  /** The listener that startScan sets; a pending decoded code is handed to it. */
  private ScanResultListener scanResultListener;


  public String getScreenTitle() {
    return null;
  }

  /**
   * FAIL is the only case, and it restarts scanning.
   */
  private void onDispatchResult(StampResult stampResult) {
    switch (stampResult) {
      case FAIL:
        startScan();
        break;
    }
  }

  /**
   * Every StampResult is registered. In the SUCCESS branch, handle returning true skips
   * navigation, tracking and finish.
   */
  private UserCommunicationHandler<StampResult> resultDispatcher =
      new UserCommunicationHandler<StampResult>(
          (stampResult) -> onDispatchResult(stampResult),
          Arrays.asList(StampResult.values())
      );

  public static Intent newIntent(Context context, String programId, StampsMode stampsMode,
      int maxStamps, boolean isReceipt) {
    Intent intent = new Intent(context, StampQRScannerActivity.class);
    intent.putExtra("EXTRA_PROGRAM_ID", programId);
    // The mode travels as its enum name, which onCreate turns back into the enum with valueOf.
    intent.putExtra("EXTRA_STAMPS_MODE", stampsMode.name());
    intent.putExtra("EXTRA_MAX_STAMPS", maxStamps);
    intent.putExtra("EXTRA_IS_RECEIPT", isReceipt);

    return intent;
  }

  /**
   * Without EXTRA_MAX_STAMPS, the selector's maximum falls back to the default read in onCreate.
   */
  public static Intent newIntent(Context context, String programId, StampsMode stampsMode) {
    Intent intent = new Intent(context, StampQRScannerActivity.class);
    intent.putExtra("EXTRA_PROGRAM_ID", programId);
    intent.putExtra("EXTRA_STAMPS_MODE", stampsMode.name());

    return intent;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The window is marked secure, keeping it out of screenshots and off non-secure displays while
    // scanning.
    getWindow().setFlags(
        WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE);
    ButterKnife.bind(this);

    programId = getIntent().getStringExtra("EXTRA_PROGRAM_ID");
    stampsMode = StampsMode.valueOf(getIntent().getStringExtra("EXTRA_STAMPS_MODE"));
    // The view model is needed before startScan, whose listener calls addStamp.
    stampViewModel = new ViewModelProvider(this, viewModelFactory).get(StampViewModel.class);
    //by default max 10 stamps can be added
    maxStamps = getIntent().getIntExtra("EXTRA_MAX_STAMPS", 10);
    // The selector is capped at maxStamps, for example 10 when the shorter newIntent launched the
    // screen.
    stampAmountSelector.setMaxAmount(maxStamps);
    stampAmountSelector.setAdapterListener(this::onAmountSelected);

    // Any other mode leaves the label as the layout defines it.
    switch (stampsMode) {
      case ADDING:
        stampsNumberTextView.setText(R.string.stamps_adding_amount);
        break;
      case TRANSFERRING:
        stampsNumberTextView.setText(R.string.stamps_migrating_amount);
        break;
    }

    barcodeScannerView.setScreenCode("stampAddStamp");

    if(barcodeScannerView.hasCameraPermission()) {
      startScan();
    } else {
      Analytics.track(programId, "stampNoCameraStamp");
      // Request code 1 isn't read back; the result handler checks permission through the view.
      ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
          1);
    }

    // Attached once, after the first startScan. handleAddStampResponse runs for every non-null
    // update.
    stampViewModel.getPin().observe(StampQRScannerActivity.this, this::onAddStampResponse);
  }

  /**
   * The amount arrives boxed, so a null would throw on unboxing. The null return only satisfies
   * the EmptyResult signature.
   */
  private EmptyResult onAmountSelected(Integer amount) {
    stampAmount = amount;
    return null;
  }

  private void onAddStampResponse(ResponseWrapper<LoyaltyAddStampResponse> responseWrapper) {
    if (responseWrapper != null) {
      handleAddStampResponse(responseWrapper);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_stamp_qr_scanner;
  }

  @Override
  public ToolbarConfiguration getConfiguration() {
    return buildStringConfiguration(R.string.scan_code);
  }

  private void handleAddStampResponse(ResponseWrapper<LoyaltyAddStampResponse> responseWrapper) {
    switch (responseWrapper.getStatus()) {
      // LOADING shows progress, while SUCCESS and ERROR hide it. Any other status does nothing.
      case LOADING:
        showLoading(true);
        break;
      case SUCCESS:
        showLoading(false);
        if (!resultDispatcher.handle(this, responseWrapper.getData())) {
          // A suspected response opens PinStampActivity with the current pin value, the amount,
          // and the first stamp's image and description, so the stamp list must hold at least one
          // entry. Otherwise the success screen gets the whole response.
          if (responseWrapper.getData().isSuspected()) {
            startActivity(
                  PinStampActivity.newIntent(this, programId,
                      stampViewModel.getPinValue().getValue(), stampAmount,
                      responseWrapper.getData().getStamps().get(0).getStampImage(),
                      responseWrapper.getData().getStamps().get(0).getDescription(),
                      stampsMode, maxStamps));
          } else {
            startActivity(
                  LoyaltyAddStampSuccessActivity.newIntent(this, programId, stampsMode,
                      responseWrapper.getData(), maxStamps));
          }

          // After either screen starts, the scan is tracked and this activity finishes, so going
          // back does not return to the scanner.
          scanTracker.track(new ScanEvent());
          finish();
        }
        break;
      case ERROR:
        showLoading(false);
        showMessage(getResources().getString(R.string.server_connection_error),
            this::onErrorDismissed);
        break;
    }
  }

  /**
   * The dialog argument is unused; dismissal only restarts scanning.
   */
  private void onErrorDismissed(DialogInterface dialog) {
    startScan();
  }

  @Override
  public void onResume() {
    super.onResume();

    // On first launch with permission, this follows onCreate's own startScan, so startScan runs
    // twice.
    if(barcodeScannerView.hasCameraPermission()) {
      startScan();
    }
  }

  /**
   * Each call installs a fresh listener and stores it in scanResultListener before fetching any
   * pending result, so handleScanResult can hand that result to it at once.
   */
  private void startScan() {
    barcodeScannerView.setScreenCode("stampAddStamp");

    barcodeScannerView.startPreview();
    barcodeScannerView.setAutoFocus(true);
    barcodeScannerView.setScanListener(scanResultListener = new ScanResultListener() {
      @Override
      public void onPossibleResults(List<ResultPointItem> possibleResults) {
      }

      @Override
      public void onScanResult(ScanResult result) {
        // The request uses the stampAmount current at scan time: for example, 3 if the selector
        // last reported 3, or 0 if nothing was chosen.
        stampViewModel.addStamp(
            new LoyaltyAddStampRequest(programId, null, result.getContent(),
                null, stampAmount), stampsMode);
        barcodeScannerView.clearScanner();
      }
    });
    handleScanResult(barcodeScannerView.getPendingResult());

    registerScanCallback(scanCallback);
    setScannerEnabled(true);
    // The selector is visible whenever scanning runs and hidden when permission is denied.
    stampAmountSelector.setVisibility(View.VISIBLE);
  }

  // Re-registers itself after every scan so scanning continues.
  private final ScannerCallbacks.ScanListener scanCallback =
      new ScannerCallbacks.ScanListener() {
        @Override
        public void onScanned() {
          // The preview pauses while the request runs. startScan resumes it after a FAIL result, a
          // dismissed error message or onResume.
          barcodeScannerView.pausePreview();
          handleScanResult(barcodeScannerView.getPendingResult());
          registerScanCallback(this);
          setScannerEnabled(true);
        }
      };

  /** Hands a decoded code that is still pending to the scan listener. */
  private void handleScanResult(ScanResult result) {
    // scanResultListener is null until startScan first runs, so a callback before then drops the
    // result.
    if (result != null && scanResultListener != null) {
      scanResultListener.onScanResult(result);
    }
  }

  private void registerScanCallback(ScannerCallbacks.ScanListener callback) {
    barcodeScannerView.setScanCallback(callback);
  }

  private void setScannerEnabled(boolean enabled) {
    barcodeScannerView.setScanningEnabled(enabled);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The grant arrays are ignored, and the view's check decides between scanning and the denied
    // state.
    if(barcodeScannerView.hasCameraPermission()) {
      startScan();
    } else {
      barcodeScannerView.showPermissionDenied();
      setScannerEnabled(false);
      stampAmountSelector.setVisibility(View.GONE);
    }
  }

  /**
   * FAIL, with key "Fail", is the only value.
   */
  public enum StampResult implements UserCommunicationHandler.Keyed{
    FAIL("Fail");

    private String key;

    StampResult(String key) {
      this.key = key;
    }

    @Override
    public String getKey() {
      return this.key;
    }
  }
}
