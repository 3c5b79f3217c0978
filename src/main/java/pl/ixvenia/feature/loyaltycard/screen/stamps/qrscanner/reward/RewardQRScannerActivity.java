/*
 * Runs a camera scan and sends the decoded code, with the program and reward ids from the
 * launching intent, to LoyaltyRewardViewModel.receiveReward, then reacts to the response. onCreate
 * reads the extras and obtains the view model, then either starts scanning or requests camera
 * permission. onResume and the permission result start scanning again whenever permission is held.
 * startScan wires the barcode view to resultListener and scanCallback, and each decoded code flows
 * through onScanResult into handleRewardResponse. Success opens RewardSuccessActivity unless
 * resultDispatcher takes the data; an error shows a message, and scanning restarts once the
 * message is dismissed.
 */
package pl.ixvenia.feature.loyaltycard.screen.stamps.qrscanner.reward;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.List;

import o.Analytics;
import o.BaseActivity;
import o.LoyaltyRewardViewModel;
import o.UserCommunicationHandler;
import o.ResultPointItem;
import o.RewardSuccessActivity;
import o.ScanEvent;
import o.ScanResult;
import o.ScanResultListener;
import o.ScannerCallbacks;
import o.ToolbarConfiguration;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyRewardReceiveOutput;
import pl.ixvenia.feature.loyaltycard.ui.view.StampBarcodeView;
import pl.ixvenia.prd.R;

public class RewardQRScannerActivity extends BaseActivity{
  @BindView
  StampBarcodeView barcodeScannerView;

  /**
   * Read from intent extras in onCreate. programId and rewardId go into receiveReward, and
   * programId, cardId and isReceipt are passed on to RewardSuccessActivity.
   */
  private String rewardId;
  private String programId;
  private String cardId;
  private boolean isReceipt;
  private LoyaltyRewardViewModel viewModel;

  public String getScreenTitle() {
    return null;
  }

  /**
   * Built with every Result value, with onDispatchResult as its callback. When handle returns true
   * for a successful response, the success screen and the scan event are skipped.
   */
  private UserCommunicationHandler<Result> resultDispatcher =
      new UserCommunicationHandler<>(
          (result) -> onDispatchResult(result),
          Arrays.asList(Result.values())
      );

  /**
   * FAIL is the only Result, and it resumes scanning so another code can be read.
   */
  private void onDispatchResult(Result result) {
    if (result == Result.FAIL) {
      startScan();
    }
  }

  public static Intent newIntent(Context context, String programId, String rewardId,
      String cardId, boolean isReceipt) {
    // These extra keys must match the ones onCreate reads; a missing boolean extra reads back as
    // false.
    Intent intent = new Intent(context, RewardQRScannerActivity.class);
    intent.putExtra("extra_reward_id", rewardId);
    intent.putExtra("extra_program_id", programId);
    intent.putExtra("extra_card_id", cardId);
    intent.putExtra("extra_is_receipt", isReceipt);
    return intent;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // FLAG_SECURE keeps the window out of screenshots and off non-secure displays while codes are
    // scanned.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    ButterKnife.bind(this);

    rewardId = getIntent().getStringExtra("extra_reward_id");
    programId = getIntent().getStringExtra("extra_program_id");
    cardId = getIntent().getStringExtra("extra_card_id");
    isReceipt = getIntent().getBooleanExtra("extra_is_receipt", false);

    // The view model must exist before startScan, because a pending result handled there calls
    // viewModel.receiveReward straight away.
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoyaltyRewardViewModel.class);
    if(barcodeScannerView.hasCameraPermission()) {
      startScan();
    } else {
      Analytics.track(programId, "stampNoCameraReward");
      // Request code 1 is not checked later; onRequestPermissionsResult asks the view for
      // permission again instead.
      ActivityCompat.requestPermissions(this, new String[]{
          Manifest.permission.CAMERA}, 1);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_reward_qr_scanner;
  }

  @Override
  public ToolbarConfiguration getConfiguration() {
    return buildStringConfiguration(R.string.scan_code);
  }

  @Override
  public void onResume() {
    super.onResume();
   // On first launch this runs right after onCreate, so startScan is called twice then and every
   // step in it has to tolerate being repeated.
   if(barcodeScannerView.hasCameraPermission()) {
      startScan();
    }
  }

  /**
   * The result listener is set before the pending result is fetched, so a code the view already
   * decoded reaches onScanResult. The scan callback is registered before scanning is turned on.
   */
  private void startScan() {
    barcodeScannerView.setScreenCode("stampGetReward");

    barcodeScannerView.startPreview();
    barcodeScannerView.setAutoFocus(true);
    barcodeScannerView.setScanListener(resultListener);
    handleScanResult(barcodeScannerView.getPendingResult());

    registerScanCallback(scanCallback);
    setScannerEnabled(true);
  }

  // Re-registers itself after every scan so scanning continues.
  private final ScannerCallbacks.ScanListener scanCallback =
      new ScannerCallbacks.ScanListener() {
        @Override
        public void onScanned() {
          // The preview stays paused while the request runs. It restarts only through startScan,
          // which runs after a FAIL result, a dismissed error message or onResume.
          barcodeScannerView.pausePreview();
          handleScanResult(barcodeScannerView.getPendingResult());
          registerScanCallback(this);
          setScannerEnabled(true);
        }
      };

  private ScanResultListener resultListener = new ScanResultListener() {
    @Override
    public void onPossibleResults(List<ResultPointItem> possibleResults) {
    }
    @Override
    public void onScanResult(ScanResult result) {
      // The returned value is observed with this activity as lifecycle owner, and the scanner is
      // cleared right after the request is sent.
      viewModel.receiveReward(programId, rewardId, result.getContent())
              .observe(RewardQRScannerActivity.this, this::onRewardResponse);
      barcodeScannerView.clearScanner();
    }
    private void onRewardResponse(ResponseWrapper<LoyaltyRewardReceiveOutput> responseWrapper) {
      // Null updates are ignored.
      if (responseWrapper != null) {
        handleRewardResponse(responseWrapper);
      }
    }
  };

  /**
   * LOADING shows progress, while SUCCESS and ERROR hide it first. Any other status does nothing.
   */
  private void handleRewardResponse(ResponseWrapper<LoyaltyRewardReceiveOutput> responseWrapper) {
    switch (responseWrapper.getStatus()) {
      case SUCCESS:
        setProgressVisible(false);

        // If the handler accepts the data and returns true, neither RewardSuccessActivity nor a
        // ScanEvent follows; when it returns false, both happen.
        if (!resultDispatcher.handle(this, responseWrapper.getData())) {
          startActivity(
                  RewardSuccessActivity.newIntent(
                          this, programId, cardId, responseWrapper.getData(), isReceipt));
          viewModel.scanTracker.track(new ScanEvent());
        }
        break;
      case LOADING:
        setProgressVisible(true);
        break;
      case ERROR:
        setProgressVisible(false);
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

  /** Hands a decoded code that is still pending to the result listener. */
  private void handleScanResult(ScanResult result) {
    // Null means the view holds no decoded code yet.
    if (result != null) {
      resultListener.onScanResult(result);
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
    // The grant arrays are ignored, and the view's own permission check decides what happens.
    if(barcodeScannerView.hasCameraPermission()) {
      startScan();
    } else {
      // Without permission, the view shows its denial state and scanning is switched off.
      barcodeScannerView.showPermissionDenied();
      setScannerEnabled(false);
    }
  }

  /**
   * Keys of the results resultDispatcher can report; FAIL's key is "Fail".
   */
  public enum Result implements UserCommunicationHandler.Keyed {
    FAIL("Fail");

    private String key;

    Result(String key) {
      this.key = key;
    }

    @Override
    public String getKey() {
      return this.key;
    }
  }
}
