/*
 * Startup activity that shows the splash screen, decides where the app should open, loads app
 * info, and then hands off to login, welcome or the main screen. After the permission prompt
 * answers, resolveRoute picks one route source on a background scheduler and applyRouteParams
 * turns the result into skip/auto flags and queued intents in taskStackBuilder. Every routing
 * outcome then goes through checkPlayServices to loadAppInfo, whose result is held back until the
 * splash entry animation releases appInfoLatch. applyAppInfo stores config and either runs the
 * update flow or continueAfterAppInfo. RoutingViewModel state changes, observed in onLoginState,
 * drive launchNextScreen and navigateNext, and navigateNext finishes this activity.
 */
package pl.ixvenia.feature.start.ui.screen.personalization;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.Nullable;
import androidx.core.app.TaskStackBuilder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Tasks;
import com.microsoft.appcenter.crashes.Crashes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import o.ActivityInjector;
import o.AppLinks;
import o.AppLog;
import o.AppNavigator;
import o.AppPreferences;
import o.AppInfoSingle;
import o.AppInfoRepository;
import o.AppConfigStore;
import o.AppsFlyerDeepLinks;
import o.AuthIntents;
import o.Analytics;
import o.BaseActivity;
import o.DynamicLinkClient;
import o.ErrorUtils;
import o.FacebookDeepLinks;
import o.FeatureFlags;
import o.Injector;
import o.JsonConverter;
import o.Lazy;
import o.LoadingState;
import o.LocationHelper;
import app.RoutingState;
import o.MainActivity;
import o.MainSchedulers;
import util.NotificationChannels;
import o.NotificationRoutes;
import o.Outcome;
import o.PendingDynamicLink;
import o.PermissionListener;
import o.PermissionPrompt;
import o.PermissionRequester;
import o.PushNotification;
import o.RedirectInfo;
import o.RouteCallback;
import o.RouteResult;
import o.RouteSingle;
import app.RoutingViewModel;
import o.Schedulers;
import o.SingleFunction;
import o.SingleResult;
import o.SplashView;
import o.StyledTextView;
import o.Tracker;
import o.WindowUtils;

import pl.ixvenia.components.routing.router.RouteNotFoundException;
import pl.ixvenia.core.platform.ui.screen.common.offlineerror.OfflineErrorDialogFragment;
import pl.ixvenia.datasource.model.core.GiftCardPaymentGateway;
import pl.ixvenia.datasource.model.response.ApplicationVersion;
import pl.ixvenia.datasource.model.response.UpdateType;
import pl.ixvenia.datasource.model.response.output.AppInfoOutput;
import pl.ixvenia.datasource.model.response.output.InstanceIdOutput;
import pl.ixvenia.datasource.util.investigators.BackendInvestigator;
import pl.ixvenia.feature.home.ui.screen.home.UpdateInfoDialogFragment;
import pl.ixvenia.prd.R;

public class PersonalizationActivity extends BaseActivity
        implements UpdateInfoDialogFragment.UpdateListener {

    /**
     * Top system window inset captured by onInsetsApplied; showWelcome uses it as top padding
     * because the new layout replaces the view that received the insets. It stays 0 if insets
     * never arrived.
     */
    private int statusBarHeight;

    @BindView(R.id.splashLogo)
    SplashView splashLogo;

    /**
     * Only preferences are resolved lazily; the four dependencies below are resolved by getValue()
     * when the activity object is constructed.
     */
    private Lazy<AppPreferences> appPreferences = Injector.lazy(AppPreferences.class);
    private FeatureFlags featureFlags = Injector.lazy(FeatureFlags.class).getValue();
    private BackendInvestigator backendInvestigator = Injector.lazy(BackendInvestigator.class).getValue();
    private JsonConverter jsonParser = Injector.lazy(JsonConverter.class).getValue();
    private AppInfoRepository appInfoSource = Injector.lazy(AppInfoRepository.class).getValue();

    /**
     * Collects the intents of every applied route result; applyRouteParams only appends, so a
     * second route adds to the first. navigateNext starts them as one stack when any exist.
     */
    private TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
    /**
     * Replaced wholesale by each applied route; starts empty so continueAfterAppInfo reads a
     * "token" of "" when no route was applied.
     */
    private Bundle routeParams = new Bundle();
    /**
     * Message id of the notification that opened the app; navigateNext sends it to confirmMessage,
     * or "" when no notification set it.
     */
    private String pendingSource;

    /**
     * Count of one, released once by the splash entry animation. waitForLatch blocks app info
     * delivery until then; because the count never resets, any later retry of loadAppInfo passes
     * through without waiting.
     */
    private CountDownLatch appInfoLatch = new CountDownLatch(1);

    /**
     * Routing flags, all false unless a route result sets them; launchNextScreen and
     * continueAfterAppInfo read them.
     */
    private boolean skipPersonalization = false;
    private boolean skipWhatIsNew = false;
    private boolean skipLocation = false;
    private boolean autoGuest = false;
    private boolean autoBankUser = false;

    /**
     * Static and shared by all instances; formats and parses the stored optional-update date as
     * day/month/year in the default locale.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy",
            Locale.getDefault());

    /**
     * Activity-scoped view model whose login and refresh calls report back through getState(),
     * handled in onLoginState.
     */
    private Lazy<RoutingViewModel> router = ActivityInjector.lazy(this, RoutingViewModel.class);

    /**
     * processRoute and onNewIntent test only whether the tutorial extra exists, so passing false
     * still triggers launchNextScreen.
     */
    public static Intent createIntent(Context context, boolean showTutorial) {
        Intent intent = new Intent(context, PersonalizationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_SHOW_TUTORIAL, showTutorial);
        return intent;
    }

    /**
     * The presence of NOTIFICATION_TYPE makes resolveRoute take the notification branch.
     * giftCardNumber is stored under NOTIFICATION_SERIALIZE_NAME, which routeFromNotification
     * routes as a URL whenever it is non-empty.
     */
    public static Intent createIntent(Context context,
                                      PushNotification.Type type,
                                      String payload,
                                      String campaignId,
                                      String messageId,
                                      String giftCardNumber) {

        Intent intent = new Intent(context, PersonalizationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(NOTIFICATION_TYPE, type);
        intent.putExtra(NOTIFICATION_VALUE, payload);
        intent.putExtra(NOTIFICATION_CAMPAIGN_ID, campaignId);
        intent.putExtra(NOTIFICATION_MESSAGE_ID, messageId);
        intent.putExtra(NOTIFICATION_SERIALIZE_NAME, giftCardNumber);
        return intent;
    }

    /**
     * Unlike the other two factories, this one adds no CLEAR_TOP flag. The
     * HANDLE_NOTIFICATION_ACTION_REDIRECT extra selects the notification-action branch in
     * resolveRoute.
     */
    public static Intent createIntent(Context context,
                                      PushNotification.Action notificationAction,
                                      String actionPayload, String campaignId,
                                      String messageId) {

        Intent intent = new Intent(context, PersonalizationActivity.class);
        intent.putExtra(HANDLE_NOTIFICATION_ACTION_REDIRECT, notificationAction);
        intent.putExtra(HANDLE_NOTIFICATION_ACTION_REDIRECT_VALUE, actionPayload);
        intent.putExtra(HANDLE_NOTIFICATION_ACTION_REDIRECT_CAMPAIGN_ID, campaignId);
        intent.putExtra(HANDLE_NOTIFICATION_ACTION_REDIRECT_MESSAGE_ID, messageId);
        return intent;
    }

    @Override
    public String getScreenName() {
        // Used both for screen tracking in onResume and as the label of the guest and login click
        // events.
        return "startScreen";
    }

    @Override
    public int getLayoutId() {
        return R.layout.splash_screen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the views must be bound before the splash listener is set, and routing
        // does not begin until the permission prompt calls back.
        super.onCreate(savedInstanceState);
        WindowUtils.setupWindow(getWindow());
        ButterKnife.bind(this);

        // Ties the release of app info to the end of the splash entry animation, so applyAppInfo
        // cannot hide the logo while the animation is still running.
        splashLogo.setOnEntryAnimationListener(this::releaseAppInfoLatch);
        bindSplash();

        userInfoManager.init();

        // Notification channels exist only from API 26 onward, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            new NotificationChannels(this).createChannels();
        }

        // Accepting and dismissing the prompt both lead to processRoute, so the answer never
        // changes routing.
        PermissionPrompt.INSTANCE
                .request(this, this::onPromptAccepted, this::onPromptDismissed, false);
    }

    private void releaseAppInfoLatch() {
        appInfoLatch.countDown();
    }

    /**
     * The two callbacks are identical; both start routing and report DONE.
     */
    private Outcome onPromptAccepted() {
        processRoute();
        return Outcome.DONE;
    }

    private Outcome onPromptDismissed() {
        processRoute();
        return Outcome.DONE;
    }

    /**
     * Success goes to onRouteResult and error to onRouteError. An empty result completes the
     * stream and goes through runRouting to onRouteCompleted. resolveDynamicLink uses Tasks.await,
     * which cannot run on the main thread, so resolution has to stay on the background scheduler.
     */
    private void processRoute() {
        routeSubscriptions.add(observeRoute(getIntent())
                .getSchedulerIo(Schedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribeMain(this::onRouteResult, this::onRouteError, () -> runRouting(this)));

        // Registered once per processRoute call, tied to this activity's lifecycle; every login
        // and refresh result from the router arrives here.
        router.getValue().getState().observe(this, this::onLoginState);

        // The tutorial path starts the welcome flow at once, in parallel with route resolution and
        // app info loading.
        if (getIntent().hasExtra(EXTRA_SHOW_TUTORIAL)) {
            launchNextScreen();
        }
    }

    /**
     * Each of the three routing outcomes ends in checkPlayServices, so app info loads whether or
     * not a route was found.
     */
    private void onRouteResult(RouteResult result) throws Exception {
        AppLog.d("ROUTING: got result: " + result);
        applyRouteParams(result);
        checkPlayServices();
    }

    private void onRouteError(Throwable t) throws Exception {
        AppLog.d("ROUTING: got error: " + t);
        checkPlayServices();
    }

    /**
     * Reached only when resolveRoute found nothing; it tries the redirect URL stored in the cached
     * app info JSON before loading fresh app info.
     */
    private void onRouteCompleted() throws Exception {
        AppLog.d("ROUTING: got completed.");
        // fallback routing from cached app info json
        RouteResult result = routeFromAppInfo();
        if (result != null) {
            applyRouteParams(result);
        }
        // continue to loading app info
        checkPlayServices();
    }

    /**
     * The two login successes go to launchNextScreen, whose REQUEST_USER_INFO result later calls
     * navigateNext. USER_DATA_REFRESHED skips that flow and calls navigateNext directly.
     * CONNECTION_ERROR retries loadAppInfo, not the login call that failed.
     */
    private void onLoginState(RoutingState state) {
        switch (state) {
            case PROGRESS:
                showProgress(true);
                break;
            case GUEST_LOGIN_SUCCESS:
                showProgress(false);
                launchNextScreen();
                break;
            case BANK_LOGIN_SUCCESS:
                showProgress(false);
                launchNextScreen();
                break;
            case HAS_TO_LOGIN:
                showWelcome();
                break;
            case USER_DATA_REFRESHED:
                navigateNext();
                break;
            case ERROR:
                showProgress(false);
                showSnackbar(getResources().getString(R.string.server_connection_error), -1);
                break;
            case CONNECTION_ERROR:
                OfflineErrorDialogFragment.showDialog(this, this::loadAppInfo);
                break;
        }
    }


    private void bindSplash() {
        // Insets are read from the splash root because showWelcome later replaces the layout and
        // needs the stored height.
        findViewById(R.id.splash_screen).setOnApplyWindowInsetsListener(this::onInsetsApplied);
    }

    private WindowInsets onInsetsApplied(View view, WindowInsets windowInsets) {
        statusBarHeight = windowInsets.getSystemWindowInsetTop();
        return windowInsets;
    }

    /**
     * Missing or unparsable cached JSON is swallowed and gives null, and so does a redirect with
     * an empty URL; callers treat null as "no fallback route".
     */
    @Nullable
    private RouteResult routeFromAppInfo() {
        RedirectInfo info = null;
        try {
            info = jsonParser.fromJson(appPreferences.getValue().getAppInfoJson(), RedirectInfo.class);
        } catch (Exception e) {
        }
        if (info != null && !TextUtils.isEmpty(info.getUrl())) {
            return routeFromUrl(info.getUrl());
        }
        return null;
    }

    /**
     * Blocks up to 10 seconds for the pending link. A timeout, failure or missing link is logged
     * and returns null, which lets resolveRoute fall through to the intent's raw data.
     */
    private Uri resolveDynamicLink(Intent intent) {
        PendingDynamicLink pendingDynamicLink = null;
        try {
            pendingDynamicLink = Tasks.await(DynamicLinkClient.getInstance()
                    .getDynamicLink(intent), 10, TimeUnit.SECONDS);
        } catch (Exception e) {
            AppLog.e(e, "handleDynamicLinks error");
        }
        Uri dynamicLinkUri = null;
        if (pendingDynamicLink != null) {
            dynamicLinkUri = pendingDynamicLink.getLink();
            AppLog.d("handleDynamicLinks " + dynamicLinkUri);
            AppLog.d("handleDynamicLinks: " + pendingDynamicLink.getSource());
        }
        return dynamicLinkUri;
    }

    @Nullable
    private RouteResult routeFromUrl(String url) {
        // Null or empty URLs give null without parsing.
        return url == null || TextUtils.isEmpty(url) ? null : routeUri(Uri.parse(url));
    }

    /**
     * An unknown link yields null instead of an exception, which resolveRoute reports as empty, so
     * onRouteCompleted's cached fallback then runs.
     */
    private RouteResult routeUri(Uri uri) {
        try {
            return urlRouter.routeOutOfApp(uri, this);
        } catch (RouteNotFoundException e) {
            AppLog.d("ROUTING URL: not found: " + uri.toString());
        }
        return null;
    }

    /**
     * Boolean keys read from a route result's params; any key that is absent counts as false.
     */
    private static final String PARAM_AUTO_GUEST = "autoGuest";
    private static final String PARAM_AUTO_BANK_USER = "autoBankUser";
    private static final String PARAM_SKIP_PERSONALIZATION = "skipPersonalization";
    private static final String PARAM_SKIP_WHAT_IS_NEW = "skipWhatIsNew";
    private static final String PARAM_SKIP_LOCATION = "skipLocation";
    private static final String PARAM_SKIP_CITY_PICKER = "skipCityPicker";
    private static final String PARAM_SKIP_PERMISSIONS = "skipPermissions";

    /**
     * Three keys fold into skipLocation: for example, params holding only skipCityPicker=true give
     * skipLocation true even though skipLocation itself is absent. skipCityPicker and
     * skipPermissions are not kept beyond this call.
     */
    private void applyRouteParams(RouteResult result) {
        routeParams = result.getParams();

        for (Intent intent : result.getIntents()) {
            taskStackBuilder.addNextIntent(intent);
        }

        autoGuest = result.getParams().getBoolean(PARAM_AUTO_GUEST, false);
        autoBankUser = result.getParams().getBoolean(PARAM_AUTO_BANK_USER, false);
        skipPersonalization = result.getParams().getBoolean(PARAM_SKIP_PERSONALIZATION, false);
        skipWhatIsNew = result.getParams().getBoolean(PARAM_SKIP_WHAT_IS_NEW, false);

        skipLocation = result.getParams().getBoolean(PARAM_SKIP_LOCATION, false);
        boolean skipCityPicker = result.getParams().getBoolean(PARAM_SKIP_CITY_PICKER, false);
        boolean skipPermissions = result.getParams().getBoolean(PARAM_SKIP_PERMISSIONS, false);

        skipLocation = skipLocation || skipCityPicker || skipPermissions;

        AppLog.d("ROUTING: ROUTE: params: " + result.getParams());
        AppLog.d("ROUTING: ROUTE: final variable values:");
        AppLog.d("ROUTING: ROUTE: -> autoGuest: " + (autoGuest ? "true" : "false"));
        AppLog.d("ROUTING: ROUTE: -> autoBankUser: " + (autoBankUser ? "true" : "false"));
        AppLog.d("ROUTING: ROUTE: -> skipPersonalization: " + (skipPersonalization ? "true" : "false"));
        AppLog.d("ROUTING: ROUTE: -> skipWhatIsNew: " + (skipWhatIsNew ? "true" : "false"));
        AppLog.d("ROUTING: ROUTE: -> skipLocation: " + (skipLocation ? "true" : "false"));
        AppLog.d("ROUTING: ROUTE: -> skipCityPicker: " + (skipCityPicker ? "true" : "false"));
        AppLog.d("ROUTING: ROUTE: -> skipPermissions: " + (skipPermissions ? "true" : "false"));
    }

    /**
     * Permissions are requested only when the feature flag is on and Play services report SUCCESS.
     * Every path, including permission errors, ends in loadAppInfo, so a denied permission never
     * stops startup.
     */
    private void checkPlayServices() {
        if (featureFlags.isEnabled()
                && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
                == ConnectionResult.SUCCESS) {
            PermissionRequester permissionRequester = new PermissionRequester(this);
            permissionRequester.setListener(new PermissionListener() {
                @Override
                public void onPermissionsResult(boolean granted, boolean alwaysGranted) {
                    // Access is stored as granted only when both the grant and the always-grant
                    // are true.
                    appPreferences.getValue().setGranted(granted && alwaysGranted);
                    loadAppInfo();
                }

                @Override
                public void onPermissionsError(int permissionCode, String permission) {
                    // continue any case
                    if (permissionCode != 999) {
                        appPreferences.getValue().setGranted(false);
                    }
                    loadAppInfo();
                }
            });
            permissionRequester.requestAll();
        } else {
            loadAppInfo();
        }
    }

    @Override
    public void onResume() {
        // Tracking runs on every resume, not only on first launch.
        super.onResume();
        Analytics.onResume();
        Tracker.trackResume();
        Tracker.trackScreen(String.valueOf(getScreenName()));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The extra is removed so the same intent is not acted on twice; the tutorial path returns
        // before any new routing.
        if (intent.hasExtra(EXTRA_SHOW_TUTORIAL)) {
            intent.removeExtra(EXTRA_SHOW_TUTORIAL);
            launchNextScreen();
            return;
        }

        // Shows progress while the new intent is routed; it is hidden later by onLoginState or
        // showWelcome.
        showProgress(true);

        // Same pipeline as processRoute, but the handlers are the onNewIntent variants and no new
        // state observer is added.
        routeSubscriptions.add(observeRoute(intent)
                .getSchedulerIo(Schedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribeMain(this::onNewIntentResult, this::onNewIntentError, this::onNewIntentCompleted));
    }

    /**
     * Mirrors onRouteResult for intents delivered to an existing instance.
     */
    private void onNewIntentResult(RouteResult result) throws Exception {
        AppLog.d("ROUTING: got new intent result: " + result);
        applyRouteParams(result);
        checkPlayServices();
    }

    private void onNewIntentError(Throwable t) throws Exception {
        AppLog.d("ROUTING: got new intent error: " + t);
        checkPlayServices();
    }

    /**
     * Mirrors onRouteCompleted, including the fallback to the redirect in the cached app info.
     */
    private void onNewIntentCompleted() throws Exception {
        AppLog.d("ROUTING: got new intent completed.");
        // fallback routing from cached app info json
        RouteResult result = routeFromAppInfo();
        if (result != null) {
            applyRouteParams(result);
        }
        // continue to loading app info
        checkPlayServices();
    }

    /**
     * Extra keys shared by the createIntent factories and resolveRoute.
     */
    private static final String NOTIFICATION_TYPE = "231";
    private static final String NOTIFICATION_VALUE = "232";
    private static final String NOTIFICATION_CAMPAIGN_ID = "233";
    private static final String NOTIFICATION_MESSAGE_ID = "234";
    private static final String NOTIFICATION_SERIALIZE_NAME = "875";

    private static final String HANDLE_URL_REDIRECT = "HANDLE_URL_REDIRECT";
    private static final String HANDLE_NOTIFICATION_ACTION_REDIRECT = "HANDLE_NOTIFICATION_ACTION_REDIRECT";
    private static final String HANDLE_NOTIFICATION_ACTION_REDIRECT_VALUE = "HANDLE_NOTIFICATION_ACTION_REDIRECT_VALUE";
    private static final String HANDLE_NOTIFICATION_ACTION_REDIRECT_CAMPAIGN_ID = "HANDLE_NOTIFICATION_ACTION_REDIRECT_CAMPAIGN_ID";
    private static final String HANDLE_NOTIFICATION_ACTION_REDIRECT_MESSAGE_ID = "HANDLE_NOTIFICATION_ACTION_REDIRECT_MESSAGE_ID";

    /**
     * Only its presence is checked, never its boolean value.
     */
    private static final String EXTRA_SHOW_TUTORIAL = "345";

    /**
     * Defers resolveRoute until subscription, so the blocking lookups run on the scheduler chosen
     * by the caller.
     */
    private RouteSingle<RouteResult> observeRoute(Intent intent) {
        return RouteSingle.of(right -> resolveRoute(intent, right));
    }

    /**
     * Sources are tried in fixed priority: notification, notification action, redirect URL, the
     * AppsFlyerDeepLinks helper, AppLinks, the FacebookDeepLinks helper, then a VIEW intent's
     * dynamic link or raw data. The first matching source decides alone: if a notification extra
     * is present but routes to null, no later source is tried. A null result ends as onEmpty.
     */
    private void resolveRoute(Intent intent, RouteCallback right) throws Exception {
        RouteResult result = null;
        if (intent.hasExtra(NOTIFICATION_TYPE)) {
            result = routeFromNotification(intent);
            AppLog.d("ROUTING: parsing notification url result: " + result);
        } else if (intent.hasExtra(HANDLE_NOTIFICATION_ACTION_REDIRECT)) {
            result = routeFromNotificationAction(intent);
            AppLog.d("ROUTING: parsing notification action result: " + result);
        } else if (intent.hasExtra(HANDLE_URL_REDIRECT)) {
            result = routeFromUrl(intent.getStringExtra(HANDLE_URL_REDIRECT));
            AppLog.d("ROUTING: parsing redirect url result: " + result);
        } else if (AppsFlyerDeepLinks.hasDeepLink()) {
            // An empty string is saved when no id is available, so an earlier id is always
            // overwritten.
            String appsFlyerId = AppsFlyerDeepLinks.getAppsFlyerId();
            if (appsFlyerId != null) {
                appPreferences.getValue().saveAppsFlyerId(appsFlyerId);
            } else {
                appPreferences.getValue().saveAppsFlyerId("");
            }

            String deepLink = AppsFlyerDeepLinks.getDeepLink();
            if (deepLink != null) {
                result = routeFromUrl(deepLink);
            }
            AppLog.d("ROUTING: parsing AppsFlyer deep link result: " + result);
        } else {
            // AppLinks resolution is tried first; the other link helper is checked only when it
            // gives nothing.
            Uri appLink = AppLinks.resolve(PersonalizationActivity.this, intent);
            if (appLink != null) {
                result = routeUri(appLink);
                AppLog.d("ROUTING: parsing AppLinks target link result: " + result);
            } else {
                Uri fbDeepLink = FacebookDeepLinks.getTargetUri(PersonalizationActivity.this);
                if (fbDeepLink != null) {
                    // route from FB Deeplink
                    result = routeUri(fbDeepLink);
                    AppLog.d("ROUTING: parsing Facebook deep link result: " + result);
                } else if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                    // route from Firebase dynamic link
                    Uri dynamicLink = resolveDynamicLink(intent);
                    if (dynamicLink != null) {
                        result = routeUri(dynamicLink);
                        AppLog.d("ROUTING: parsing Firebase dynamic link result: " + result);
                    } else if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                        Uri url;
                        url = intent.getData();
                        if (url != null) {
                            result = routeUri(url);
                            AppLog.d("ROUTING: parsing  result: " + result);
                        }
                    }


                }
            }
        }

        if (result != null) {
            right.onSuccess(result);
        } else {
            right.onEmpty();
        }
    }

    /**
     * True only for a non-null, non-empty string under NOTIFICATION_SERIALIZE_NAME.
     */
    private boolean hasNotificationPayload(Intent intent) {
        String payload = intent.getStringExtra(NOTIFICATION_SERIALIZE_NAME);
        return payload != null && !payload.isEmpty();
    }

    private RouteResult routeFromNotification(Intent intent) {
        // handlePushIntent runs before either branch, so it sees the extras before they are
        // removed below.
        handlePushIntent(intent);
        RouteResult result;

        // A payload URL takes precedence over type and value; in that case pendingSource stays
        // unset and navigateNext confirms "".
        if (hasNotificationPayload(intent)) {
            String url = intent.getStringExtra(NOTIFICATION_SERIALIZE_NAME);
            result = routeFromUrl(url);
        } else {
            PushNotification.Type type = (PushNotification.Type) intent.getSerializableExtra(NOTIFICATION_TYPE);
            String value = intent.getStringExtra(NOTIFICATION_VALUE);
            pendingSource = intent.getStringExtra(NOTIFICATION_MESSAGE_ID);
            Bundle params = new Bundle();
            // The params bundle is empty, so applyRouteParams resets every flag to false for
            // notification routes.
            result = new RouteResult(null, null, params, NotificationRoutes.forNotification(type,
                    value,
                    PersonalizationActivity.this,
                    userInfoManager.getUserId()));
        }

        // Extras are removed from the activity's own intent so a recreated activity does not route
        // the same notification again.
        getIntent().removeExtra(NOTIFICATION_TYPE);
        getIntent().removeExtra(NOTIFICATION_VALUE);
        getIntent().removeExtra(NOTIFICATION_CAMPAIGN_ID);
        getIntent().removeExtra(NOTIFICATION_MESSAGE_ID);
        getIntent().removeExtra(NOTIFICATION_SERIALIZE_NAME);

        return result;
    }

    /**
     * Same shape as the notification branch; the action message id becomes pendingSource for
     * navigateNext.
     */
    private RouteResult routeFromNotificationAction(Intent intent) {
        PushNotification.Action actionType = (PushNotification.Action)
                intent.getSerializableExtra(HANDLE_NOTIFICATION_ACTION_REDIRECT);
        String value = intent.getStringExtra(HANDLE_NOTIFICATION_ACTION_REDIRECT_VALUE);
        pendingSource = intent.getStringExtra(HANDLE_NOTIFICATION_ACTION_REDIRECT_MESSAGE_ID);
        Bundle params = new Bundle();

        RouteResult result = new RouteResult(null, null, params, NotificationRoutes.forNotificationAction(
                actionType, value, PersonalizationActivity.this));

        getIntent().removeExtra(HANDLE_NOTIFICATION_ACTION_REDIRECT);
        getIntent().removeExtra(HANDLE_NOTIFICATION_ACTION_REDIRECT_VALUE);
        getIntent().removeExtra(HANDLE_NOTIFICATION_ACTION_REDIRECT_CAMPAIGN_ID);
        getIntent().removeExtra(HANDLE_NOTIFICATION_ACTION_REDIRECT_MESSAGE_ID);

        return result;
    }

    /**
     * With no stored token, the instance id is fetched and saved first and the app info request is
     * chained after it. With a token, app info is requested directly. Either way the result then
     * waits for the splash latch before reaching the main thread.
     */
    private void loadAppInfo() {
        String localAuthToken = appPreferences.getValue().getToken();
        AppInfoSingle appInfoSingle = AppInfoSingle.wrap(appInfoSource.getAppInfo());
        if (TextUtils.isEmpty(localAuthToken)) {
            AppInfoSingle appInfoRequest = appInfoSingle;
            appInfoSingle = AppInfoSingle.wrap(apiService.getInstanceId()
                    .flatMap(output -> saveInstanceId(appInfoRequest, output)));
        }
        subscriptions.add(appInfoSingle.flatMap((SingleFunction<AppInfoOutput, SingleResult>) this::createAppInfoSingle)
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(this::onAppInfoLoaded, this::onAppInfoError));
    }

    /**
     * Returns the app info request unchanged so the flatMap continues with it after the id is
     * stored.
     */
    private SingleResult saveInstanceId(AppInfoSingle appInfoRequest, InstanceIdOutput output) throws Exception {
        appPreferences.getValue().saveInstanceId(output.getInstanceId());
        return appInfoRequest;
    }

    private SingleResult createAppInfoSingle(AppInfoOutput output) throws Exception {
        return AppInfoSingle.fromCallable(() -> waitForLatch(output));
    }

    /**
     * Runs on the IO scheduler and blocks it until the splash animation counts down. If
     * interrupted, the stack trace is printed and output is still returned.
     */
    private AppInfoOutput waitForLatch(AppInfoOutput output) throws Exception {
        try {
            appInfoLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * A null or unsuccessful response is routed into the same error handling as a failed request.
     */
    private void onAppInfoLoaded(AppInfoOutput output) throws Exception {
        if (output == null || !output.isSuccessful()) {
            onAppInfoError(ErrorUtils.wrap(new NetworkErrorException("App info success is false")));
            return;
        }

        applyAppInfo(output);
    }

    /**
     * The offline dialog appears at once; the DNS check runs alongside it and only reports and
     * logs, never changing the flow.
     */
    private void onAppInfoError(Throwable throwable) throws Exception {
        addTraceElement(throwable, "getAppInfoTest");

        subscriptions.add(backendInvestigator.checkDns(throwable.getMessage())
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(this::onPingSuccess, this::onPingError));

        OfflineErrorDialogFragment.showDialog(this, this::loadAppInfo);
    }

    /**
     * The DNS check succeeded while the app info request failed; this is recorded as its own
     * labelled error.
     */
    private void onPingSuccess(BackendInvestigator.DnsResult callback) throws Exception {
        addTraceElement(new AzurePingException(), "pingAzureCorrectly");

        AppLog.tagged("BACKEND_INVESTIGATOR").warn("We couldn't reach Brightmart services,"
                + "but we could ping Azure correctly. Sth is wrong!!!");
    }

    private void onPingError(Throwable throwable) throws Exception {
        addTraceElement(throwable, "pingAzureError");

        AppLog.tagged("BACKEND_INVESTIGATOR").warn("We couldn't reach Brightmart services,"
                + "but we also couldn't ping Azure correctly.");
    }

    /**
     * Throwable with a fixed message, created only to give the success report a stack trace and
     * text.
     */
    class AzurePingException extends Throwable {
        @Override
        public String getMessage() {
            return "We couldn't reach Brightmart service, but we could ping Azure correctly.";
        }
    }

    /**
     * Prepends a synthetic frame whose method name is label. For example, label "getAppInfoTest"
     * makes the top frame read PersonalizationActivity.getAppInfoTest. The throwable is then
     * reported to Crashes and logged, and any failure while doing this is swallowed so reporting
     * cannot break startup.
     */
    private void addTraceElement(Throwable throwable, String label) {
        try {
            ArrayList<StackTraceElement> traceElements =
                    new ArrayList<>(Arrays.asList(throwable.getStackTrace()));
            StackTraceElement updatedElement = new StackTraceElement(
                    PersonalizationActivity.class.getSimpleName(), label, "", 230);
            traceElements.add(0, updatedElement);
            throwable.setStackTrace(traceElements.toArray(
                    new StackTraceElement[traceElements.size()]));
            Crashes.trackError(throwable);
            AppLog.e(throwable.getMessage());
        } catch (Throwable error) {
        }
    }

    private void applyAppInfo(AppInfoOutput output) {
        // The splash logo is hidden whether or not the config is present.
        splashLogo.hide();
        // Config values are stored only when the response carries them; the tutorial flag
        // additionally needs currentVersion.
        if (output.getAppConfig() != null) {
            AppConfigStore.saveScreenImageLoadTimeLog(output.getAppConfig().getScreenImageLoadTimeLog());
            AppConfigStore.saveScreenLoadTimeLog(output.getAppConfig().getScreenLoadTimeLog());
            if (output.getCurrentVersion() != null) {
                AppConfigStore.saveTutorialEnabled(output.getCurrentVersion().isTutorialEnabled());
            }
            AppConfigStore.saveGiftCardsEnabled(output.getAppConfig().isGiftCardsEnabled());
            // A factor of zero or less keeps whatever was stored before.
            if (output.getAppConfig().getImageResolutionFactor() > 0) {
                AppConfigStore.saveImageResolutionFactor(output.getAppConfig().getImageResolutionFactor());
            }
            AppConfigStore.saveVoucherUrl(output.getAppConfig().getVoucherUrl());
            AppConfigStore.saveHttpCacheEnabled(output.getAppConfig().isHttpCacheEnabled());
            AppConfigStore.saveAdsRefreshFrequency(output.getAppConfig().getAdsRefreshFrequency());
            AppConfigStore.saveGiftCardPaymentGateway(
                    GiftCardPaymentGateway.fromInt(output.getAppConfig().getGiftCardPaymentGateway()));
        }

        // Up to date: continue after a 350 ms delay. Otherwise the update flow in handleVersion
        // decides when continueAfterAppInfo runs.
        if (output.isApplicationUpToDate()) {
            new Handler().postDelayed(this::continueAfterAppInfo, 350L);
        } else {
            handleVersion(output.getCurrentVersion());
        }
    }

    /**
     * A null location is tracked as "null" for both coordinates, since the ternary yields a null
     * Double that String.valueOf prints as "null".
     */
    private void saveLocation(@Nullable Location location) {
        Tracker.trackLocation(
                String.valueOf(location != null ? location.getLatitude() : null),
                String.valueOf(location != null ? location.getLongitude() : null));
    }

    private void continueAfterAppInfo() {
        // The location request is asynchronous and does not delay the login decision below.
        new LocationHelper(getApplicationContext()).requestLastLocation(this::onLocation);

        userInfoManager.reload();

        // Empty when the applied route carried no token.
        String token = routeParams.getString("token", "");

        // Decision order: a bank auto-login from the route comes first, then a user data refresh
        // for a logged-in user, then guest auto-login or the welcome screen. Each router call
        // reports back through onLoginState.
        if (autoBankUser) {
            router.getValue().loginBankUser(token);
        } else if (isUserLoggedIn()) {
            router.getValue().refreshUserData();
        } else {
            refreshLoginIfNeeded();

            if (!autoGuest) {
                showWelcome();
            } else {
                router.getValue().loginGuest(true);
            }
        }
    }

    private void onLocation(Location location) {
        saveLocation(location);
    }

    private boolean isUserLoggedIn() {
        return userInfoManager.isLoggedIn();
    }

    private void refreshLoginIfNeeded() {
        if (userInfoManager.isLoggedIn()) {
            userInfoManager.refreshSession();
            userInfoManager.refreshProfile();
        }
    }

    /**
     * Replaces the splash layout entirely; the stored inset becomes padding because the new root
     * never received the inset callback.
     */
    private void showWelcome() {
        showProgress(false);

        setContentView(R.layout.activity_personalization_welcome);
        findViewById(R.id.welcomeScreen).setPadding(0, statusBarHeight, 0, 0);

        // contentRoot is re-pointed at the new layout's root after the content swap.
        contentRoot = (ViewGroup) findViewById(R.id.welcomeScreen);

        Tracker.trackWelcomeScreen();

        bindGuestLogin();
        bindRegister();
        bindLogin();
    }

    private void bindGuestLogin() {
        findViewById(R.id.guestLoginButton).setOnClickListener(this::onGuestLoginClick);
    }

    /**
     * Guest login started by the user passes false, unlike the automatic guest login in
     * continueAfterAppInfo.
     */
    private void onGuestLoginClick(View view) {
        Tracker.trackEvent("startScreen", String.valueOf(getScreenName()));
        router.getValue().loginGuest(false);
    }

    private void bindRegister() {
        findViewById(R.id.registerButton)
                .setOnClickListener(this::onRegisterClick);
    }

    /**
     * Register and login share REQUEST_LOGIN, so onActivityResult handles both the same way.
     */
    private void onRegisterClick(View view) {
        Tracker.trackRegisterClick();
        startActivityForResult(AuthIntents.createRegisterIntent(this, null), REQUEST_LOGIN);
    }

    private void bindLogin() {
        // Smaller start padding with medium padding on the other three sides.
        int paddingMedium = (int) getResources().getDimension(R.dimen.n_medium_dimen);
        int paddingMicro = (int) getResources().getDimension(R.dimen.n_min_dimen);

        StyledTextView styledTextView = findViewById(R.id.loginButton);
        styledTextView.setPadding(paddingMicro, paddingMedium, paddingMedium, paddingMedium);

        styledTextView.setOnClickListener(this::onLoginClick);
    }

    private void onLoginClick(View view) {
        Analytics.trackLoginClick();
        Analytics.logEvent("startScreen", String.valueOf(getScreenName()));
        startActivityForResult(AuthIntents.createLoginIntent(this, null), REQUEST_LOGIN);
    }

    /**
     * Confirms the pending message first. A queued stack is started with its first intent as the
     * root, and launch extras are added only when that root is MainActivity. With nothing queued,
     * MainActivity starts alone. finish() keeps this screen out of the back stack.
     */
    private void navigateNext() {
        LoadingState loadingState = getLoadingState();
        loadingState.setLoading(false);
        router.getValue().confirmMessage(pendingSource == null ? "" : pendingSource);

        if (taskStackBuilder.getIntentCount() > 0) {
            Intent topIntent = taskStackBuilder.editIntentAt(0);
            boolean isHome = topIntent.getComponent() != null
                    && MainActivity.class.getName().equals(topIntent.getComponent().getClassName());
            if (isHome) {
                topIntent.putExtra("IS_ON_LAUNCH", true);
                topIntent.putExtra("EXTRA_SKIP_LOCATION", skipLocation);
            }
            taskStackBuilder.startActivities();
        } else {
            Intent intent = MainActivity.createIntent(this);
            intent.putExtra("IS_ON_LAUNCH", true);
            intent.putExtra("EXTRA_SKIP_LOCATION", skipLocation);
            startActivity(intent);
        }
        finish();
    }

    private void launchNextScreen() {
        // Its REQUEST_USER_INFO result leads to navigateNext only when it returns RESULT_OK.
        startActivityForResult(AppNavigator.createWelcomeIntent(this,
                skipWhatIsNew, skipLocation, skipPersonalization), REQUEST_USER_INFO);
    }

    private final static int REQUEST_LOGIN = 9244;
    private final static int REQUEST_PERMISSION = 9243;
    private final static int REQUEST_USER_INFO = 9999;

    /**
     * A cancelled login leaves the welcome screen showing; a cancelled welcome flow leaves this
     * activity where it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_LOGIN:
                if (resultCode == Activity.RESULT_OK) {
                    launchNextScreen();
                }
                break;
            case REQUEST_PERMISSION:
                launchNextScreen();
                break;
            case REQUEST_USER_INFO:
                if (resultCode == Activity.RESULT_OK) {
                    navigateNext();
                }
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    // UPDATE

    private void handleVersion(ApplicationVersion version) {
        // A null version is replaced with a default object so the checks below have something to
        // read.
        if (version == null) {
            version = new ApplicationVersion();
        }
        if (version.getUpdateType() == UpdateType.Required) {
            appPreferences.getValue().saveRemindAfterLogins(version.getRemindAfterLogins());
        }

        // A stored version that differs from the server's resets update state. For example, stored
        // "1.0" and server "1.1" set the dismissed flag, reset the launch count to 0, store "1.1"
        // and clear the update date.
        if (!TextUtils.isEmpty(appPreferences.getValue().getSavedVersion())
                && !version.getVersion().equals(appPreferences.getValue().getSavedVersion())) {
            appPreferences.getValue().setUpdateDismissed(true);
            appPreferences.getValue().saveLaunchCount(0);
            appPreferences.getValue().saveVersion(version.getVersion());
            appPreferences.getValue().saveUpdateDate("");
        }

        // First run: remember the server's version without touching the other update state.
        if (TextUtils.isEmpty(appPreferences.getValue().getSavedVersion())) {
            appPreferences.getValue().saveVersion(version.getVersion());
        }

        // When true, startup continues with no dialog. Otherwise, a Required update skips the
        // dialog only while the launch count is between 1 and remindAfterLogins minus one. With
        // remindAfterLogins 3, counts 1 and 2 continue and are incremented, and count 3 is reset
        // to 0 and the dialog shows. A count of 0 also shows the dialog.
        if (shouldShowOptionalUpdate(version)) {
            onUpdateChoice(UpdateType.Optional);
        } else {
            if (version.getUpdateType() == UpdateType.Required) {
                int launchCount = appPreferences.getValue().getLaunchCount();

                if (launchCount != 0
                        && launchCount < appPreferences.getValue().getRemindAfterLogins()) {
                    onUpdateChoice(UpdateType.Required);
                    return;
                } else {
                    appPreferences.getValue().saveLaunchCount(0);
                }
            }

            // The dialog cannot be cancelled; its listener callbacks either continue startup or
            // finish the activity.
            UpdateInfoDialogFragment dialogFragment = UpdateInfoDialogFragment.newInstance(version);
            dialogFragment.setListener(this);
            dialogFragment.setCancelable(false);
            dialogFragment.show(getFragmentManager(), UpdateInfoDialogFragment.class.getSimpleName());
        }
    }

    /**
     * Applies only to Optional updates. With no valid stored date, the result is the inverse of
     * the dismissed flag. If the stored date is more than two weeks old, today is stored and false
     * is returned so the dialog appears. A date within two weeks again gives the inverse of the
     * flag.
     */
    private boolean shouldShowOptionalUpdate(ApplicationVersion version) {
        if (version.getUpdateType() == UpdateType.Optional) {
            Calendar currentDate = Calendar.getInstance();

            Date oldDate = getUpdateDate();

            if (oldDate == null) {
                return !appPreferences.getValue().isUpdateDismissed();
            } else {
                Calendar twoWeeksLater = Calendar.getInstance();
                twoWeeksLater.setTime(oldDate);
                twoWeeksLater.add(Calendar.WEEK_OF_YEAR, 2);
                boolean shouldShow = twoWeeksLater.before(currentDate);

                if (shouldShow) {
                    saveUpdateDateNow();
                    return false;
                } else {
                    return !appPreferences.getValue().isUpdateDismissed();
                }
            }
        }
        return false;
    }

    @Nullable
    private Date getUpdateDate() {
        // An empty or unparsable stored date gives null, which shouldShowOptionalUpdate treats as
        // "no date saved".
        String date = appPreferences.getValue().getUpdateDate();
        if (TextUtils.isEmpty(date)) {
            return null;
        }

        try {
            return dateFormat.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    private void saveUpdateDateNow() {
        // Stored in dateFormat's day/month/year form so getUpdateDate can parse it back.
        String date = dateFormat.format(Calendar.getInstance().getTime());
        appPreferences.getValue().saveUpdateDate(date);
    }

    @Override
    public void onDialogDismissed() {
        // Dismissing the update dialog closes the start screen without continuing startup.
        finish();
    }

    @Override
    public void onUpdateChoice(UpdateType type) {
        // Only Required choices advance the launch count that handleVersion compares with
        // remindAfterLogins.
        if (type == UpdateType.Required) {
            appPreferences.getValue().saveLaunchCount(appPreferences.getValue().getLaunchCount() + 1);
        }

        continueAfterAppInfo();
    }

    @Override
    public void onUpdateLater(UpdateType type) {
        // Clearing the flag and stamping today makes shouldShowOptionalUpdate return true for the
        // next two weeks, so the optional dialog is skipped during that time.
        appPreferences.getValue().setUpdateDismissed(false);
        saveUpdateDateNow();
        onUpdateChoice(type);
    }

    /**
     * Static bridge so the completion callback can call onRouteCompleted, which declares
     * Exception; anything it throws is rethrown unchanged through sneakyThrow.
     */
    public static void runRouting(PersonalizationActivity personalizationActivity) {
        try {
            personalizationActivity.onRouteCompleted();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the original throwable without wrapping it, even if it is checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates as-is; the
        // RuntimeException return type exists only so callers can write "throw".
        throw (T) thrown;
    }
}
