/*
 * Runs a login screen for the VasLoginProcess consent flow, with an email and password form, two
 * social sign-in buttons and two consent views. Every login path requires both consent views to be
 * valid, and otherwise it scrolls to the failing one. onViewCreated reads an optional MilleUser,
 * wires the buttons, pads the consent area, observes the LoginViewModel result and asks it to load
 * consents. Each result reaches onResultChanged, which shows progress, fills the consent views,
 * finishes the activity on success, or routes an error to a message, a blocked-account dialog or
 * field errors. Social results come back through a SocialLoginHandler that holds a
 * LoginResultListener.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.TextInputView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.core.platform.view.views.consent.GoodieConsentView;
import pl.ixvenia.datasource.model.response.MilleUser;
import pl.ixvenia.datasource.model.response.consent.ConsentSaveGroupModel;
import pl.ixvenia.datasource.model.response.consent.ConsentSaveInput;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentGroupModel;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentScreenType;
import kotlin.Unit;

public final class VasLoginFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Set once in the static block to the class's simple name, and read through accessTag and
     * Companion.getTag.
     */
    private static final String TAG;
    /**
     * Filled from the extra_mille_user argument in onViewCreated. It stays null when there are no
     * arguments or no such entry, and only its email is used, to prefill the email field.
     */
    private MilleUser user;
    /**
     * Read only through getViewModel. Its value comes from VasLoginFragment$ViewModelFactory.
     */
    private final Lazy viewModel;
    /**
     * GoogleApiClient supplied by VasLoginFragment$ClientProvider under the googleSignInApiClient
     * qualifier. Both the sign-in handler and disconnectGoogleClient read it.
     */
    private final Lazy client;
    /**
     * Holds the SocialLoginHandler made by SocialLoginHandlerFactory and is read through
     * getSocialLoginHandler.
     */
    private final Lazy activityProvider;
    /**
     * Set together with globalLayoutListener in setupClickListeners and cleared together in
     * onDestroyView, so the listener is removed from the same view tree it was added to.
     */
    private View decorView;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    static {
        String simpleName = VasLoginFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "");
        TAG = simpleName;
    }

    public VasLoginFragment() {
        // BaseFragment receives the fragment_login_vas layout, and the other arguments are passed
        // as written.
        super(null, null, pl.ixvenia.prd.R.layout.fragment_login_vas, 3, null);
        // The view model and Google client Lazies use SYNCHRONIZED mode. The handler Lazy below
        // uses the overload that takes no mode.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        viewModel = LazyKt.lazy(mode,
                new VasLoginFragment$ViewModelFactory(this, null, null));
        NamedQualifier qualifier = Qualifiers.named("googleSignInApiClient");
        client = LazyKt.lazy(mode, new VasLoginFragment$ClientProvider(this, qualifier, null));
        // Builds the handler from the fragment's context, its Google client and a new
        // LoginResultListener. requireContext throws IllegalStateException when the fragment is
        // not attached, so the handler must first be read while attached.
        final class SocialLoginHandlerFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return create();
            }

            public final SocialLoginHandler create() {
                Context context = VasLoginFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "");
                GoogleApiClient client = VasLoginFragment.accessGoogleClient(VasLoginFragment.this);
                LoginResultListener listener = new LoginResultListener(VasLoginFragment.this);
                return new SocialLoginHandler(context, client, listener);
            }

            SocialLoginHandlerFactory() {
                super(0);
            }
        }
        activityProvider = LazyKt.lazy(new SocialLoginHandlerFactory());
    }

    /**
     * Each static access method forwards to the matching private member. Nested callbacks and
     * LoginResultListener use them to reach the fragment's private state.
     */
    public static final LoginRegisterNavigator accessUiHost(VasLoginFragment fragment) {
        return fragment.findUiHost();
    }

    public static final LoginViewModel accessViewModel(VasLoginFragment fragment) {
        return fragment.getViewModel();
    }

    public static final String accessTag() {
        return TAG;
    }

    public static final void accessLoginWithGoogle(VasLoginFragment fragment) {
        fragment.loginWithGoogle();
    }

    public static final void accessDisconnectGoogleClient(VasLoginFragment fragment) {
        fragment.disconnectGoogleClient();
    }

    public static final GoogleApiClient accessGoogleClient(VasLoginFragment fragment) {
        return fragment.getGoogleClient();
    }

    public static final ConsentSaveInput accessConsentInput(VasLoginFragment fragment) {
        return fragment.buildConsentInput();
    }

    public static final void accessHandleError(VasLoginFragment fragment, Throwable e) {
        fragment.handleError(e);
    }

    public static final void accessHandleEvent(VasLoginFragment fragment, LoginState event) {
        fragment.handleEvent(event);
    }

    public static final void accessLoginWithFacebook(VasLoginFragment fragment) {
        fragment.loginWithFacebook();
    }

    public static final void accessLoginWithEmail(VasLoginFragment fragment) {
        fragment.loginWithEmail();
    }

    private final LoginViewModel getViewModel() {
        return (LoginViewModel) viewModel.getValue();
    }

    private final GoogleApiClient getGoogleClient() {
        return (GoogleApiClient) client.getValue();
    }

    /**
     * Returns the host only when the activity implements LoginRegisterNavigator. It is null when
     * detached or hosted elsewhere, and every caller here checks for null before using it.
     */
    private final LoginRegisterNavigator findUiHost() {
        FragmentActivity activity = getActivity();
        return activity instanceof LoginRegisterNavigator ? (LoginRegisterNavigator) activity : null;
    }

    private final SocialLoginHandler getSocialLoginHandler() {
        return (SocialLoginHandler) activityProvider.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        View view1 = null;
        // getParcelable returns null when the key is missing, which leaves user null and skips the
        // email prefill below.
        user = arguments == null ? null : (MilleUser) arguments.getParcelable("extra_mille_user");
        // Looks up infoText and sets it from an HTML string resource, so markup in the resource is
        // shown as styled text.
        View view2 = getView();
        View view3;
        if (view2 == null) {
            view3 = null;
        } else {
            view3 = view2.findViewById(LoginR.id.infoText);
        }
        Intrinsics.checkNotNullExpressionValue(view3, "");
        ((TextView) view3).setText(androidx.core.text.HtmlCompat.fromHtml(getString(pl.ixvenia.prd.R.string.cshbckVAS_LoginInfoText), 63));
        // The setup helpers look views up through getView(), which already returns the new view at
        // this point in onViewCreated.
        setupClickListeners();
        applyConsentPadding();
        // Observation is registered before loadConsents is requested, so the states that request
        // produces are delivered to onResultChanged.
        observeResult();
        getViewModel().loadConsents();
        MilleUser user = this.user;
        // Prefills the email field from the user passed through newInstance. A user without an
        // email leaves the field untouched.
        if (user != null) {
            String email = user.getEmail();
            if (email != null) {
                View view4 = getView();
                ((TextInputView) (view4 != null
                        ? view4.findViewById(LoginR.id.emailInput) : view1))
                        .setText(email);
            }
        }
        ScreenTracking.onVasLoginShown();
    }

    // Keeps the last consent view clear of the bottom bar.
    private final void applyConsentPadding() {
        // Measuring with UNSPECIFIED specs gives the bottom bar a natural measured height even
        // before layout has run.
        View view = getView();
        ((LinearLayout) (view == null ? null
                : view.findViewById(LoginR.id.bottomBar)))
                .measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        View view1 = getView();
        int measuredHeight = ((LinearLayout) (view1 == null ? null
                : view1.findViewById(LoginR.id.bottomBar)))
                .getMeasuredHeight();
        int dimensionPixelSize = getResources().getDimensionPixelSize(pl.ixvenia.prd.R.dimen.n_base_dimen);
        View view2 = getView();
        LinearLayout layout = (GoodieConsentView) (view2 == null ? null
                : view2.findViewById(LoginR.id.secondConsentView));
        View view3 = getView();
        int paddingStart = ((GoodieConsentView) (view3 == null ? null
                : view3.findViewById(LoginR.id.secondConsentView)))
                .getPaddingStart();
        View view4 = getView();
        int paddingTop = ((GoodieConsentView) (view4 == null ? null
                : view4.findViewById(LoginR.id.secondConsentView)))
                .getPaddingTop();
        View view5 = getView();
        // Only the bottom padding changes, becoming the bar height plus n_base_dimen, so a 168 px
        // bar and a 16 px dimension give 184 px. Start, top and end padding are read back and
        // kept.
        layout.setPadding(paddingStart, paddingTop,
                ((GoodieConsentView) (view5 != null
                ? view5.findViewById(LoginR.id.secondConsentView)
                : null)).getPaddingEnd(), measuredHeight + dimensionPixelSize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Passes every activity result to the handler, so the sign-in screens it starts for this
        // fragment in loginWithFacebook and loginWithGoogle can report back.
        getSocialLoginHandler().onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onDestroyView() {
        // The decor view belongs to the activity's window and outlives this fragment's view.
        // Without removal the listener would keep firing and keep a reference to the fragment, and
        // each new view would add another.
        if (decorView != null && globalLayoutListener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
        decorView = null;
        globalLayoutListener = null;
        super.onDestroyView();
    }

    private final void disconnectGoogleClient() {
        // Disconnects only a connected client. LoginResultListener calls this after a Google
        // result and after any sign-in error.
        if (getGoogleClient().isConnected()) {
            getGoogleClient().disconnect();
        }
    }

    /**
     * Uses the view lifecycle rather than the fragment's own, so observation is tied to the
     * current view, which onViewCreated sets up again for each new view.
     */
    private static final Lifecycle lifecycleOf(VasLoginFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        return fragment.getViewLifecycleOwner().getLifecycle();
    }

    private final void observeResult() {
        VasLoginFragment fragment = this;
        // Every state change goes to onResultChanged, with this fragment's view lifecycle as the owner.
        getViewModel().getResult()
                .observe(() -> lifecycleOf(fragment), progress -> onResultChanged(fragment, progress));
    }

    /**
     * LoginProgress.handle decides which of the three callbacks runs: loading shows the host's
     * progress, a LoginState goes to handleEvent, and a Throwable goes to handleError.
     */
    private static final void onResultChanged(VasLoginFragment fragment,
            LoginProgress progress) {
        Intrinsics.checkNotNullParameter(fragment, "");
        final class LoadingCallback extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                showLoading();
                return Unit.INSTANCE;
            }

            public final void showLoading() {
                LoginRegisterNavigator host = VasLoginFragment.accessUiHost(fragment);
                if (host != null) {
                    host.showProgress();
                }
            }

            LoadingCallback() {
                super(0);
            }
        }
        final class EventCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                onEvent((LoginState) o1);
                return Unit.INSTANCE;
            }

            public final void onEvent(LoginState event) {
                Intrinsics.checkNotNullParameter(event, "");
                VasLoginFragment.accessHandleEvent(fragment, event);
            }

            EventCallback() {
                super(1);
            }
        }
        final class ErrorCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                onError((Throwable) o1);
                return Unit.INSTANCE;
            }

            public final void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "");
                VasLoginFragment.accessHandleError(fragment, e);
            }

            ErrorCallback() {
                super(1);
            }
        }
        progress.handle(new LoadingCallback(), new EventCallback(), new ErrorCallback());
    }

    /**
     * Error types are checked in order. Blocked opens the blocked-account dialog, Message shows
     * its text, Validation marks the fields, ConnectionError shows an error with a retry action,
     * and anything else shows the server_connection_error text.
     */
    private final void handleError(Throwable e) {
        if (e instanceof LoginErrors.Blocked) {
            showAccountBlockedDialog();
        } else if (e instanceof LoginErrors.Message) {
            showError(((LoginErrors.Message) e).getErrorMessage());
        } else if (e instanceof LoginErrors.Validation) {
            LoginErrors.Validation result = (LoginErrors.Validation) e;
            showValidationErrors(result.getEmailError(), result.getPasswordError());
        } else if (e instanceof LoginViewModel.ConnectionError) {
            VasLoginFragment fragment = this;
            // The retry action calls onRetryClicked, which asks the view model to load consents
            // again.
            showError((Throwable) null, view -> onRetryClicked(fragment, view));
        } else {
            String string = getString(pl.ixvenia.prd.R.string.server_connection_error);
            Intrinsics.checkNotNullExpressionValue(string, "");
            showError(string);
        }
    }

    private static final void onRetryClicked(VasLoginFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "");
        fragment.getViewModel().loadConsents();
    }

    /**
     * ConsentsLoaded fills the two consent views, Completed finishes with a result, and any other
     * state is ignored here.
     */
    private final void handleEvent(LoginState event) {
        if (event instanceof LoginState.ConsentsLoaded) {
            LoginState.ConsentsLoaded result = (LoginState.ConsentsLoaded) event;
            showConsents(result.getFirstGroups(), result.getSecondGroups());
        } else if (event instanceof LoginState.Completed) {
            finishWithSuccess();
        }
    }

    /**
     * Puts the first view's save groups before the second view's in one list, tagged
     * VasLoginProcess. It is rebuilt from the views on each call, so it holds the choices at the
     * moment a login is sent to the view model, on the email path and the social path alike.
     */
    private final ConsentSaveInput buildConsentInput() {
        List list = new ArrayList<>();
        View view = getView();
        List<ConsentSaveGroupModel> list1 = ((GoodieConsentView) (view == null ? null
                : view.findViewById(LoginR.id.firstConsentView))).toSaveGroups();
        Intrinsics.checkNotNullExpressionValue(list1, "");
        list.addAll(list1);
        View view1 = getView();
        List<ConsentSaveGroupModel> list2 = ((GoodieConsentView) (view1 != null
                ? view1.findViewById(LoginR.id.secondConsentView)
                : null)).toSaveGroups();
        Intrinsics.checkNotNullExpressionValue(list2, "");
        list.addAll(list2);
        return new ConsentSaveInput(list, GoodieConsentScreenType.VasLoginProcess);
    }

    // Scrolls to the first consent view that reports an offset, else to the second one.
    private final void scrollToInvalidConsent() {
        View view = getView();
        View view1 = null;
        View view2;
        int viewId;
        View view3;
        // An offset of zero or less in the first view counts as no error there. The second view's
        // offset is then used even when it is also zero, and in that case the scroll does not
        // move.
        if (((GoodieConsentView) (view == null ? null
                : view.findViewById(LoginR.id.firstConsentView))).getFirstErrorOffset()
                > 0) {
            view2 = getView();
            if (view2 != null) {
                viewId = LoginR.id.firstConsentView;
                view3 = view2.findViewById(viewId);
            } else {
                view3 = null;
            }
        } else {
            view2 = getView();
            if (view2 != null) {
                viewId = LoginR.id.secondConsentView;
                view3 = view2.findViewById(viewId);
            } else {
                view3 = null;
            }
        }
        // smoothScrollBy moves relative to the current position, so an offset of 400 scrolls 400
        // px further down.
        int offset = ((GoodieConsentView) view3).getFirstErrorOffset();
        View view4 = getView();
        ((ScrollView) (view4 != null
                ? view4.findViewById(LoginR.id.scrollView)
                : view1)).smoothScrollBy(0, offset);
    }

    private final void loginWithEmail() {
        View view = getView();
        View view1 = null;
        // Both consent views must be valid before field errors are cleared and the login is sent.
        // Otherwise control falls through to scrollToInvalidConsent and the old field errors stay.
        if (((GoodieConsentView) (view == null ? null
                : view.findViewById(LoginR.id.firstConsentView))).isValid()) {
            View view2 = getView();
            if (((GoodieConsentView) (view2 == null ? null
                    : view2.findViewById(LoginR.id.secondConsentView)))
                    .isValid()) {
                clearValidationErrors();
                LoginViewModel model = getViewModel();
                View view3 = getView();
                String email = ((TextInputView) (view3 == null ? null
                        : view3.findViewById(LoginR.id.emailInput)))
                        .getValue();
                // A null field value is replaced by an empty string, so the view model always
                // receives non-null email and password text.
                String email1 = email == null ? "" : email;
                View view4 = getView();
                String password = ((TextInputView) (view4 != null
                        ? view4.findViewById(LoginR.id.passwordInput) : view1))
                        .getValue();
                model.loginWithEmail(email1, password != null ? password : "", buildConsentInput());
                return;
            }
        }
        scrollToInvalidConsent();
    }

    private final void loginWithFacebook() {
        // Unlike loginWithEmail, this clears field errors before the consent check. When both
        // views are valid, the handler starts sign-in with this fragment, and the handler holds
        // the LoginResultListener made in SocialLoginHandlerFactory.
        clearValidationErrors();
        View view = getView();
        View view1 = null;
        if (((GoodieConsentView) (view == null ? null
                : view.findViewById(LoginR.id.firstConsentView))).isValid()) {
            View view2 = getView();
            if (((GoodieConsentView) (view2 != null
                    ? view2.findViewById(LoginR.id.secondConsentView)
                    : view1)).isValid()) {
                getSocialLoginHandler().loginWithFacebook(this);
                return;
            }
        }
        scrollToInvalidConsent();
    }

    private final void loginWithGoogle() {
        // Same order and checks as loginWithFacebook, but the handler is asked for the Google
        // sign-in.
        clearValidationErrors();
        View view = getView();
        View view1 = null;
        if (((GoodieConsentView) (view == null ? null
                : view.findViewById(LoginR.id.firstConsentView))).isValid()) {
            View view2 = getView();
            if (((GoodieConsentView) (view2 != null
                    ? view2.findViewById(LoginR.id.secondConsentView)
                    : view1)).isValid()) {
                getSocialLoginHandler().loginWithGoogle(this);
                return;
            }
        }
        scrollToInvalidConsent();
    }

    /**
     * Every button is wired through setTrackedClickListener with its own event name. This also
     * hides the Google button when PlayServicesChecker reports no support, sets the password
     * end-icon callback, and registers the layout listener on the decor view.
     */
    private final void setupClickListeners() {
        View view = getView();
        View view1 = null;
        View view2;
        if (view == null) {
            view2 = null;
        } else {
            view2 = view.findViewById(LoginR.id.facebookButton);
        }
        Intrinsics.checkNotNullExpressionValue(view2, "");
        final class FacebookClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                VasLoginFragment.accessLoginWithFacebook(VasLoginFragment.this);
            }

            FacebookClick() {
                super(0);
            }
        }
        setTrackedClickListener(view2, "Login-Facebook", new FacebookClick());
        View view3 = getView();
        View view4;
        if (view3 == null) {
            view4 = null;
        } else {
            view4 = view3.findViewById(LoginR.id.googleButton);
        }
        Intrinsics.checkNotNullExpressionValue(view4, "");
        final class GoogleClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                VasLoginFragment.accessLoginWithGoogle(VasLoginFragment.this);
            }

            GoogleClick() {
                super(0);
            }
        }
        setTrackedClickListener(view4, "Login-Google", new GoogleClick());
        View view5 = getView();
        View view6;
        if (view5 == null) {
            view6 = null;
        } else {
            view6 = view5.findViewById(LoginR.id.googleButton);
        }
        Intrinsics.checkNotNullExpressionValue(view6, "");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        // 0 is VISIBLE and 8 is GONE, so without Play services the button takes no space. Its
        // click listener was already set above and stays set.
        view6.setVisibility(PlayServicesChecker.isPlayServicesAvailable(context) ? 0 : 8);
        View view7 = getView();
        View view8;
        if (view7 == null) {
            view8 = null;
        } else {
            view8 = view7.findViewById(LoginR.id.forgotPasswordButton);
        }
        Intrinsics.checkNotNullExpressionValue(view8, "");
        final class ForgotPasswordClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                Fragment fragment = VasLoginFragment.this;
                // Opens the forgot-password screen through the launcher's intent. The
                // blocked-account dialog opens the same activity with a plain explicit Intent
                // instead.
                ForgotPasswordActivity.Launcher companion = ForgotPasswordActivity.LAUNCHER;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "");
                fragment.startActivity(companion.createIntent(context));
            }

            ForgotPasswordClick() {
                super(0);
            }
        }
        setTrackedClickListener(view8, "Login-PasswordForgot", new ForgotPasswordClick());
        View view9 = getView();
        View view10;
        if (view9 == null) {
            view10 = null;
        } else {
            view10 = view9.findViewById(LoginR.id.backButton);
        }
        Intrinsics.checkNotNullExpressionValue(view10, "");
        final class BackClick extends Lambda implements Function0 {
            public final void perform() {
                // Uses the activity's back handling, so this button acts like the system back key.
                // Nothing happens while the fragment is detached.
                androidx.activity.ComponentActivity activity = VasLoginFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            BackClick() {
                super(0);
            }
        }
        setTrackedClickListener(view10, "common-back", new BackClick());
        View view11 = getView();
        View view12;
        if (view11 == null) {
            view12 = null;
        } else {
            view12 = view11.findViewById(LoginR.id.registerButton);
        }
        Intrinsics.checkNotNullExpressionValue(view12, "");
        final class RegisterClick extends Lambda implements Function0 {
            public final void perform() {
                // Does nothing unless the host activity implements LoginRegisterNavigator.
                LoginRegisterNavigator host = VasLoginFragment.accessUiHost(VasLoginFragment.this);
                if (host != null) {
                    host.openVasRegister();
                }
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            RegisterClick() {
                super(0);
            }
        }
        setTrackedClickListener(view12, "Login-Register", new RegisterClick());
        View view13 = getView();
        View view14;
        if (view13 == null) {
            view14 = null;
        } else {
            view14 = view13.findViewById(LoginR.id.emailLoginButton);
        }
        Intrinsics.checkNotNullExpressionValue(view14, "");
        final class EmailLoginClick extends Lambda implements Function0 {
            public final void perform() {
                VasLoginFragment.accessLoginWithEmail(VasLoginFragment.this);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            EmailLoginClick() {
                super(0);
            }
        }
        setTrackedClickListener(view14, "Login-Email", new EmailLoginClick());
        View view15 = getView();
        ((TextInputView) (view15 == null ? null
                : view15.findViewById(LoginR.id.passwordInput)))
                .setEndIconOnClick(VasLoginFragment$BooleanSink.INSTANCE);
        // view1 is reused to hold the decor view. It stays null when there is no activity or
        // window, and then no layout listener is added.
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                view1 = window.getDecorView();
            }
        }
        if (view1 != null) {
            ViewTreeObserver viewTreeObserver = view1.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // The listener and its decor view are stored so onDestroyView can remove exactly
                // this instance.
                globalLayoutListener = new VasLoginFragment$GlobalLayoutListener(view1, this);
                decorView = view1;
                viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
            }
        }
    }

    /**
     * Each click first sends a CLICK interaction event under eventName and then runs the action,
     * so the event is sent even when the action does nothing, as with Register and no navigator
     * host.
     */
    private final void setTrackedClickListener(View view, String eventName, Function0<Unit> action) {
        view.setOnClickListener(view1 -> onTrackedClick(eventName, action, view1));
    }

    private static final void onTrackedClick(String eventName, Function0 action, View view) {
        Intrinsics.checkNotNullParameter(eventName, "");
        Intrinsics.checkNotNullParameter(action, "");
        common.Analytics.track(new common.EventBuilder(eventName)
                .withAction(EventTypes.Interaction.CLICK));
        action.invoke();
    }

    private final void showValidationErrors(String emailError, String passwordError) {
        // Clears both fields and hides the loading view and host progress before setting new
        // errors. A null error leaves its field clean, so only a passwordError marks just the
        // password field.
        clearValidationErrors();
        View view = null;
        LoadingView.DefaultImpls.hideLoading(this, false, 1, null);
        LoginRegisterNavigator host = findUiHost();
        if (host != null) {
            host.hideProgress();
        }
        if (emailError != null) {
            View view1 = getView();
            ((TextInputView) (view1 == null ? null
                    : view1.findViewById(LoginR.id.emailInput)))
                    .setValidationError(emailError);
        }
        if (passwordError != null) {
            View view1 = getView();
            ((TextInputView) (view1 != null
                    ? view1.findViewById(LoginR.id.passwordInput) : view))
                    .setValidationError(passwordError);
        }
    }

    /**
     * Runs before every social attempt, after the consent check on the email path, and before new
     * validation errors are shown.
     */
    private final void clearValidationErrors() {
        View view = getView();
        ((TextInputView) (view == null ? null
                : view.findViewById(LoginR.id.emailInput))).clearValidationError();
        View view1 = getView();
        ((TextInputView) (view1 != null ? view1.findViewById(LoginR.id.passwordInput)
                : null)).clearValidationError();
    }

    /**
     * The first groups go to firstConsentView and the second to secondConsentView, each with its
     * own shared callback. Loading and host progress are hidden first because the consents have
     * arrived.
     */
    private final void showConsents(List<? extends GoodieConsentGroupModel> list,
            List<? extends GoodieConsentGroupModel> list1) {
        View view = null;
        LoadingView.DefaultImpls.hideLoading(this, false, 1, null);
        LoginRegisterNavigator host = findUiHost();
        if (host != null) {
            host.hideProgress();
        }
        View view1 = getView();
        ((GoodieConsentView) (view1 == null ? null
                : view1.findViewById(LoginR.id.firstConsentView)))
                .setConsentList((List) list, VasLoginFragment$ConsentAccepted.INSTANCE);
        View view2 = getView();
        ((GoodieConsentView) (view2 != null
                ? view2.findViewById(LoginR.id.secondConsentView)
                : view)).setConsentList((List) list1, VasLoginFragment$ConsentRejected.INSTANCE);
    }

    /**
     * Like the other outcome handlers, this hides both the fragment's loading view and the host's
     * progress before showing its result.
     */
    private final void showError(String errorText) {
        LoadingView.DefaultImpls.hideLoading(this, false, 1, null);
        LoginRegisterNavigator host = findUiHost();
        if (host != null) {
            host.hideProgress();
        }
        FragmentUiUtils.showMessage$default(this, errorText, 0, 2, null);
    }

    private final void finishWithSuccess() {
        LoadingView.DefaultImpls.hideLoading(this, false, 1, null);
        LoginRegisterNavigator host = findUiHost();
        if (host != null) {
            host.hideProgress();
        }
        // Sets RESULT_OK (-1) with a CASHBACK result intent, then finishes the host activity,
        // which closes this screen with it.
        Activity activity = requireActivity();
        activity.setResult(-1,
                ResultIntents.Companion.create(ResultIntents.Companion,
                ResultIntents.Type.CASHBACK, null, 2, null));
        activity.finish();
    }

    private final void showAccountBlockedDialog() {
        LoadingView.DefaultImpls.hideLoading(this, false, 1, null);
        LoginRegisterNavigator host = findUiHost();
        if (host != null) {
            host.hideProgress();
        }
        // The dialog is inflated from dialog_account_blocked without a parent. Its forgot button
        // opens ForgotPasswordActivity and its close button only dismisses, and both close the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        View view = getLayoutInflater().inflate(pl.ixvenia.prd.R.layout.dialog_account_blocked, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "");
        VasLoginFragment fragment = this;
        ((TextView) view.findViewById(pl.ixvenia.prd.R.id.forgot_btn))
                .setOnClickListener(view1 -> onForgotPasswordClicked(fragment, dialog, view1));
        view.findViewById(pl.ixvenia.prd.R.id.close_btn).setOnClickListener(view1 -> onCloseClicked(dialog, view1));
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> onDialogKey(dialogInterface, keyCode, event));
        dialog.show();
    }

    private static final void onForgotPasswordClicked(VasLoginFragment fragment, AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter(dialog, "");
        // Starts the activity before dismissing. requireContext throws if the fragment has been
        // detached by the time of the click.
        fragment.startActivity(new Intent(fragment.requireContext(), ForgotPasswordActivity.class));
        dialog.dismiss();
    }

    private static final void onCloseClicked(AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "");
        dialog.dismiss();
    }

    // Dismisses the dialog on the back key.
    private static final boolean onDialogKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            dialogInterface.dismiss();
        }
        // Returning false leaves the key event unconsumed, so the dialog's own key handling still
        // runs after the dismiss.
        return false;
    }

    public static final class Companion {
        private Companion() {}

        public final String getTag() {
            return VasLoginFragment.accessTag();
        }

        /**
         * Stores the user under extra_mille_user, the key onViewCreated reads. A fragment built
         * with the plain constructor has no arguments and therefore no user.
         */
        public final VasLoginFragment newInstance(MilleUser user) {
            Intrinsics.checkNotNullParameter(user, "");
            VasLoginFragment fragment = new VasLoginFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra_mille_user", user);
            Unit unit = Unit.INSTANCE;
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
