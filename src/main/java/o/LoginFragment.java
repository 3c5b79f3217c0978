/*
 * onViewCreated wires the buttons, starts observing the view model's state, and then calls
 * connect(). Later results arrive through bindProgress, which routes them to handleState or
 * handleError. From there they reach the consent, message, validation, blocked-dialog or finish
 * helpers. Email sign-in starts from the email button, while Facebook and Google results come back
 * through LoginCallbacks into the static bridges, and each of these paths checks the consent view
 * before calling the view model. The view model, the Google client and the social handler are
 * lazies shared by these paths. setupButtons registers a keyboard listener on the activity's decor
 * view, and onDestroyView removes it.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.common.api.GoogleApiClient;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pl.ixvenia.core.platform.view.views.consent.GoodieConsentView;
import pl.ixvenia.datasource.model.response.output.ConsentListOutput;

/**
 * Login screen. It offers email and password sign-in plus social sign-in, and gates every attempt
 * on the consent list. Results go to the hosting activity through LoginRegisterNavigator.
 */
public final class LoginFragment extends BaseFragment {

    /**
     * Lets callers read TAG without an instance.
     */
    public static final Companion Companion = new Companion(null);
    private static final String TAG;

    /**
     * Each of the three lazies is computed once, on first access. The first two ask for
     * SYNCHRONIZED explicitly, and the third uses Kotlin's default lazy mode, which is also
     * synchronized.
     */
    private final Lazy viewModelLazy;
    private final Lazy googleClientLazy;
    private final Lazy socialHandlerLazy;
    /**
     * The listener and the decor view it was added to are kept together, so onDestroyView can
     * remove it from that same view's observer. Both are null when nothing is registered.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
    private View keyboardDecorView;

    static {
        // TAG is always "LoginFragment", the class's simple name.
        String simpleName = LoginFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "");
        TAG = simpleName;
    }

    public LoginFragment() {
        // BaseFragment receives the fragment_login layout.
        super(null, null, pl.ixvenia.prd.R.layout.fragment_login, 3, null);

        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;

        // Resolved through LoginFragment$loginViewModel$2, with this fragment as the store owner
        // and no qualifier or parameters.
        viewModelLazy = LazyKt.lazy(mode, new LoginFragment$loginViewModel$2(this, null, null));
        // The Google client is looked up under the qualifier built from the name
        // "googleSignInApiClient".
        googleClientLazy = LazyKt.lazy(mode, new LoginFragment$googleClient$2(this, enableViewTransition.onNavigationEvent("googleSignInApiClient"), null));

        // Building the handler needs an attached context, because requireContext throws otherwise.
        // It also forces the Google client lazy, so the first social click or activity result
        // creates both objects.
        final class SocialHandlerFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return create();
            }

            public final SocialLoginHandler create() {
                Context context = LoginFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "");
                GoogleApiClient client = LoginFragment.getGoogleClient(LoginFragment.this);
                // The callbacks hold this fragment and send the Facebook, Google and error results
                // back into it.
                LoginCallbacks callbacks = new LoginCallbacks(LoginFragment.this);
                return new SocialLoginHandler(context, client, callbacks);
            }

            SocialHandlerFactory() {
                super(0);
            }
        }
        socialHandlerLazy = LazyKt.lazy(new SocialHandlerFactory());
    }

    /**
     * LoginCallbacks and the local action classes use the static bridges below to reach private
     * members. Each bridge only delegates to the matching instance method.
     */
    public static final SocialLoginHandler getSocialHandler(LoginFragment fragment) {
        return fragment.socialHandler();
    }

    public static final String getTAG() {
        return TAG;
    }

    public static final LoginRegisterNavigator getLoginHost(LoginFragment fragment) {
        return fragment.getLoginHost();
    }

    public static final void disconnect(LoginFragment fragment) {
        fragment.disconnectClient();
    }

    public static final void loginWithToken(LoginFragment fragment, String token) {
        fragment.loginWithToken(token);
    }

    public static final void handleError(LoginFragment fragment, Throwable error) {
        fragment.handleError(error);
    }

    public static final GoogleApiClient getGoogleClient(LoginFragment fragment) {
        return fragment.googleClient();
    }

    public static final void loginWithCredentials(LoginFragment fragment, String email, String password) {
        fragment.loginWithCredentials(email, password);
    }

    public static final void handleState(LoginFragment fragment, LoginState state) {
        fragment.handleState(state);
    }

    public static final void submitLogin(LoginFragment fragment) {
        fragment.submitLogin();
    }

    private final LoginViewModel loginViewModel() {
        return (LoginViewModel) viewModelLazy.getValue();
    }

    private final GoogleApiClient googleClient() {
        return (GoogleApiClient) googleClientLazy.getValue();
    }

    /**
     * Null when the fragment is detached or the activity is not a LoginRegisterNavigator. Every caller
     * null-checks it and skips the host call.
     */
    private final LoginRegisterNavigator getLoginHost() {
        FragmentActivity activity = getActivity();
        return activity instanceof LoginRegisterNavigator ? (LoginRegisterNavigator) activity : null;
    }

    private final SocialLoginHandler socialHandler() {
        return (SocialLoginHandler) socialHandlerLazy.getValue();
    }

    /**
     * The buttons are wired and the state observer is registered before connect() is called.
     * getView() is already non-null here, because the created view has been attached to the
     * fragment.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);

        setupButtons();
        observeState();
        loginViewModel().connect();
    }

    @Override
    public void onResume() {
        super.onResume();
        LoginAnalytics.trackResume();
    }

    @Override
    public void onDestroyView() {
        // The decor view belongs to the activity and outlives this fragment's view, so the
        // listener is removed here. Otherwise later layout passes would keep calling it.
        if (keyboardDecorView != null && keyboardListener != null) {
            keyboardDecorView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        }
        keyboardDecorView = null;
        keyboardListener = null;
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Forwarded so that the Facebook and Google flows started from this fragment receive their
        // results. This also creates the social handler if no social button was clicked yet.
        socialHandler().onActivityResult(i, i2, intent);
    }

    private final void disconnectClient() {
        // A client that is not connected is left alone.
        if (googleClient().isConnected()) {
            googleClient().disconnect();
        }
    }

    private static final Lifecycle lifecycleOf(LoginFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        // Uses the view's lifecycle rather than the fragment's, so updates stop at onDestroyView.
        // getViewLifecycleOwner throws if there is no view.
        return fragment.getViewLifecycleOwner().getLifecycle();
    }

    private final void observeState() {
        LoginViewModel viewModel = loginViewModel();
        LoginFragment fragment = this;

        // Updates follow the fragment view's Lifecycle, and each value is unpacked by bindProgress.
        viewModel.getState().observe(() -> lifecycleOf(fragment), progress -> bindProgress(fragment, progress));
    }

    /**
     * Splits one LoginProgress into loading, state and error handling. Loading only shows the
     * host's spinner when a LoginRegisterNavigator is present.
     */
    private static final void bindProgress(LoginFragment fragment, LoginProgress progress) {
        Intrinsics.checkNotNullParameter(fragment, "");
        // LoadingAction only turns the host's progress on. The show and finish helpers below each
        // turn the fragment's own loading state off.
        final class LoadingAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                LoginRegisterNavigator loginHost = LoginFragment.getLoginHost(fragment);
                if (loginHost != null) {
                    loginHost.showProgress();
                }
            }

            LoadingAction() {
                super(0);
            }
        }
        final class StateAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object state) {
                onState((LoginState) state);
                return Unit.INSTANCE;
            }

            public final void onState(LoginState state) {
                Intrinsics.checkNotNullParameter(state, "");
                LoginFragment.handleState(fragment, state);
            }

            StateAction() {
                super(1);
            }
        }
        final class ErrorAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object error) {
                onError((Throwable) error);
                return Unit.INSTANCE;
            }

            public final void onError(Throwable error) {
                Intrinsics.checkNotNullParameter(error, "");
                LoginFragment.handleError(fragment, error);
            }

            ErrorAction() {
                super(1);
            }
        }
        progress.handle(new LoadingAction(), new StateAction(), new ErrorAction());
    }

    /**
     * Used as the retry action shown for a ConnectionError. The clicked view is unused, and
     * connect() is simply called again.
     */
    private static final void retryConnection(LoginFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "");
        fragment.loginViewModel().connect();
    }

    /**
     * Expects the fragment's view to exist, because getView() is used without a check.
     */
    private final void showValidationErrors(String str, String str2) {
        // Both fields are cleared first, so a field whose error is null ends with no error. For
        // example, an email error with a null password error marks only the email field.
        clearErrors();
        // Loading is turned off through LoadingView before anything is shown. showConsents,
        // showMessage, showBlockedDialog and finishLogin do the same.
        LoadingView.DefaultImpls.setLoading$default(this, false, 1, null);

        LoginRegisterNavigator loginHost = getLoginHost();
        if (loginHost != null) {
            loginHost.hideKeyboard();
        }

        if (str != null) {
            app.TextInputView formField = (app.TextInputView) getView().findViewById(R.id.email_input);
            formField.setValidationError(str);
        }
        if (str2 != null) {
            app.TextInputView formField2 = (app.TextInputView) getView().findViewById(R.id.password_input);
            formField2.setValidationError(str2);
        }
    }

    private final void clearErrors() {
        ((app.TextInputView) getView().findViewById(R.id.email_input)).clearValidationError();
        ((app.TextInputView) getView().findViewById(R.id.password_input)).clearValidationError();
    }

    /**
     * The items from the output are given to the consent view, with the shared
     * ConsentChangeListener singleton as its listener.
     */
    private final void showConsents(ConsentListOutput consentListOutput) {
        LoadingView.DefaultImpls.setLoading$default(this, false, 1, null);

        LoginRegisterNavigator loginHost = getLoginHost();
        if (loginHost != null) {
            loginHost.hideKeyboard();
        }

        ((GoodieConsentView) getView().findViewById(R.id.consents_list)).setConsentList(consentListOutput.getConsentItemList(), (LinkListener) LoginFragment$ConsentChangeListener.INSTANCE);
    }

    private final void showMessage(String str) {
        LoadingView.DefaultImpls.setLoading$default(this, false, 1, null);

        LoginRegisterNavigator loginHost = getLoginHost();
        if (loginHost != null) {
            loginHost.hideKeyboard();
        }

        FragmentUiUtils.showMessage$default(this, str, 0, 2, null);
    }

    /**
     * The host is told only after loading stops and the keyboard hides. A detached fragment, or a
     * host that is not a LoginRegisterNavigator, skips the callback.
     */
    private final void finishLogin() {
        LoadingView.DefaultImpls.setLoading$default(this, false, 1, null);

        LoginRegisterNavigator loginHost = getLoginHost();
        if (loginHost != null) {
            loginHost.hideKeyboard();
        }

        if (getActivity() != null) {
            LoginRegisterNavigator loginHost2 = getLoginHost();
            if (loginHost2 != null) {
                loginHost2.finishWithSuccess();
            }
        }
    }

    /**
     * Shown for LoginErrors.Blocked. Both dialog buttons dismiss it, and the forgot button first
     * opens ForgotPasswordActivity.
     */
    private final void showBlockedDialog() {
        LoadingView.DefaultImpls.setLoading$default(this, false, 1, null);

        LoginRegisterNavigator loginHost = getLoginHost();
        if (loginHost != null) {
            loginHost.hideKeyboard();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // The view is inflated without a parent. The dialog hosts it, and the forgot and close
        // buttons are looked up in it.
        View inflate = getLayoutInflater().inflate(pl.ixvenia.prd.R.layout.dialog_account_blocked, null);
        builder.setView(inflate);

        AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "");

        // Both click handlers receive the created dialog so that they can dismiss it.
        LoginFragment fragment = this;
        ((TextView) inflate.findViewById(pl.ixvenia.prd.R.id.forgot_btn)).setOnClickListener(view -> openRecovery(fragment, create, view));
        inflate.findViewById(pl.ixvenia.prd.R.id.close_btn).setOnClickListener(view -> dismissDialog(create, view));

        // The back key closes the dialog through onBlockedDialogKey.
        create.setOnKeyListener((dialogInterface, i, keyEvent) -> onBlockedDialogKey(dialogInterface, i, keyEvent));

        create.show();
    }

    private static final void openRecovery(LoginFragment fragment, AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter(dialog, "");
        // The recovery screen is started before the dialog is dismissed.
        fragment.startActivity(new Intent(fragment.requireContext(), ForgotPasswordActivity.class));
        dialog.dismiss();
    }

    private static final void dismissDialog(AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "");
        dialog.dismiss();
    }

    private static final boolean onBlockedDialogKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK
        if (i == 4) {
            dialogInterface.dismiss();
        }
        // Returning false leaves the key event unconsumed. The listener sees both the down and the
        // up event of one back press, so dismiss may be called twice.
        return false;
    }

    /**
     * The checks run in this order: Blocked, Message, Validation, ConnectionError. Any other
     * throwable, such as an IOException, shows the generic server_connection_error text.
     */
    private final void handleError(Throwable th) {
        if (th instanceof LoginErrors.Blocked) {
            showBlockedDialog();
        } else if (th instanceof LoginErrors.Message) {
            showMessage(((LoginErrors.Message) th).getErrorMessage());
        } else if (th instanceof LoginErrors.Validation) {
            LoginErrors.Validation validation = (LoginErrors.Validation) th;
            showValidationErrors(validation.getEmailError(), validation.getPasswordError());
        } else if (th instanceof LoginViewModel.ConnectionError) {
            LoginFragment fragment = this;
            // showError gets no text, and a retry click that calls connect() again.
            showError(null, view -> retryConnection(fragment, view));
        } else {
            String string = getString(pl.ixvenia.prd.R.string.server_connection_error);
            Intrinsics.checkNotNullExpressionValue(string, "");
            showMessage(string);
        }
    }

    private final void handleState(LoginState loginState) {
        // Only Consents and Completed act here; any other state is ignored.
        if (loginState instanceof LoginState.Consents) {
            showConsents(((LoginState.Consents) loginState).getConsents());
        } else if (loginState instanceof LoginState.Completed) {
            finishLogin();
        }
    }

    private final void submitLogin() {
        // With invalid consents, no login is sent and the fields keep their errors. The scroll
        // view moves down by the first error's offset instead.
        if (((GoodieConsentView) getView().findViewById(R.id.consents_list)).isValid()) {
            clearErrors();
            LoginViewModel viewModel = loginViewModel();
            String email = ((app.TextInputView) getView().findViewById(R.id.email_input)).getText();
            // Null field text becomes an empty string, so the view model always receives a
            // non-null email and password.
            String emailText = email == null ? "" : email;
            String password = ((app.TextInputView) getView().findViewById(R.id.password_input)).getText();
            String passwordText = password != null ? password : "";
            // The consent view's save input is sent along with the credentials.
            viewModel.loginWithEmail(emailText, passwordText, ((GoodieConsentView) getView().findViewById(R.id.consents_list)).toSaveInput());
        } else {
            ((ScrollView) getView().findViewById(R.id.scroll_view)).smoothScrollBy(0, ((GoodieConsentView) getView().findViewById(R.id.consents_list)).getFirstErrorOffset());
        }
    }

    private final void loginWithToken(String str) {
        // Unlike submitLogin, this clears errors before the consent check. The token comes from
        // the Facebook callback.
        clearErrors();
        if (((GoodieConsentView) getView().findViewById(R.id.consents_list)).isValid()) {
            loginViewModel().loginWithToken(str, ((GoodieConsentView) getView().findViewById(R.id.consents_list)).toSaveInput());
        } else {
            ((ScrollView) getView().findViewById(R.id.scroll_view)).smoothScrollBy(0, ((GoodieConsentView) getView().findViewById(R.id.consents_list)).getFirstErrorOffset());
        }
    }

    private final void loginWithCredentials(String str, String str2) {
        // Called from the Google callback with the email and password it produced. Otherwise it
        // behaves like loginWithToken.
        clearErrors();
        if (((GoodieConsentView) getView().findViewById(R.id.consents_list)).isValid()) {
            loginViewModel().loginWithCredentials(str, str2, ((GoodieConsentView) getView().findViewById(R.id.consents_list)).toSaveInput());
        } else {
            ((ScrollView) getView().findViewById(R.id.scroll_view)).smoothScrollBy(0, ((GoodieConsentView) getView().findViewById(R.id.consents_list)).getFirstErrorOffset());
        }
    }

    private final void setupButtons() {
        // Each button gets its analytics label and action through setClickAction. The password
        // field's end icon is routed to the LoadingToggle singleton.
        View findViewById = getView().findViewById(R.id.facebook_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "");
        final class FacebookLoginAction extends Lambda implements Function0 {
            FacebookLoginAction() {
                super(0);
            }

            /**
             * The first social click creates the social handler and, with it, the Google client.
             */
            public final void run() {
                LoginFragment.getSocialHandler(LoginFragment.this).loginWithFacebook(LoginFragment.this);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        setClickAction(findViewById, "Login-Facebook", new FacebookLoginAction());

        View findViewById2 = getView().findViewById(R.id.google_button);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "");
        final class GoogleLoginAction extends Lambda implements Function0 {
            GoogleLoginAction() {
                super(0);
            }

            public final void run() {
                LoginFragment.getSocialHandler(LoginFragment.this).loginWithGoogle(LoginFragment.this);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        setClickAction(findViewById2, "Login-Google", new GoogleLoginAction());

        View findViewById3 = getView().findViewById(R.id.google_button);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        // 0 is View.VISIBLE and 8 is View.GONE. Without Play Services the Google button is removed
        // from the layout, while its click action stays set.
        findViewById3.setVisibility(PlayServicesChecker.isPlayServicesAvailable(context) ? 0 : 8);

        View findViewById4 = getView().findViewById(R.id.forgot_password_button);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "");
        final class ForgotPasswordAction extends Lambda implements Function0 {
            ForgotPasswordAction() {
                super(0);
            }

            public final void run() {
                // Opens ForgotPasswordActivity through the intent from its launcher, whereas the
                // blocked dialog builds its Intent directly.
                Fragment fragment = LoginFragment.this;
                ForgotPasswordActivity.Launcher companion = ForgotPasswordActivity.LAUNCHER;
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "");
                fragment.startActivity(companion.createIntent(requireContext));
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        setClickAction(findViewById4, "Login-PasswordForgot", new ForgotPasswordAction());

        View findViewById5 = getView().findViewById(R.id.back_button);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "");
        final class BackAction extends Lambda implements Function0 {
            BackAction() {
                super(0);
            }

            public final void run() {
                // Without an activity, the back click does nothing.
                androidx.activity.ComponentActivity activity = LoginFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        setClickAction(findViewById5, "common-back", new BackAction());

        View findViewById6 = getView().findViewById(R.id.register_button);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "");
        final class RegisterAction extends Lambda implements Function0 {
            RegisterAction() {
                super(0);
            }

            public final void run() {
                // Registration is left to the host; nothing happens without a LoginRegisterNavigator.
                LoginRegisterNavigator loginHost = LoginFragment.getLoginHost(LoginFragment.this);
                if (loginHost != null) {
                    loginHost.openRegister();
                }
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        setClickAction(findViewById6, "Login-Register", new RegisterAction());

        View findViewById7 = getView().findViewById(R.id.email_button);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "");
        final class EmailLoginAction extends Lambda implements Function0 {
            EmailLoginAction() {
                super(0);
            }

            public final void run() {
                // Goes through the static bridge to submitLogin, which checks the consents first.
                LoginFragment.submitLogin(LoginFragment.this);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        setClickAction(findViewById7, "Login-Email", new EmailLoginAction());

        ((app.TextInputView) getView().findViewById(R.id.password_input)).setEndIconOnClick(LoginFragment$LoadingToggle.INSTANCE);

        // The keyboard listener is added only when the activity, its window, the decor view and
        // its observer all exist. If any of them is missing, the social row is never toggled.
        Activity activity = getActivity();
        Window window = activity != null ? activity.getWindow() : null;
        View decorView = window != null ? window.getDecorView() : null;

        if (decorView != null) {
            ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // Stored before registering, so onDestroyView can remove exactly this listener
                // from this decor view.
                keyboardListener = new LoginFragment$KeyboardVisibilityListener(decorView, this);
                keyboardDecorView = decorView;
                viewTreeObserver.addOnGlobalLayoutListener(keyboardListener);
            }

        }
    }

    private final void setClickAction(View view, String str, Function0<Unit> function0) {
        // setOnClickListener replaces any earlier listener, so calling this twice on one view
        // keeps only the second action.
        view.setOnClickListener(view2 -> handleClick(str, function0, view2));
    }

    // Tracks the click before running the button's action.
    private static final void handleClick(String str, Function0 function0, View view) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(function0, "");
        // The label, such as "Login-Email", is given to EventBuilder and tagged with the CLICK
        // action.
        common.Analytics.track(new common.EventBuilder(str).withAction(common.TrackingEvent.Action.CLICK));
        function0.invoke();
    }

    /**
     * Holds no state; it only exposes TAG.
     */
    public static final class Companion {
        private Companion() {}

        public final String getTAG() {
            return LoginFragment.getTAG();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
