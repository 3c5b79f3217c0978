/*
 * Gives its screens injected services, a progress dialog, a loading, error and content display,
 * and toolbar configuration helpers whose back navigation defaults to a ToolbarAction. The state
 * field tracks the lifecycle; onStart, onResume, onPause and onStop update it and forward to the
 * attached player view, and ListenerHolder uses it to bring a newly attached view up to date. Each
 * ScheduledEvent from the motion scene starts a server time request, and the answer decides
 * whether the scheduled event screen opens. onDestroy disposes the subscription bags and dismisses
 * the dialog.
 */
package o;

import android.os.Bundle;
import android.app.ActionBar;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.util.Calendar;
import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.response.GetServerTimeOutput;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.feature.start.ui.screen.personalization.PersonalizationActivity;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.prd.R;

/**
 * Activity with a toolbar. All ToolbarHandler calls are forwarded to toolbarPresenter, not to
 * ToolbarState directly.
 *
 * Base screen. It wires the shared services, applies the stored language and a capped font scale,
 * and listens for a forced logout while resumed. It opens the scheduled-event screen when a
 * ScheduledEvent arrives during that event's time window. It also keeps an embedded player view's
 * state (started, resumed) in step with its own lifecycle.
 */
public abstract class BaseActivity extends BaseToolbarActivity implements ToolbarHandler, ToolbarOwner, common.DisposableOwner, o.DisposableOwner, MessageHost, SnackbarHost, common.ProgressErrorHandler {
    /**
     * Attached to this activity in onCreate, after super.onCreate has run.
     */
    private final ToolbarPresenter toolbarPresenter;

    public BaseActivity(ToolbarView toolbarView, ToolbarPresenter toolbarPresenter) {
        super(toolbarView);
        Intrinsics.checkNotNullParameter(toolbarView, "");
        Intrinsics.checkNotNullParameter(toolbarPresenter, "");
        this.toolbarPresenter = toolbarPresenter;
    }

    public BaseActivity() {
        // The trailing masks mark the arguments as defaulted: 7 covers all three view arguments
        // and 3 both presenter arguments, so the zeros passed are not used.
        this(new DefaultToolbarView(0, 0, 0, 7, null), new ToolbarPresenter(0, 0, 3, null));
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        // No toolbar configuration unless a subclass overrides this.
        return null;
    }

    @Override
    protected int getLayoutId() {
        // Delegates to getLayoutRes, so a screen may override either name; the default is
        // R.layout.activity_base_lce_toolbar.
        return getLayoutRes();
    }

    /** The screen's layout (the other name of getLayoutId that screens override). */
    protected int getLayoutRes() {
        return R.layout.activity_base_lce_toolbar;
    }

    /**
     * Kotlin default-argument bridge: a non-null last argument means a super call and throws; bit
     * 1 of the mask means the listener was left out, and it becomes a ToolbarAction with no
     * callback, which goes back on this activity.
     */
    public static ToolbarConfiguration buildConfiguration$default(BaseActivity baseActivity, ToolbarState.NavigationListener navigationListener, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: emptyToolbarConfiguration");
        }
        if ((i & 1) != 0) {
            navigationListener = new ToolbarAction(baseActivity, null, 2, null);
        }
        return baseActivity.buildConfiguration(navigationListener);
    }

    protected final ToolbarConfiguration buildConfiguration(ToolbarState.NavigationListener listener) {
        ToolbarConfiguration.Builder builder = new ToolbarConfiguration.Builder();
        // A null listener leaves the builder's own navigation setting untouched.
        if (listener != null) {
            builder.setNavigationListener(listener);
        }
        return builder.build();
    }

    public static ToolbarConfiguration simpleConfiguration$default(BaseActivity baseActivity, CharSequence charSequence, ToolbarState.NavigationListener navigationListener, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: simpleToolbarConfiguration");
        }
        // Bit 2 stands for the second argument, the listener; the title always comes from the
        // caller.
        if ((i & 2) != 0) {
            navigationListener = new ToolbarAction(baseActivity, null, 2, null);
        }
        return baseActivity.simpleConfiguration(charSequence, navigationListener);
    }

    protected final ToolbarConfiguration simpleConfiguration(CharSequence titleText, ToolbarState.NavigationListener listener) {
        Intrinsics.checkNotNullParameter(titleText, "");
        return ToolbarConfiguration.Companion.create(titleText, listener);
    }

    /**
     * The same bridge for a title given as a string resource.
     */
    public static ToolbarConfiguration simpleConfiguration$default(BaseActivity baseActivity, int i, ToolbarState.NavigationListener navigationListener, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: simpleToolbarConfiguration");
        }
        if ((i2 & 2) != 0) {
            navigationListener = new ToolbarAction(baseActivity, null, 2, null);
        }
        return baseActivity.simpleConfiguration(i, navigationListener);
    }

    protected final ToolbarConfiguration simpleConfiguration(@StringRes int res, ToolbarState.NavigationListener listener) {
        return ToolbarConfiguration.Companion.createFromResource(res, listener);
    }

    public static ToolbarConfiguration simpleWithTextActionButtonConfiguration$default(BaseActivity baseActivity, CharSequence charSequence, ToolbarState.NavigationListener navigationListener, int i, ToolbarState.ActionListener actionListener, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: simpleWithTextActionButtonToolbarConfiguration");
        }
        // Only the navigation listener can be defaulted; title, action text and action listener
        // always come from the caller.
        if ((i2 & 2) != 0) {
            navigationListener = new ToolbarAction(baseActivity, null, 2, null);
        }
        return baseActivity.simpleWithTextActionButtonConfiguration(charSequence, navigationListener, i, actionListener);
    }

    public final ToolbarConfiguration simpleWithTextActionButtonConfiguration(CharSequence titleText, ToolbarState.NavigationListener listener, @StringRes int actionText, ToolbarState.ActionListener actionListener) {
        Intrinsics.checkNotNullParameter(titleText, "");
        Intrinsics.checkNotNullParameter(actionListener, "");
        return ToolbarConfiguration.Companion.create(titleText, listener, actionText, actionListener);
    }

    public static ToolbarConfiguration simpleWithTextActionButtonConfiguration$default(BaseActivity baseActivity, int i, ToolbarState.NavigationListener navigationListener, int i2, ToolbarState.ActionListener actionListener, int i3, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: simpleWithTextActionButtonToolbarConfiguration");
        }
        if ((i3 & 2) != 0) {
            navigationListener = new ToolbarAction(baseActivity, null, 2, null);
        }
        return baseActivity.simpleWithTextActionButtonConfiguration(i, navigationListener, i2, actionListener);
    }

    public final ToolbarConfiguration simpleWithTextActionButtonConfiguration(@StringRes int title, ToolbarState.NavigationListener listener, @StringRes int actionText, ToolbarState.ActionListener actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "");
        return ToolbarConfiguration.Companion.createFromResource(title, listener, actionText, actionListener);
    }

    public final ToolbarConfiguration buildStringConfiguration(@StringRes int title, @StringRes int actionText, ToolbarState.ActionListener actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "");
        // Mask 2 passes null for the listener, and the bridge replaces it with back navigation
        // through ToolbarAction.
        return simpleWithTextActionButtonConfiguration$default(this, title, null, actionText, actionListener, 2, null);
    }

    public final ToolbarConfiguration buildStringConfiguration(@StringRes int titleRes) {
        // A title-only configuration whose navigation goes back through ToolbarAction.
        return simpleConfiguration$default(this, titleRes, null, 2, null);
    }

    public final ToolbarConfiguration simpleConfiguration(CharSequence titleText) {
        Intrinsics.checkNotNullParameter(titleText, "");
        // The same for a plain text title.
        return simpleConfiguration$default(this, titleText, null, 2, null);
    }

    public final ToolbarConfiguration simpleWithTextActionButtonConfiguration(CharSequence titleText, @StringRes int actionText, ToolbarState.ActionListener actionListener) {
        Intrinsics.checkNotNullParameter(titleText, "");
        Intrinsics.checkNotNullParameter(actionListener, "");
        return simpleWithTextActionButtonConfiguration$default(this, titleText, null, actionText, actionListener, 2, null);
    }

    @Override
    public ToolbarState getToolbarState() {
        return this.toolbarPresenter.getToolbarState();
    }

    @Override
    public void setNavigationListener(ToolbarState.NavigationListener listener) {
        this.toolbarPresenter.setNavigationListener(listener);
    }

    @Override
    public void setNavigationEnabled(boolean enabled) {
        this.toolbarPresenter.setNavigationEnabled(enabled);
    }

    /** The toolbar of a hosted screen: its title (mask 2: no action). */
    public static ToolbarMenu createMenu(BaseActivity activity, @StringRes int title, Object action, int mask, Object marker) {
        // Static, so callers pass the activity; action, mask and marker are ignored and only the
        // title reaches the ToolbarMenu.
        return new ToolbarMenu(title);
    }

    /** Shows the menu behind the toolbar's options button; a tap on one of its items goes to the listener. */
    public final void setToolbarMenu(int menuRes, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener listener) {
        // Goes straight to the toolbar view, not through the presenter, and passes no telemetry
        // event, unlike setMenu.
        getToolbarView().setOptionsMenu(menuRes, listener, null);
    }

    @Override
    public void setToolbarTitle(@StringRes int title) {
        this.toolbarPresenter.setTitle(title);
    }

    @Override
    public void setToolbarTitle(CharSequence title) {
        Intrinsics.checkNotNullParameter(title, "");
        this.toolbarPresenter.setTitle(title);
    }

    @Override
    public void setTitleVisible(boolean visible) {
        this.toolbarPresenter.setTitleVisible(visible);
    }

    @Override
    public void setActionButtonListener(ToolbarState.ActionListener listener) {
        this.toolbarPresenter.setActionButtonListener(listener);
    }

    @Override
    public void setActionButtonVisible(boolean visible) {
        this.toolbarPresenter.setActionButtonVisible(visible);
    }

    @Override
    public void clearState() {
        this.toolbarPresenter.clearState();
    }

    @Override
    public void setLeftSideMode(boolean enabled) {
        this.toolbarPresenter.setLeftSideMode(enabled);
    }

    @Override
    public void resetToolbar() {
        this.toolbarPresenter.resetToolbar();
    }

    @Override
    public void setActionButtonIcon(@DrawableRes int icon) {
        this.toolbarPresenter.setActionButtonIcon(icon);
    }

    public LanguageProvider languageProvider;
    public DisposableBag disposables;
    /**
     * Taken from the Injector in the instance initializer, like the other injected services.
     */
    public GoodieService goodieService;
    public UserInformationManager userInformationManager;
    /**
     * userInfoManager and userPreferences are set in the initializer to the same object as
     * userInformationManager.
     */
    public UserInformationManager userInfoManager;
    public UserInformationManager userPreferences;
    /**
     * apiService and mallRepository are set to goodieService, and subscriptions to disposables, in
     * the initializer.
     */
    public GoodieService apiService;
    public DisposableBag subscriptions;
    /** The subscriptions and the API service under the names that the mall list screens use. */
    public DisposableBag disposableManager;
    public GoodieService mallRepository;
    /**
     * Disposed in onDestroy together with disposables and serverTimeDisposable.
     */
    public DisposableBag routeSubscriptions = new DisposableBag();
    /**
     * Resolved from the Injector while the activity is constructed.
     */
    public Router urlRouter = (Router) Injector.inject(Router.class).getValue();
    /**
     * Returned by getLoadingState; this class never changes it.
     */
    private final LoadingState loadingState = new LoadingState();
    public MotionScene motionScene;
    public ViewGroup contentRoot;
    /**
     * Holds the server time requests made by checkServerTime, kept apart from disposables and
     * disposed in onDestroy.
     */
    public DisposableBag serverTimeDisposable;
    /** The view model factory of the screens (the one that the fragments take from the container). */
    public common.ViewModelFactory viewModelFactory;
    /** The event bus (motionScene) under the name that the screens post to. */
    public MotionScene eventBus;
    /**
     * The language applied in onCreate; onResume compares the provider's language with it to
     * decide whether to recreate.
     */
    private String currentLanguage;
    /**
     * Registered for FORCE_LOGOUT broadcasts in onResume and unregistered in onPause.
     */
    private BroadcastReceiver forceLogoutReceiver;
    /**
     * Created in onCreate and not cancelable; null until then, which setProgressVisible checks.
     */
    private LoadingDialog progressDialog;

    // Construction and Destruction

    {
        // Instance initializers run during construction, before the constructor body, so these
        // fields are set before any subclass constructor code.
        this.disposables = new DisposableBag();
        this.serverTimeDisposable = new DisposableBag();
        // A broadcast forces the logout and then clears the application's logout-requested flag,
        // the same two steps onResume takes when the flag was set while the receiver was not
        // registered.
        this.forceLogoutReceiver = new BroadcastReceiver() {
            public void onReceive(final Context context, final Intent intent) {
                BaseActivity.this.forceLogout();
                BaseActivity.this.getAppContext().setLogoutRequested(false);
            }
        };
        this.userInformationManager = (UserInformationManager) Injector.inject(UserInformationManager.class)
                .getValue();
        this.motionScene = (MotionScene) Injector.inject(MotionScene.class)
                .getValue();
        this.goodieService = (GoodieService) Injector.inject(GoodieService.class)
                .getValue();
        this.languageProvider = (LanguageProvider) Injector.inject(LanguageProvider.class)
                .getValue();
        this.userInfoManager = this.userInformationManager;
        this.userPreferences = this.userInformationManager;
        this.apiService = this.goodieService;
        this.subscriptions = this.disposables;
        this.disposableManager = this.disposables;
        this.mallRepository = this.goodieService;
        this.viewModelFactory = new common.ViewModelFactory(this.userInformationManager);
        this.eventBus = this.motionScene;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new holder on each creation; getListener hands it out.
        this.listener = new ListenerHolder();
        // The player view state saved by onSaveInstanceState; null on a fresh start.
        this.savedState = ((savedInstanceState != null) ? savedInstanceState.getBundle("YouTubeBaseActivity.KEY_PLAYER_VIEW_STATE") : null);
        this.toolbarPresenter.attach(this);
        // The font scale is capped before the dialog and language setup below.
        this.fixFontScale(this.getResources().getConfiguration());
        // A requested orientation is set only below API level 26.
        if (Build.VERSION.SDK_INT < 26) {
            this.setRequestedOrientation(1);
        }
        (this.progressDialog = new LoadingDialog(this))
                .setCancelable(false);
        // Records the language in effect; onResume recreates the screen if the provider later
        // reports another value.
        this.currentLanguage = this.languageProvider.getLanguage();
        this.applyLanguage(this.languageProvider.getLanguage());
        final getContentPaddingTop<ScheduledEvent> events = this.motionScene.ICustomTabsCallback(ScheduledEvent.class);
        // The subscription runs on the io scheduler and observes on the main thread, so
        // checkServerTime runs on the main thread for each ScheduledEvent; it lives in disposables
        // until onDestroy.
        this.disposables.add(events.subscribeOn(BackgroundSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(event -> this.checkServerTime(event)));
    }

    private void checkServerTime(final ScheduledEvent event) throws Exception {
        // Events that arrive while the window lacks focus start no request; focus is checked again
        // when the server time arrives.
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
        // Used as milliseconds, since it is added to the start's epoch milliseconds.
        final long longValue = event.getDuration();
        final Calendar startDate = DateParser.parse(event.getStartDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // A start date that does not parse ends the check without opening anything.
        if (startDate != null) {
            final Calendar endDate = Calendar.getInstance();
            endDate.setTimeInMillis(startDate.getTimeInMillis() + longValue);
            final Calendar serverTime = DateParser.parse(getServerTimeOutput.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            // Both bounds are exclusive. Example: a start of 12:00:00.000Z and a duration of
            // 3600000 give an end of 13:00:00.000Z; a server time of 12:30 opens the screen, while
            // 12:00 or 13:00 exactly does not.
            if (this.hasWindowFocus() && startDate.compareTo(serverTime) < 0 && endDate.compareTo(serverTime) > 0) {
                this.startActivity(ScheduledEventActivity.Companion.newIntent(this));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // State 2 makes isMessageAllowed true and lets ListenerHolder resume a player view that
        // attaches later straight away.
        this.state = 2;
        // The player view is told after super.onResume.
        if (this.tooltip != null) {
            this.tooltip.onMessageChannelReady();
        }
        final String language = this.languageProvider.getLanguage();
        // If the language changed since onCreate, the screen is recreated with the new one.
        if (!this.currentLanguage.equals(language)) {
            this.recreateForLanguage(language);
        }
        // Catches a logout that was requested while the receiver was not registered.
        if (this.getAppContext().isLogoutRequested()) {
            this.forceLogout();
            this.getAppContext().setLogoutRequested(false);
        }
        // Registered on each resume and removed in onPause, so every registration has a matching
        // unregistration.
        LocalBroadcastManager.getInstance(this.getApplicationContext())
                .registerReceiver(this.forceLogoutReceiver, new IntentFilter("FORCE_LOGOUT"));
    }

    @Override
    public void onPause() {
        // State drops to 1 and the player view is told before super.onPause.
        this.state = 1;
        if (this.tooltip != null) {
            this.tooltip.onNavigationEvent();
        }
        super.onPause();
        LocalBroadcastManager.getInstance(this.getApplicationContext())
                .unregisterReceiver(this.forceLogoutReceiver);
        // Zero for both animations turns off the transition.
        this.overridePendingTransition(0, 0);
    }

    // Caps the system font scale at 1.0.
    private void fixFontScale(final Configuration configuration) {
        DataBindingUtil.onNavigationEvent("FontScale: current font scale is: " + configuration.fontScale);
        // Example: a system scale of 1.3 becomes 1.0, and with a density of 2.0 scaledDensity
        // becomes 2.0 instead of 2.6; scales at or below 1.0 are left unchanged.
        if (configuration.fontScale > 1.0f) {
            DataBindingUtil.onNavigationEvent("FontScale: scaling font to 1.0");
            configuration.fontScale = 1.0f;
            final DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
            ((WindowManager) this.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
            displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
            // Applied to the base context's resources, so sp-sized text uses the capped scale.
            this.getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);
        }
    }

    public void handlePushIntent(@Nullable final Intent intent) {
        // A null intent, or one without the push type extra, is ignored.
        if (intent == null) {
            return;
        }
        if (intent.hasExtra("231")) {
            // itemId stays empty for types without an item id, and campaignId stays empty when its
            // extra is missing or empty.
            final PushNotification.Type type = (PushNotification.Type) intent.getSerializableExtra("231");
            String itemId = "";
            if (PushNotification.Type.hasItemId(type)) {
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
        // For type 12 the item id must split into exactly two parts; other part counts are not
        // tracked. Example: "10,20" tracks 20 as the item and 10 as the fourth argument.
        if (n == 12) {
            // The item id holds two comma-separated ids for this type.
            final String[] split = s.split(",");
            if (split.length == 2) {
                PushTracker.trackOpened(String.valueOf(n), split[1], this.pushTypeName(n, s), split[0], s2);
            }
        }
        else {
            // Other types pass the whole item id and an empty fourth argument.
            PushTracker.trackOpened(String.valueOf(n), s, this.pushTypeName(n, s), "", s2);
        }
    }

    /**
     * Maps a push type id to the name PushTracker receives; unlisted ids give an empty string. For
     * type 4 the name depends on the item id: "1,2" gives brands and "1" gives brand.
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

    public String getScreenName() {
        return getAnalyticsScreenName();
    }

    /** Shows the toolbar's back navigation on the screens that have it (hasBackButton). */
    protected void setupToolbar() {
        // Subclasses choose back navigation by overriding hasBackButton, which returns false here.
        setNavigationEnabled(hasBackButton());
    }

    protected boolean hasBackButton() {
        return false;
    }

    /** Whether the app shows its Polish texts: the language kept in the settings, read as LocaleHelper reads it. */
    public boolean isPolishLanguage() {
        // Compares the normalized value with "pl-PL" exactly, whereas isPolandLocale only looks
        // for "pl" in the raw value.
        return LocaleHelper.normalizeLocale(this.languageProvider.getLanguage()).equals("pl-PL");
    }

    /** The value sent with a screen's click events; none unless a screen gives one. */
    @Nullable
    public String getAnalyticsContext() {
        return null;
    }

    public LoadingState getLoadingState() {
        return this.loadingState;
    }

    public BaseApplication getAppContext() {
        // The cast requires the app's application class to be a BaseApplication; otherwise it
        // throws ClassCastException.
        return (BaseApplication) this.getApplication();
    }

    protected void forceLogout() {
        // Hides the keyboard, then moves to the personalization screen on the main thread once the
        // stream from ICustomTabsCallback$Default.ICustomTabsCallback() completes.
        this.hideKeyboard();
        this.disposables.add(ICustomTabsCallback$Default.ICustomTabsCallback()
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(() -> this.navigateToPersonalization()));
    }

    private static void onServerTimeError(final Throwable t) throws Exception {
    }

    private void navigateToPersonalization() {
        // Finishes this activity and those below it with the same affinity before the
        // personalization screen starts, so back does not return to them.
        this.finishAffinity();
        this.startActivity(new Intent(this, PersonalizationActivity.class));
    }

    public LoadingDialog getProgressDialog() {
        return this.progressDialog;
    }

    public void setProgressVisible(final boolean b) {
        // A null dialog (before onCreate) or a finishing activity makes the call do nothing.
        if (this.progressDialog == null || this.isFinishing()) {
            return;
        }
        if (b) {
            this.progressDialog.show();
            return;
        }
        this.progressDialog.dismiss();
    }

    public void showProgress(final boolean b) {
        this.setProgressVisible(b);
    }

    // The screen's loading, error and content states (common.ProgressErrorHandler; its fragments
    // hand theirs on to it): loading is the progress dialog, the error an ErrorView over the content.
    private ErrorView errorView;

    @Override
    public void showLoading(final boolean loading) {
        this.setProgressVisible(loading);
    }

    @Override
    public void setRefreshing(final boolean refreshing) {
        // Refreshing uses the same progress dialog as loading.
        this.setProgressVisible(refreshing);
    }

    /** Hides the progress and the content and shows the error; its retry button runs retryListener. */
    @Override
    public void showError(final Throwable error, final View.OnClickListener retryListener) {
        this.setProgressVisible(false);
        // Uses contentView when it is set, otherwise the window's content frame.
        final ViewGroup container = this.contentView != null ? this.contentView : (ViewGroup) this.findViewById(android.R.id.content);
        // The error view is added once; later calls find it already in place and reuse it.
        if (this.errorView == null) {
            this.errorView = new ErrorView(this);
            container.addView(this.errorView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Hides every other child of the container, so only the error view shows.
        this.setContentChildrenVisible(container, false);
        this.errorView.setOnRefreshClickListener(retryListener);
        this.errorView.setVisibility(View.VISIBLE);
    }

    /** Hides the progress and the error; the content is shown or hidden as given. */
    @Override
    public void showContent(final boolean visible) {
        this.setProgressVisible(false);
        // With an error view, the children of the container showError chose are toggled; without
        // one, contentView's children are toggled, and nothing happens when contentView is null.
        if (this.errorView != null) {
            this.errorView.setVisibility(View.GONE);
            this.setContentChildrenVisible((ViewGroup) this.errorView.getParent(), visible);
        }
        else if (this.contentView != null) {
            this.setContentChildrenVisible(this.contentView, visible);
        }
    }

    public void showContent() {
        this.showContent(true);
    }

    protected void showLoading() {
        this.showLoading(true);
    }

    /** Shows the empty state: the content hidden and a retry (the error view without an error). */
    public void showEmptyState(final View.OnClickListener retryListener) {
        this.showError(null, retryListener);
    }

    /** Views that a screen sets up beyond its bound ones; none by default. */
    protected void initViews() {
    }

    /** A screen opened in landscape shows its content alone: no system bars and no action bar. */
    protected void setupLandscapeMode() {
        this.hideSystemUi();
    }

    public boolean hasToolbar() {
        return true;
    }

    /** The toolbar's options menu, its opening tracked under telemetryName. */
    public final void setMenu(int menuRes, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener listener, String telemetryName) {
        // Unlike setToolbarMenu, this passes an EventBuilder built from telemetryName.
        getToolbarView().setOptionsMenu(menuRes, listener, new EventBuilder(telemetryName));
    }

    private void setContentChildrenVisible(final ViewGroup container, final boolean visible) {
        // The null check sits in the loop condition, so a null container changes nothing; the
        // error view itself is never toggled.
        for (int i = 0; container != null && i < container.getChildCount(); i++) {
            if (container.getChildAt(i) != this.errorView) {
                container.getChildAt(i).setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void showMessage(final String s, final DialogInterface.OnDismissListener onDismissListener) {
        // Uses the ok string as the button label.
        this.showMessage(s, pl.ixvenia.prd.R.string.ok, onDismissListener);
    }

    protected void showMessage(final String message, @StringRes final int n, final DialogInterface.OnDismissListener onDialog) {
        final AppAlertDialog.Builder builder = new AppAlertDialog.Builder(this);
        builder.setMessage(message);
        // The positive button only closes the dialog, after which the dismiss listener runs.
        builder.setPositiveButton(this.getString(n), (dialog, which) -> dismissDialog(dialog, which));
        builder.setOnDismissListener(onDialog);
        // Not cancelable, so only the button closes the dialog.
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
     * Falls back to the content root when a subclass has not set contentRoot.
     */
    public void showSnackbar(final String s, final int n) {
        if (this.contentRoot != null) {
            ConstraintsChangedListener.extraCallback(this, this.contentRoot, s, n);
        }
        else {
            ConstraintsChangedListener.extraCallback(this, this.findViewById(android.R.id.content), s, n);
        }
    }

    @Override
    public void showMessage(final String message, final int duration) {
        this.showSnackbar(message, duration);
    }

    @Override
    public void showMessage(@StringRes final int messageResId, final int duration) {
        this.showSnackbar(messageResId, duration);
    }

    /** Messages show while the screen is started. */
    @Override
    public boolean isMessageAllowed() {
        // Started (1) and resumed (2) allow messages; stopped (0) does not.
        return this.state > 0;
    }

    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
    }

    private void applyLanguage(final String s) {
        new LanguageSwitcher().applyLanguage(s, this);
    }

    private void recreateForLanguage(final String s) {
        // recreateWithLanguage receives this activity's intent together with the new language.
        new LanguageSwitcher().recreateWithLanguage(this.getIntent(), this, s);
    }

    @Override
    public void onDestroy() {
        if (this.tooltip != null) {
            // The player view learns of the destruction, and whether the activity is finishing,
            // before super.onDestroy.
            this.tooltip.extraCallback(this.isFinishing());
        }
        super.onDestroy();
        // disposables is a public field and is checked for null and prior disposal; the other two
        // bags are disposed without checks.
        if (this.disposables != null && !this.disposables.isDisposed()) {
            this.disposables.dispose();
        }
        this.routeSubscriptions.dispose();
        this.serverTimeDisposable.dispose();
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        ConstraintsChangedListener.extraCallback();
    }

    public boolean isPolandLocale() {
        // A substring test on the raw language value, so any value containing "pl" counts.
        return this.languageProvider.getLanguage().contains("pl");
    }

    public void hideKeyboard() {
        final View currentFocus = this.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (currentFocus != null) {
            ((InputMethodManager) this.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    public void showKeyboard(final View view) {
        if (view != null) {
            ((InputMethodManager) this.getSystemService("input_method")).toggleSoftInputFromWindow(view.getWindowToken(), 2, 0);
        }
    }

    protected void restartApp() {
        final Intent intent = new Intent(this, PersonalizationActivity.class);
        intent.setFlags(268468224);
        this.startActivity(intent);
        this.finish();
    }

    public void loadImage(final String s, final String s2, final ImageView imageView, @Nullable final ImageLoadListener listener) {
        // The load goes into disposables, so onDestroy disposes it with the rest.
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
        // getActionBar returns the framework action bar, which is null when the theme has none;
        // then only the system UI visibility changes.
        final ActionBar actionBar = this.getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /**
     * The player view state from the saved bundle, saved again unchanged while no player view is
     * attached.
     */
    private Bundle savedState;
    // 0 = stopped, 1 = started, 2 = resumed
    private int state;
    /**
     * The attached player view, set by ListenerHolder; each lifecycle callback forwards to it when
     * it is not null.
     */
    private setTooltipText tooltip;
    private ListenerHolder listener;

    final setTooltipText.ICustomTabsCallback getListener() {
        return this.listener;
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves the attached view's own state when there is one, otherwise passes on what was
        // restored, so the state survives repeated recreation before a view attaches.
        bundle.putBundle("YouTubeBaseActivity.KEY_PLAYER_VIEW_STATE", (this.tooltip != null) ? this.tooltip.extraCallbackWithResult() : this.savedState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set after super.onStart, and the player view is started as well.
        this.state = 1;
        if (this.tooltip != null) {
            this.tooltip.ICustomTabsCallback();
        }
    }

    @Override
    public void onStop() {
        // The state is lowered and the player view told before super.onStop, the reverse of
        // onStart's order.
        this.state = 0;
        if (this.tooltip != null) {
            this.tooltip.extraCallback();
        }
        super.onStop();
    }

    /**
     * Attaches a player view: a different view already attached first gets
     * onMessageChannelReady(true), then the new one gets the same calls onStart and onResume make,
     * ICustomTabsCallback() when state is at least 1 and onMessageChannelReady() when it is 2.
     * Example: attaching while resumed makes both calls.
     */
    final class ListenerHolder implements setTooltipText.ICustomTabsCallback {
        @Override
        public final void ICustomTabsCallback(final setTooltipText view) {
            if (BaseActivity.this.tooltip != null && BaseActivity.this.tooltip != view) {
                BaseActivity.this.tooltip.onMessageChannelReady(true);
            }
            BaseActivity.this.tooltip = view;
            if (BaseActivity.this.state > 0) {
                view.ICustomTabsCallback();
            }
            if (BaseActivity.this.state >= 2) {
                view.onMessageChannelReady();
            }
        }
    }
}
