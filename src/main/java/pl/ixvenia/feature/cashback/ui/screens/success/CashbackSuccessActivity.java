/*
 * Shows a result screen with an optional header, an optional message and an icon, all passed in
 * the launch intent that newIntent builds. onCreate reads the extras, picks a light or dark layout
 * from darkMode, binds and fills the views, and logs a view event only when a telemetry name was
 * given. Closing by button or by back runs navigateAndFinish, which sends a SentComplaint user
 * action every time. It then routes by CloseMode to the transaction list, to the discover tab of
 * the home screen, or nowhere, and finally finishes.
 */
package pl.ixvenia.feature.cashback.ui.screens.success;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.appcompat.app.AppCompatActivity;

import o.HomeTab;
import o.AnalyticsEvent;
import o.EventBuilder;
import o.HomeActivity;
import o.SuccessAnalytics;
import o.Analytics;
import o.PagerAdapter;
import o.UserActionRequest;

import pl.ixvenia.datasource.model.legacy.input.UserActionType;
import pl.ixvenia.feature.cashback.ui.screens.transaction.list.CashbackTransactionActivity;
import pl.ixvenia.prd.R;

public class CashbackSuccessActivity extends AppCompatActivity {

    private static final String EXTRA_HEADER = "EXTRA_HEADER";
    private static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    private static final String EXTRA_SUCCESS = "EXTRA_SUCCESS";
    private static final String EXTRA_DARK_MODE = "EXTRA_DARK_MODE";
    private static final String EXTRA_TELEMETRY_NAME = "EXTRA_TELEMETRY_NAME";
    private static final String EXTRA_CLOSE_MODE = "EXTRA_CLOSE_MODE";
    private static final String EXTRA_TAB_MODE = "EXTRA_TAB_MODE";

    @BindView(R.id.cashbackSuccessHeader) TextView headerView;
    @BindView(R.id.cashbackSuccessIcon) ImageView iconView;
    @BindView(R.id.cashbackSuccessMessage) TextView messageView;

    protected String header;
    protected String message;
    protected String telemetryName;
    @DrawableRes protected int iconRes;
    protected boolean darkMode;

    private CloseMode closeMode;

    /**
     * The success flag only chooses the icon (true gives success_ok_icon, false gives
     * success_error_icon), and dark mode is always off on this path.
     */
    public static Intent newIntent(Context context, String header, String message, boolean success, String telemetryName, CloseMode closeMode, PagerAdapter.Tab tabMode) {
        return newIntent(context, header, message, success
                ? R.drawable.success_ok_icon
                : R.drawable.success_error_icon, false, telemetryName, closeMode, tabMode);
    }

    /**
     * closeMode must not be null, because name() on null throws. The telemetry name and the tab
     * are written only when they are non-null, so readers can detect them with hasExtra.
     */
    public static Intent newIntent(Context context, String header, String message, @DrawableRes int resource, boolean darkMode, String telemetryName, CloseMode closeMode, PagerAdapter.Tab tabMode) {
        Intent intent = new Intent(context, CashbackSuccessActivity.class);
        intent.putExtra(EXTRA_HEADER, header);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_SUCCESS, resource);
        intent.putExtra(EXTRA_DARK_MODE, darkMode);
        if (telemetryName != null) {
            intent.putExtra(EXTRA_TELEMETRY_NAME, telemetryName);
        }
        intent.putExtra(EXTRA_CLOSE_MODE, closeMode.name());
        if (tabMode != null) {
            // The tab is stored as its ordinal: the third constant becomes 2, and
            // navigateAndFinish turns it back with Tab.values()[2].
            intent.putExtra(EXTRA_TAB_MODE, tabMode.ordinal());
        }
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        header = intent.getStringExtra(EXTRA_HEADER);
        message = intent.getStringExtra(EXTRA_MESSAGE);
        // When the extra is missing, the error icon is shown.
        iconRes = intent.getIntExtra(EXTRA_SUCCESS, R.drawable.success_error_icon);
        darkMode = intent.getBooleanExtra(EXTRA_DARK_MODE, false);
        // valueOf throws if the extra is missing or is not a CloseMode name, so this activity has
        // to be started through newIntent.
        closeMode = CloseMode.valueOf(getIntent().getStringExtra(EXTRA_CLOSE_MODE));

        // darkMode has to be read before this call, because getLayoutId chooses the layout from
        // it.
        int layoutId = getLayoutId();
        setContentView(layoutId);

        ButterKnife.bind(this);

        // The bound views are only set after ButterKnife.bind, so setupViews must come after it.
        setupViews();

        if (intent.hasExtra(EXTRA_TELEMETRY_NAME)) {
            telemetryName = intent.getStringExtra(EXTRA_TELEMETRY_NAME);
            Analytics.track(new EventBuilder(telemetryName).build(AnalyticsEvent.Type.VIEW));

        }
    }

    protected void navigateAndFinish() {
        // The user action is sent on every close, whatever the close mode.
        new UserActionRequest(UserActionType.SentComplaint).build().send();
        if (closeMode == CloseMode.TRANSACTIONS) {
            Intent intent;
            if (getIntent().hasExtra(EXTRA_TAB_MODE)) {
                int tabMode = getIntent().getIntExtra(EXTRA_TAB_MODE, 0);
                intent = CashbackTransactionActivity.createIntent(this, PagerAdapter.Tab.values()[tabMode]);
            } else {
                intent = CashbackTransactionActivity.createIntent(this);
            }

            // With CLEAR_TOP and SINGLE_TOP, an existing transaction list in the task is reused
            // and the screens above it are removed, instead of a new copy being stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else if (closeMode == CloseMode.HOME) {
            startActivity(HomeActivity.createIntent(this, HomeTab.DISCOVER));

        }
        // For WALLET and ONLY_FINISH no activity is started, and every mode ends by finishing this
        // screen.
        finish();
    }

    @LayoutRes
    protected int getLayoutId() {
        return darkMode ? R.layout.activity_cashback_success_dark : R.layout.activity_cashback_success;
    }

    protected void setupViews() {
        // isEmpty is true for both null and "", so a missing header or message hides its view with
        // GONE and leaves no blank space.
        if (!TextUtils.isEmpty(header)) {
            headerView.setText(header);
            headerView.setVisibility(View.VISIBLE);
        } else {
            headerView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }
        iconView.setImageResource(iconRes);
    }

    @OnClick
    void onCloseClick() {
        SuccessAnalytics.trackCloseClick();
        navigateAndFinish();
    }

    @Override
    public void onBackPressed() {
        // Back skips super and takes the same route as the close button, but without the
        // close-click analytics.
        navigateAndFinish();
    }

    public enum CloseMode {
        HOME, TRANSACTIONS, WALLET, ONLY_FINISH
    }
}
