package o;

import android.app.ActionBar;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Calendar;

import o.AppOpsManagerCompat$Api19Impl;
import o.ConstraintsChangedListener;
import o.DataBindingUtil;
import o.ICustomTabsCallback$Default;
import o.MotionScene;
import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.response.GetServerTimeOutput;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.feature.start.ui.screen.personalization.PersonalizationActivity;

/**
 * Base screen. It wires the shared services, applies the stored language and a capped font scale,
 * and listens for a forced logout while resumed. It opens the scheduled-event screen when a
 * ScheduledEvent arrives during that event's time window.
 */
public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
    protected TagService tagService;
    protected PackageNameService packageNameService;
    public AppOpsManagerCompat$Api19Impl api19Impl;
    public LanguageProvider languageProvider;
    public DisposableBag disposables;
    public GoodieService goodieService;
    public ContentTextService contentTextService;
    public UserInformationManager userInformationManager;
    public NotificationService notificationService;
    public MotionScene motionScene;
    public NestedScrollService nestedScrollService;
    public VelocityService velocityService;
    public ViewGroup snackbarContainer;
    protected AccessibilityHelper accessibilityHelper;
    public DisposableBag serverTimeDisposable;
    private String currentLanguage;
    private BroadcastReceiver forceLogoutReceiver;
    private LoadingDialog progressDialog;

    // Construction and Destruction

    public BaseActivity() {
        // Every service is resolved here, before onCreate, so lifecycle methods and subclasses can
        // use them from their first call.
        this.disposables = new DisposableBag();
        this.serverTimeDisposable = new DisposableBag();
        // The receiver is registered only between onResume and onPause. A logout requested while
        // paused is caught by the flag check in onResume instead.
        this.forceLogoutReceiver = new BroadcastReceiver() {
            public void onReceive(final Context context, final Intent intent) {
                BaseActivity.this.forceLogout();
                // The flag is cleared after logging out so that the next onResume does not log out
                // a second time.
                BaseActivity.this.getAppContext().setLogoutRequested(false);
            }
        };
        this.velocityService = (VelocityService) Injector.inject(VelocityService.class)
                .getValue();
        this.userInformationManager = (UserInformationManager) Injector.inject(UserInformationManager.class)
                .getValue();
        this.nestedScrollService = (NestedScrollService) Injector.inject(NestedScrollService.class)
                .getValue();
        this.motionScene = (MotionScene) Injector.inject(MotionScene.class)
                .getValue();
        this.goodieService = (GoodieService) Injector.inject(GoodieService.class)
                .getValue();
        this.contentTextService = (ContentTextService) Injector.inject(ContentTextService.class)
                .getValue();
        this.notificationService = (NotificationService) Injector.inject(NotificationService.class)
                .getValue();
        this.packageNameService = (PackageNameService) Injector.inject(PackageNameService.class)
                .getValue();
        this.languageProvider = (LanguageProvider) Injector.inject(LanguageProvider.class)
                .getValue();
        this.tagService = (TagService) Injector.inject(TagService.class)
                .getValue();
        this.api19Impl = (AppOpsManagerCompat$Api19Impl) Injector.inject(AppOpsManagerCompat$Api19Impl.class)
                .getValue();
        this.accessibilityHelper = (AccessibilityHelper) Injector.inject(AccessibilityHelper.class)
                .getValue();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, once the resources are available.
        this.fixFontScale(this.getResources().getConfiguration());
        if (Build.VERSION.SDK_INT < 26) {
            this.setRequestedOrientation(1);
        }
        (this.progressDialog = new LoadingDialog(this))
                .setCancelable(false);
        // Stored so that onResume can tell whether the language changed while this screen was in
        // the background.
        this.currentLanguage = this.languageProvider.getLanguage();
        this.applyLanguage(this.languageProvider.getLanguage());
        // Each event starts a server time check. This subscription lives in disposables and ends
        // in onDestroy.
        final EventStream<ScheduledEvent> events = this.motionScene.ICustomTabsCallback(ScheduledEvent.class);
        this.disposables.add(events.subscribeOn(BackgroundSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(event -> this.checkServerTime(event)));
    }

    /**
     * The server is queried only while this window has focus, so screens in the background never
     * open the event screen.
     */
    private void checkServerTime(final ScheduledEvent event) throws Exception {
        if (!this.hasWindowFocus()) {
            return;
        }
        this.serverTimeDisposable.add(this.goodieService.getServerTime()
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(output -> this.handleServerTime(event, output), e -> onServerTimeError(e)));
    }

    // Opens the event screen when the server time lies between the event start and its end.
    private void handleServerTime(final ScheduledEvent event, final GetServerTimeOutput getServerTimeOutput) throws Exception {
        // The duration is added to the start in milliseconds. A start of 10:00:00.000Z with
        // 3600000 gives an end of 11:00:00.000Z.
        final long longValue = event.getDuration();
        final Calendar startDate = DateParser.parse(event.getStartDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // If the start date cannot be parsed, nothing is opened.
        if (startDate != null) {
            final Calendar endDate = Calendar.getInstance();
            endDate.setTimeInMillis(startDate.getTimeInMillis() + longValue);
            final Calendar serverTime = DateParser.parse(getServerTimeOutput.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            // Focus is checked again because it may have changed while the request ran. Both
            // bounds are strict, so a server time exactly at the start or the end opens nothing.
            if (this.hasWindowFocus() && startDate.compareTo(serverTime) < 0 && endDate.compareTo(serverTime) > 0) {
                this.startActivity(ScheduledEventActivity.Companion.newIntent(this));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A language changed on another screen makes this one rebuild with the new language.
        final String language = this.languageProvider.getLanguage();
        if (!this.currentLanguage.equals(language)) {
            this.recreateForLanguage(language);
        }
        // Catches a logout requested while the receiver was unregistered, before the receiver is
        // registered again.
        if (this.getAppContext().isLogoutRequested()) {
            this.forceLogout();
            this.getAppContext().setLogoutRequested(false);
        }
        LocalBroadcastManager.getInstance(this.getApplicationContext())
                .registerReceiver(this.forceLogoutReceiver, new IntentFilter("FORCE_LOGOUT"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistered on every pause to balance the registration in onResume. A broadcast sent
        // while paused is not received here.
        LocalBroadcastManager.getInstance(this.getApplicationContext())
                .unregisterReceiver(this.forceLogoutReceiver);
        // Zero resource ids turn off the transition animation.
        this.overridePendingTransition(0, 0);
    }

    // Caps the system font scale at 1.0.
    private void fixFontScale(final Configuration configuration) {
        DataBindingUtil.onNavigationEvent("FontScale: current font scale is: " + configuration.fontScale);
        // Only scales above 1.0 are changed, and smaller ones stay as they are. With fontScale 1.3
        // and density 3.0, scaledDensity becomes 3.0 instead of 3.9.
        if (configuration.fontScale > 1.0f) {
            DataBindingUtil.onNavigationEvent("FontScale: scaling font to 1.0");
            configuration.fontScale = 1.0f;
            final DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
            ((WindowManager) this.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
            displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
            this.getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);
        }
    }

    /**
     * Does nothing for a null intent or one without the "231" extra. The item id is read only for
     * types that have one. A missing or empty "233" extra gives an empty campaign id.
     */
    public void handlePushIntent(@Nullable final Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.hasExtra("231")) {
            final PushMessage.Type type = (PushMessage.Type) intent.getSerializableExtra("231");
            String itemId = "";
            if (PushMessage.Type.hasItemId(type)) {
                itemId = intent.getStringExtra("232");
                DataBindingUtil.onNavigationEvent("PUSH handling --> itemId: " + itemId);
            }
            String campaignId = "";
            final String stringExtra = intent.getStringExtra("233");
            if (!TextUtils.isEmpty(stringExtra)) {
                campaignId = stringExtra;
            }
            DataBindingUtil.onNavigationEvent("PUSH handling --> campaignId: " + campaignId);
            this.trackPush(type.getId(), itemId, campaignId);
        }
    }

    private void trackPush(final int n, @NonNull final String s, @NonNull final String s2) {
        // For type 12, an item id "a,b" sends b as the id and a as the fourth argument. Any count
        // other than two parts tracks nothing.
        if (n == 12) {
            // The item id holds two comma-separated ids for this type.
            final String[] split = s.split(",");
            if (split.length == 2) {
                PushTracker.trackOpened(String.valueOf(n), split[1], this.pushTypeName(n, s), split[0], s2);
            }
        }
        else {
            PushTracker.trackOpened(String.valueOf(n), s, this.pushTypeName(n, s), "", s2);
        }
    }

    /**
     * Maps a push type id to the name sent with tracking, and unknown ids give an empty string.
     * Type 4 becomes "brands" when the item id holds more than one comma-separated id.
     */
    @NonNull
    private String pushTypeName(final int n, @NonNull final String s) {
        String s2 = "";
        String s3 = "";
        switch (n) {
            default: {
                s3 = s2;
                return s3;
            }
            case 2: {
                s3 = "brand";
                return s3;
            }
            case 4: {
                s3 = s.split(",").length > 1 ? "brands" : "brand";
                return s3;
            }
            case 14: {
                s3 = "category";
                return s3;
            }
            case 3: {
                s3 = "shoppingMall";
                return s3;
            }
            case 7: {
                s3 = "flyer";
                return s3;
            }
            case 6: {
                s3 = "discount";
                return s3;
            }
            case 8:
            case 9:
            case 10:
            case 11: {
                s3 = "specialEvent";
                return s3;
            }
            case 12: {
                s3 = "mallAndDiscount";
                return s3;
            }
            case 13: {
                s3 = "loyaltyProgram";
                return s3;
            }
        }
    }

    public DisposableBag getDisposables() {
        return this.disposables;
    }

    @Nullable
    public String getAnalyticsScreenName() {
        return null;
    }

    public BaseApplication getAppContext() {
        return (BaseApplication) this.getApplication();
    }

    /**
     * Hides the keyboard first. It navigates only once the chained call completes on the main
     * thread, and the subscription is disposed in onDestroy.
     */
    protected void forceLogout() {
        this.hideKeyboard();
        this.disposables.add(ICustomTabsCallback$Default.ICustomTabsCallback()
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(() -> this.navigateToPersonalization()));
    }

    private static void onServerTimeError(final Throwable t) throws Exception {
    }

    private void navigateToPersonalization() {
        // Finishes every activity of this task affinity before starting personalization, so back
        // does not return to the screens below.
        this.finishAffinity();
        this.startActivity(new Intent(this, PersonalizationActivity.class));
    }

    public LoadingDialog getProgressDialog() {
        return this.progressDialog;
    }

    public void setProgressVisible(final boolean b) {
        // Ignored before onCreate creates the dialog, and while the activity is finishing.
        if (this.progressDialog == null || this.isFinishing()) {
            return;
        }
        if (b) {
            this.progressDialog.show();
            return;
        }
        this.progressDialog.dismiss();
    }

    public void showMessage(final String s, final DialogInterface.OnDismissListener onDismissListener) {
        this.showMessage(s, pl.ixvenia.prd.R.string.ok, onDismissListener);
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its button, which then triggers
     * onDialog.
     */
    protected void showMessage(final String message, @StringRes final int n, final DialogInterface.OnDismissListener onDialog) {
        final AppAlertDialog.Builder builder = new AppAlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton(this.getString(n), (dialog, which) -> dismissDialog(dialog, which));
        builder.setOnDismissListener(onDialog);
        builder.setCancelable(false);
        builder.create().show();
    }

    private static void dismissDialog(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

    public void showSnackbar(@StringRes final int n, final int n2) {
        this.showSnackbar(this.getString(n), n2);
    }

    public void showSnackbar(final String s) {
        this.showSnackbar(s, 0);
    }

    /**
     * Falls back to the content root when a subclass has not set snackbarContainer.
     */
    public void showSnackbar(final String s, final int n) {
        if (this.snackbarContainer != null) {
            ConstraintsChangedListener.extraCallback(this, this.snackbarContainer, s, n);
        }
        else {
            ConstraintsChangedListener.extraCallback(this, this.findViewById(android.R.id.content), s, n);
        }
    }

    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
    }

    private void applyLanguage(final String s) {
        new LanguageSwitcher().applyLanguage(s, this);
    }

    private void recreateForLanguage(final String s) {
        new LanguageSwitcher().recreateWithLanguage(this.getIntent(), this, s);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard keeps dispose to a single call.
        if (this.disposables != null && !this.disposables.isDisposed()) {
            this.disposables.dispose();
        }
        ConstraintsChangedListener.extraCallback();
    }

    public boolean isPolandLocale() {
        // Substring match, so any language value containing "pl" counts.
        return this.languageProvider.getLanguage().contains("pl");
    }

    public void hideKeyboard() {
        // Without a focused view there is no window token, so nothing is hidden.
        final View currentFocus = this.getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) this.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    public void showKeyboard(final View view) {
        if (view != null) {
            ((InputMethodManager) this.getSystemService("input_method")).toggleSoftInputFromWindow(view.getWindowToken(), 2, 0);
        }
    }

    /**
     * Starts LaunchActivity with fixed flags, then finishes this screen.
     */
    protected void restartApp() {
        final Intent intent = new Intent(this, LaunchActivity.class);
        intent.setFlags(268468224);
        this.startActivity(intent);
        this.finish();
    }

    public void loadImage(final String s, final String s2, final ImageView imageView, @Nullable final ImageLoadListener listener) {
        // Each load stays in disposables and is disposed with them in onDestroy.
        this.disposables.add(ImageLoader.load(s, s2, imageView, listener).subscribe());
    }

    public void loadImage(final String s, final String s2, final ImageView imageView) {
        this.loadImage(s, s2, imageView, null);
    }

    public boolean isSessionValid() {
        return this.getAppContext().isSessionValid();
    }

    public void hideSystemUi() {
        this.getWindow().getDecorView().setSystemUiVisibility(4);
        // The platform action bar is null when the window has none.
        final ActionBar actionBar = this.getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
