/*
 * Collects a PIN to add or transfer a stamp on a loyalty program. newIntent packs the program data
 * and mode as extras. onCreate reads them back, marks the window secure, gets the view model and
 * gives it the mode. setupViews styles the screen by mode and submits a LoyaltyAddStampRequest
 * once the PIN is complete. The result arrives through the observed LiveData. On success, unless
 * resultHandler handles the response, the activity opens the success screen, posts a refresh event
 * for stamp cards and finishes.
 */
package pl.ixvenia.feature.loyaltycard.screen.stamps.pin.stamp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.Arrays;

import o.BaseActivity;
import o.LoyaltyAddStampSuccessActivity;
import o.LoyaltyAddStampViewModel;
import o.RefreshStampCardsEvent;
import o.UserCommunicationHandler;
import o.ToolbarConfiguration;

import pl.ixvenia.core.platform.view.views.PinView;
import pl.ixvenia.core.platform.view.views.keyboard.NumericKeyboard;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.request.loyaltycard.LoyaltyAddStampRequest;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyAddStampResponse;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.StampsMode;
import pl.ixvenia.prd.R;

public class PinStampActivity extends BaseActivity {

    /**
     * Error keys given to resultHandler; each constant returns its own key string from getKey.
     */
    enum ErrorKey implements UserCommunicationHandler.Keyed {
        FAIL("Fail");

        private String key;

        ErrorKey(String key) {
            this.key = key;
        }

        @Override
        public String getKey() {
            return key;
        }
    }

    @BindView(R.id.pin_view)
    PinView pinView;
    @BindView(R.id.keyboard)
    NumericKeyboard numericKeyboard;
    @BindView(com.appsflyer.R.id.image)
    ImageView stampImage;
    @BindView(R.id.stamp_counter)
    TextView stampCounter;
    @BindView(R.id.reward_title_tv)
    TextView rewardTitleTv;
    @BindView(R.id.stamp_mode_tv)
    TextView stampModeTv;
    @BindView(R.id.pin_container)
    RelativeLayout pinContainer;
    @BindView(R.id.enter_pin_info)
    TextView enterPinInfo;

    private String programId;
    private String qrCode;
    private String iconUrl;
    private String rewardName;
    /**
     * The initial 0 is replaced in onCreate by the count extra, whose default is also 0.
     */
    private int stampCount = 0;
    private int maxStamps;
    private StampsMode mode;
    private LoyaltyAddStampViewModel viewModel;

    /**
     * Built with every ErrorKey. When handle returns true, the success navigation in
     * handleAddStampResponse is skipped.
     */
    private final UserCommunicationHandler<ErrorKey> resultHandler = new UserCommunicationHandler<>(null, Arrays.asList(ErrorKey.values()));

    public static Intent newIntent(Context context, String programId, String qrCode, int count, String iconUrl, String rewardName, StampsMode mode, int maxStamps) {
        Intent intent = new Intent(context, PinStampActivity.class);
        intent.putExtra("EXTRA_PROGRAM_ID", programId);
        intent.putExtra("EXTRA_QR_CODE", qrCode);
        intent.putExtra("EXTRA_COUNT", count);
        intent.putExtra("EXTRA_ICON_URL", iconUrl);
        intent.putExtra("EXTRA_REWARD_NAME", rewardName);
        // The mode is passed as its constant name, and onCreate turns it back with valueOf. If the
        // extra is missing, valueOf gets null and throws.
        intent.putExtra("EXTRA_STAMPS_MODE", mode.name());
        intent.putExtra("EXTRA_MAX_STAMPS", maxStamps);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops this window from appearing in screenshots and on non-secure displays
        // while the PIN is entered.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        ButterKnife.bind(this);

        programId = getIntent().getStringExtra("EXTRA_PROGRAM_ID");
        // If the extras are missing, maxStamps defaults to 10 and the count to 0.
        maxStamps = getIntent().getIntExtra("EXTRA_MAX_STAMPS", 10);
        qrCode = getIntent().getStringExtra("EXTRA_QR_CODE");
        stampCount = getIntent().getIntExtra("EXTRA_COUNT", 0);
        iconUrl = getIntent().getStringExtra("EXTRA_ICON_URL");
        rewardName = getIntent().getStringExtra("EXTRA_REWARD_NAME");
        mode = StampsMode.valueOf(getIntent().getStringExtra("EXTRA_STAMPS_MODE"));

        // viewModelFactory is not declared here, so it comes from the superclass.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(LoyaltyAddStampViewModel.class);
        // The mode is set before setupViews, so the view model has it before any PIN can be
        // submitted.
        viewModel.setMode(mode);

        setupViews();
    }

    private void setupViews() {
        pinView.setCustomKeyboard(numericKeyboard);
        // Only ADDING gets the magenta styling and the add texts; every other mode gets dark blue
        // and the transfer texts.
        if (mode == StampsMode.ADDING) {
            pinContainer.setBackgroundColor(getResources().getColor(R.color.main_magenta));
            stampModeTv.setText(R.string.add_stamp_title);
            enterPinInfo.setText(R.string.enter_pin_info_new_stamp);
        } else {
            pinContainer.setBackgroundColor(getResources().getColor(R.color.main_dark_blue));
            stampModeTv.setText(R.string.transfer_stamp_title);
            enterPinInfo.setText(R.string.enter_pin_info_migrate_stamp);
        }

        viewModel.getAddStampResult().observe(this, this::onAddStampResult);

        pinView.setOnPinInputListener(new PinView.OnPinInputListener() {

            @Override
            public void onPinComplete(String pinCode) {
                // Each completed PIN sends one request with the program id, QR code, PIN and the
                // stamp count from the intent.
                viewModel.submit(new LoyaltyAddStampRequest(programId, null, qrCode, pinCode, stampCount));
            }

            @Override
            public void onPinCleared() {
            }

            @Override
            public void onPinInvalid() {
                // An invalid PIN only disables input here; nothing is submitted.
                pinView.setInputEnabled(false);
            }
        });

        Glide.with(this).load(iconUrl).into(stampImage);
        // The counter shows the count passed in the intent, which is also the count sent in the
        // request.
        stampCounter.setText(String.valueOf(stampCount));
        rewardTitleTv.setText(rewardName);
    }

    private void onAddStampResult(ResponseWrapper responseWrapper) {
        // A null value from the LiveData is ignored.
        if (responseWrapper == null) return;
        handleAddStampResponse(responseWrapper);
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        return buildStringConfiguration(R.string.enter_pin_screen_title);
    }

    private void handleAddStampResponse(ResponseWrapper<LoyaltyAddStampResponse> wrapper) {

        switch (wrapper.getStatus()) {
            case LOADING:
                showLoading(true);
                break;
            case ERROR:
                showLoading(false);
                // On error, the PIN is reset so the user can type it again, and a connection error
                // message is shown.
                pinView.reset();
                showMessage(R.string.server_connection_error, 0);
                break;
            case SUCCESS:
                showLoading(false);
                pinView.reset();
                // On success, the PIN is reset first. If resultHandler does not handle the data,
                // the success screen opens, stamp cards are asked to refresh and this screen
                // closes.
                if (!resultHandler.handle(this, wrapper.getData())) {
                    startActivity(LoyaltyAddStampSuccessActivity.newIntent(this, programId, mode, wrapper.getData(), maxStamps));
                    viewModel.eventBus.post(new RefreshStampCardsEvent());
                    finish();
                }
                return;
            default:
                break;
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        // Screen name reported for analytics.
        return "stampPinAddStamp";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stamps_pin;
    }
}
