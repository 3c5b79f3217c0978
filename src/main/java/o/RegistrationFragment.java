/*
 * Drives the registration screen. The constructor only prepares three lazy values (the view model,
 * the Google client and the social login handler), so nothing is resolved until first use.
 * onViewCreated wires the views, then subscribes to view-model state: loading, success and failure
 * events go to the host progress calls, onStateChanged and onError. Form data comes straight from
 * the views plus the birthDate field, which the date picker fills. Social sign-in results return
 * through onActivityResult to SocialLoginHandler, then SignInCallbacks, then the static access
 * methods, and from there to the view model.
 */
package o;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.common.api.GoogleApiClient;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import pl.ixvenia.core.platform.view.views.consent.GoodieConsentView;
import pl.ixvenia.datasource.model.response.GenderType;

/**
 * Registration screen with email, password and name inputs, birth date and gender pickers,
 * consents, and social or Google sign-up. When the host activity implements LoginRegisterNavigator, it
 * gets the progress and finish calls.
 */
public final class RegistrationFragment extends BaseFragment {
    /**
     * Exposes TAG, which the static initializer sets to the class's simple name.
     */
    public static final Companion Companion = new Companion(null);
    private static final String TAG;
    /**
     * Null until the user picks a date. buildRegistrationInput passes it on unchanged, so null
     * there means no birth date was chosen.
     */
    private Calendar birthDate;
    private final LazyValue viewModelLazy;
    private final LazyValue googleApiClientLazy;
    private final LazyValue socialLoginHandlerLazy;

    public static final class Companion {
        private Companion() {}

        public final String getTAG() {
            return RegistrationFragment.accessTag();
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    public RegistrationFragment() {
        super(null, null, pl.ixvenia.prd.R.layout.fragment_registration, 3, null);
        LazyThreadMode mode = LazyThreadMode.SYNCHRONIZED;
        // Synchronized lazy, so only one view model is resolved even if several threads ask for it
        // first.
        this.viewModelLazy = Lazies.lazyWithMode(mode, new RegistrationFragment$viewModel$1(this, null, null));
        DependencyQualifier qualifier = enableViewTransition.onNavigationEvent("googleSignInApiClient");
        // The Google client is looked up under the googleSignInApiClient qualifier, so the
        // matching named definition is used.
        this.googleApiClientLazy = Lazies.lazyWithMode(mode, new RegistrationFragment$googleApiClient$1(this, qualifier, null));
        final class SocialLoginHandlerInitializer extends LambdaBase implements NoArgFunction {
            @Override
            public Object invoke() {
                return create();
            }

            public final SocialLoginHandler create() {
                // requireContext throws if the fragment is not attached, so the handler must first
                // be reached while attached. Creating it also forces the Google client lazy.
                Context context = RegistrationFragment.this.requireContext();
                return new SocialLoginHandler(context, RegistrationFragment.accessGoogleApiClient(RegistrationFragment.this), new SignInCallbacks(RegistrationFragment.this));
            }

            SocialLoginHandlerInitializer() {
                super(0);
            }
        }
        this.socialLoginHandlerLazy = Lazies.lazy(new SocialLoginHandlerInitializer());
    }

    /**
     * These static bridges let SignInCallbacks and the local callback classes reach this class's
     * private members.
     */
    public static final LoginRegisterNavigator accessRegistrationHost(RegistrationFragment fragment) {
        return fragment.getRegistrationHost();
    }

    public static final void accessOnError(RegistrationFragment fragment, Throwable th) {
        fragment.onError(th);
    }

    public static final void accessOnStateChanged(RegistrationFragment fragment, RegistrationState state) {
        fragment.onStateChanged(state);
    }

    public static final void accessDisconnectGoogleApiClient(RegistrationFragment fragment) {
        fragment.disconnectGoogleApiClient();
    }

    public static final GoogleApiClient accessGoogleApiClient(RegistrationFragment fragment) {
        return fragment.getGoogleApiClient();
    }

    public static final void accessRegisterWithToken(RegistrationFragment fragment, String token) {
        fragment.registerWithToken(token);
    }

    public static final void accessRegisterWithCredentials(RegistrationFragment fragment, String str, String str2) {
        fragment.registerWithCredentials(str, str2);
    }

    public static final String accessTag() {
        return TAG;
    }

    private final RegistrationViewModel getViewModel() {
        return (RegistrationViewModel) this.viewModelLazy.getValue();
    }

    private final GoogleApiClient getGoogleApiClient() {
        return (GoogleApiClient) this.googleApiClientLazy.getValue();
    }

    /**
     * Null when the fragment is detached or the activity doesn't implement LoginRegisterNavigator. Every
     * caller checks for null, so the screen still works without a host.
     */
    private final LoginRegisterNavigator getRegistrationHost() {
        FragmentActivity activity = getActivity();
        if (activity instanceof LoginRegisterNavigator) {
            return (LoginRegisterNavigator) activity;
        }
        return null;
    }

    private final SocialLoginHandler getSocialLoginHandler() {
        return (SocialLoginHandler) this.socialLoginHandlerLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Order matters here. setupButtons may hide the Google button before setupConsentPadding
        // measures the button row, and the state observer is attached last, so state callbacks
        // find views that are already set up.
        super.onViewCreated(view, bundle);
        setupInputs();
        setupButtons();
        setupConsentPadding();
        setupGenderPicker();
        observeState();
    }

    private final void disconnectGoogleApiClient() {
        // disconnect is only called on a connected client. SignInCallbacks calls this after each
        // Google result or social login error.
        if (getGoogleApiClient().isConnected()) {
            getGoogleApiClient().disconnect();
        }
    }

    private final void setupGenderPicker() {
        // The same string array fills the picker and is captured by the tracking callback.
        // getSelectedGender reads it again to map the selection to a GenderType.
        String[] stringArray = getResources().getStringArray(pl.ixvenia.prd.R.array.register_gender);
        View view = getView();
        ((OptionPickerView) (view == null ? null : view.findViewById(ViewIds.id.genderPicker))).setData(java.util.Arrays.asList(stringArray), new RegistrationFragment$setupGenderPicker$1(stringArray));
    }

    // Leaves room below the consents for the bottom buttons.
    private final void setupConsentPadding() {
        View view = getView();
        ((LinearLayout) (view == null ? null : view.findViewById(ViewIds.id.bottomButtonsLayout))).measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        View view1 = getView();
        int measuredHeight = ((LinearLayout) (view1 == null ? null : view1.findViewById(ViewIds.id.bottomButtonsLayout))).getMeasuredHeight();
        int dimensionPixelSize = getResources().getDimensionPixelSize(pl.ixvenia.prd.R.dimen.n_base_dimen);
        View view2 = getView();
        LinearLayout consentView = (GoodieConsentView) (view2 == null ? null : view2.findViewById(ViewIds.id.consentView));
        View view3 = getView();
        int paddingStart = ((GoodieConsentView) (view3 == null ? null : view3.findViewById(ViewIds.id.consentView))).getPaddingStart();
        View view4 = getView();
        int paddingTop = ((GoodieConsentView) (view4 == null ? null : view4.findViewById(ViewIds.id.consentView))).getPaddingTop();
        View view5 = getView();
        // Start, top and end padding stay as they are, and the bottom becomes the button row's
        // height plus n_base_dimen. For example, a 120 px row and a 16 px dimension give 136 px.
        consentView.setPadding(paddingStart, paddingTop, ((GoodieConsentView) (view5 == null ? null : view5.findViewById(ViewIds.id.consentView))).getPaddingEnd(), measuredHeight + dimensionPixelSize);
    }

    private final void setupInputs() {
        View view = getView();
        ((app.TextInputView) (view == null ? null : view.findViewById(ViewIds.id.emailInput))).addFocusChangeListener((focusedView, hasFocus) -> onEmailFocusChanged(this, focusedView, hasFocus));
        View view1 = getView();
        ((app.TextInputView) (view1 == null ? null : view1.findViewById(ViewIds.id.passwordInput))).addFocusChangeListener((focusedView, hasFocus) -> onPasswordFocusChanged(this, focusedView, hasFocus));
        View view2 = getView();
        ((app.TextInputView) (view2 == null ? null : view2.findViewById(ViewIds.id.nameInput))).addFocusChangeListener((focusedView, hasFocus) -> onNameFocusChanged(this, focusedView, hasFocus));
        setupBirthDatePicker();
    }

    private static final void onEmailFocusChanged(RegistrationFragment fragment, View view, boolean hasFocus) {
        fragment.onInputFocusChanged(hasFocus);
    }

    private static final void onPasswordFocusChanged(RegistrationFragment fragment, View view, boolean hasFocus) {
        fragment.onInputFocusChanged(hasFocus);
    }

    private static final void onNameFocusChanged(RegistrationFragment fragment, View view, boolean hasFocus) {
        fragment.onInputFocusChanged(hasFocus);
    }

    // Hides the bottom buttons while an input has focus; once none has it, shows them again and validates.
    private final void onInputFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            View view = getView();
            ViewUtils.hide(view != null ? view.findViewById(ViewIds.id.bottomButtonsLayout) : null);
        } else {
            View view1 = getView();
            // All three inputs are checked, so the buttons stay hidden while focus has only moved
            // to another of the inputs.
            if (!((app.TextInputView) (view1 == null ? null : view1.findViewById(ViewIds.id.emailInput))).hasFocus()) {
                View view2 = getView();
                if (!((app.TextInputView) (view2 == null ? null : view2.findViewById(ViewIds.id.passwordInput))).hasFocus()) {
                    View view3 = getView();
                    if (!((app.TextInputView) (view3 == null ? null : view3.findViewById(ViewIds.id.nameInput))).hasFocus()) {
                        View view4 = getView();
                        View buttons = view4 == null ? null : view4.findViewById(ViewIds.id.bottomButtonsLayout);
                        ViewUtils.fade(buttons, true, 300L);
                    }
                }
            }
            // Validation runs on every focus loss, even when the buttons stay hidden, using the
            // current field values.
            getViewModel().validate(buildRegistrationInput());
        }
    }

    private final void setupButtons() {
        View view = getView();
        ((SocialLoginButtonView) (view == null ? null : view.findViewById(ViewIds.id.socialLoginButton))).setOnClickListener(clicked -> onSocialLoginClick(this, clicked));
        View view1 = getView();
        ((SocialLoginButtonView) (view1 == null ? null : view1.findViewById(ViewIds.id.googleLoginButton))).setOnClickListener(clicked -> onGoogleLoginClick(this, clicked));
        View view2 = getView();
        View googleLoginButton = view2 == null ? null : view2.findViewById(ViewIds.id.googleLoginButton);
        Context requireContext = requireContext();
        // 0 is VISIBLE and 8 is GONE, so the Google button takes no space when Play Services is
        // unavailable.
        googleLoginButton.setVisibility(PlayServicesChecker.isPlayServicesAvailable(requireContext) ? 0 : 8);
        View view3 = getView();
        ((PrimaryButton) (view3 == null ? null : view3.findViewById(ViewIds.id.registerButton))).setOnClickListener(clicked -> performRegisterClick(this, clicked));
        View view4 = getView();
        ((ImageButton) (view4 == null ? null : view4.findViewById(ViewIds.id.backButton))).setOnClickListener(clicked -> onBackClick(this, clicked));
        View view5 = getView();
        ((LinkButtonView) (view5 == null ? null : view5.findViewById(ViewIds.id.loginButton))).setOnClickListener(clicked -> onLoginLinkClick(this, clicked));
        View view6 = getView();
        ((app.TextInputView) (view6 == null ? null : view6.findViewById(ViewIds.id.passwordInput))).setEndIconOnClick(RegistrationFragment$onToggleChanged$1.INSTANCE);
    }

    private static final void onSocialLoginClick(RegistrationFragment fragment, View view) {
        RegistrationTracker.trackSocialLoginClick();
        // Old field errors are cleared before social sign-in starts. Its result comes back later
        // through onActivityResult.
        fragment.clearValidationErrors();
        fragment.getSocialLoginHandler().loginWithFacebook(fragment);
    }

    private static final void onGoogleLoginClick(RegistrationFragment fragment, View view) {
        RegistrationTracker.trackGoogleLoginClick();
        fragment.clearValidationErrors();
        fragment.getSocialLoginHandler().loginWithGoogle(fragment);
    }

    private static final void onRegisterClick(RegistrationFragment fragment, View view) {
        RegistrationTracker.trackRegisterClick();
        // register reads every field at click time, with no check on this side. Errors come back
        // as ValidationError states.
        fragment.register();
    }

    private static final void onBackClick(RegistrationFragment fragment, View view) {
        common.NavigationAnalytics.trackBackClick();
        // Without an attached activity, the back click is only tracked.
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private static final void onLoginLinkClick(RegistrationFragment fragment, View view) {
        RegistrationTracker.trackLoginClick();
        // With no LoginRegisterNavigator host, the click is tracked but nothing opens.
        LoginRegisterNavigator host = fragment.getRegistrationHost();
        if (host != null) {
            host.openLogin();
        }
    }

    private final void setupBirthDatePicker() {
        setDatePicker(createDateSetListener());
    }

    // The picker opens 30 years back and allows no date less than 13 years ago.
    private final void setDatePicker(DatePickerDialog.OnDateSetListener onDateSetListener) {
        // Calendar field 1 is YEAR. This start date is computed once, when the view is set up, so
        // every later opening starts from it.
        Calendar instance = Calendar.getInstance();
        instance.add(1, -30);
        View view = getView();
        final class DatePickerOpener extends LambdaBase implements NoArgFunction {
            @Override
            public Object invoke() {
                openDatePicker();
                return UnitValue.INSTANCE;
            }

            public final void openDatePicker() {
                Context context = RegistrationFragment.this.requireContext();
                // Fields 2 and 5 are MONTH and DAY_OF_MONTH, so the spinner opens on today's day
                // and month, thirty years back.
                DatePickerDialog dialog = new DatePickerDialog(context, pl.ixvenia.prd.R.style.MySpinnerDatePickerStyle, onDateSetListener, instance.get(1), instance.get(2), instance.get(5));
                // The upper limit is computed again at each opening, relative to the time the
                // dialog is shown.
                Calendar maxDate = Calendar.getInstance();
                maxDate.add(1, -13);
                dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
                dialog.show();
            }

            DatePickerOpener() {
                super(0);
            }
        }
        ((app.TextInputView) (view == null ? null : view.findViewById(ViewIds.id.birthDateInput))).setTextInputListener(new DatePickerOpener());
    }

    private final DatePickerDialog.OnDateSetListener createDateSetListener() {
        return (picker, year, month, day) -> onDateSet(this, picker, year, month, day);
    }

    private static final void onDateSet(RegistrationFragment fragment, DatePicker picker, int year, int month, int day) {
        // getInstance starts from the current moment. Only year, month and day are replaced, so
        // the time of day at which the date was picked is kept in birthDate.
        Calendar instance = Calendar.getInstance();
        instance.set(1, year);
        instance.set(2, month);
        instance.set(5, day);
        fragment.birthDate = instance;
        // Calendar months start at 0, so month index 4 from the picker is shown as 05 in the
        // dd.MM.yyyy text.
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        View view = fragment.getView();
        app.TextInputView birthDateInput = (app.TextInputView) (view == null ? null : view.findViewById(ViewIds.id.birthDateInput));
        Calendar selectedDate = fragment.birthDate;
        String text = format.format(selectedDate != null ? selectedDate.getTime() : null);
        birthDateInput.setText(text);
    }

    private static final Lifecycle lifecycleOf(RegistrationFragment fragment) {
        // Using the view's lifecycle stops delivery when the view is destroyed, even while the
        // fragment instance is kept.
        return fragment.getViewLifecycleOwner().getLifecycle();
    }

    /**
     * Observed with the view's lifecycle, not the fragment's.
     */
    private final void observeState() {
        getViewModel().getState().observe(() -> lifecycleOf(this), event -> onStateEvent(this, event));
    }

    /**
     * Each state event is handed three callbacks. Loading shows the host's progress, a success
     * value goes to onStateChanged, and a Throwable goes to onError.
     */
    private static final void onStateEvent(RegistrationFragment fragment, StateEvent event) {
        final class LoadingCallback extends LambdaBase implements NoArgFunction {
            @Override
            public Object invoke() {
                onLoading();
                return UnitValue.INSTANCE;
            }

            public final void onLoading() {
                LoginRegisterNavigator host = RegistrationFragment.accessRegistrationHost(fragment);
                if (host != null) {
                    host.showProgress();
                }
            }

            LoadingCallback() {
                super(0);
            }
        }
        final class SuccessCallback extends LambdaBase implements SingleArgFunction {
            @Override
            public Object invoke(Object obj) {
                onSuccess((RegistrationState) obj);
                return UnitValue.INSTANCE;
            }

            public final void onSuccess(RegistrationState state) {
                RegistrationFragment.accessOnStateChanged(fragment, state);
            }

            SuccessCallback() {
                super(1);
            }
        }
        final class FailureCallback extends LambdaBase implements SingleArgFunction {
            @Override
            public Object invoke(Object obj) {
                onFailure((Throwable) obj);
                return UnitValue.INSTANCE;
            }

            public final void onFailure(Throwable th) {
                RegistrationFragment.accessOnError(fragment, th);
            }

            FailureCallback() {
                super(1);
            }
        }
        event.handle(new LoadingCallback(), new SuccessCallback(), new FailureCallback());
    }

    private final void onStateChanged(RegistrationState state) {
        // Consents arriving ends the initial loading state and hides the host progress. The
        // consent list is shown with the tracking singleton as its link listener.
        if (state instanceof RegistrationState.ConsentsLoaded) {
            LoadingView.DefaultImpls.setLoading$default(this, false, 1, (Object) null);
            LoginRegisterNavigator host = getRegistrationHost();
            if (host != null) {
                host.hideProgress();
            }
            View view = getView();
            ((GoodieConsentView) (view != null ? view.findViewById(ViewIds.id.consentView) : null)).setConsentList(((RegistrationState.ConsentsLoaded) state).getConsents().getConsentItemList(), (LinkListener) RegistrationFragment$onSelectionResult$1.INSTANCE);
        } else if (state instanceof RegistrationState.Registered) {
            // After a successful registration the host hides its progress and is told to finish.
            // Without a host, nothing happens here.
            LoginRegisterNavigator host2 = getRegistrationHost();
            if (host2 != null) {
                host2.hideProgress();
            }
            LoginRegisterNavigator host3 = getRegistrationHost();
            if (host3 != null) {
                host3.finishWithSuccess();
            }
        } else if (state instanceof RegistrationState.ClearErrors) {
            // Any other state type is ignored.
            clearValidationErrors();
        }
    }

    private final void onError(Throwable th) {
        if (th instanceof RegistrationError.ValidationError) {
            RegistrationError.ValidationError validationError = (RegistrationError.ValidationError) th;
            // Each field gets its own message from the error, so the three inputs are updated
            // together.
            showValidationErrors(validationError.getEmailError(), validationError.getPasswordError(), validationError.getNameError());
        } else if (th instanceof RegistrationError.ServerError) {
            showErrorMessage(((RegistrationError.ServerError) th).getErrorMessage());
        } else if (!(th instanceof RegistrationError.ConnectionError)) {
            String string = getString(pl.ixvenia.prd.R.string.server_connection_error);
            showErrorMessage(string);
        } else {
            showError((Throwable) null, view -> onRetryClick(this, view));
        }
    }

    private static final void onRetryClick(RegistrationFragment fragment, View view) {
        // Retry is left to the view model, which repeats its last request.
        fragment.getViewModel().retry();
    }

    private final void showValidationErrors(String emailError, String passwordError, String nameError) {
        // Stops the fragment's loading state and the host's progress before showing field errors,
        // so the form can be used again.
        LoadingView.DefaultImpls.setLoading$default(this, false, 1, (Object) null);
        LoginRegisterNavigator host = getRegistrationHost();
        if (host != null) {
            host.hideProgress();
        }
        View view = getView();
        ((app.TextInputView) (view == null ? null : view.findViewById(ViewIds.id.emailInput))).setValidationError(emailError);
        View view1 = getView();
        ((app.TextInputView) (view1 == null ? null : view1.findViewById(ViewIds.id.passwordInput))).setValidationError(passwordError);
        View view2 = getView();
        ((app.TextInputView) (view2 != null ? view2.findViewById(ViewIds.id.nameInput) : null)).setValidationError(nameError);
    }

    private final void showErrorMessage(String str) {
        // Same reset as for validation errors, then the message is shown with the default duration
        // argument.
        LoadingView.DefaultImpls.setLoading$default(this, false, 1, (Object) null);
        LoginRegisterNavigator host = getRegistrationHost();
        if (host != null) {
            host.hideProgress();
        }
        FragmentUiUtils.showMessage$default(this, str, 0, 2, (Object) null);
    }

    private final void register() {
        RegistrationInput input = buildRegistrationInput();
        getViewModel().register(input);
    }

    private final void registerWithToken(String token) {
        RegistrationViewModel viewModel = getViewModel();
        // Used after Facebook sign-in. The token is sent with the consent selections current at
        // callback time.
        View view = getView();
        viewModel.registerWithToken(token, ((GoodieConsentView) (view == null ? null : view.findViewById(ViewIds.id.consentView))).toSaveInput());
    }

    private final void registerWithCredentials(String str, String str2) {
        RegistrationViewModel viewModel = getViewModel();
        View view = getView();
        // Used after Google sign-in. Both strings from the callback go to the view model, together
        // with the current consent selections.
        viewModel.registerWithCredentials(str, str2, ((GoodieConsentView) (view == null ? null : view.findViewById(ViewIds.id.consentView))).toSaveInput());
    }

    private final void clearValidationErrors() {
        View view = getView();
        ((app.TextInputView) (view == null ? null : view.findViewById(ViewIds.id.emailInput))).clearValidationError();
        View view1 = getView();
        ((app.TextInputView) (view1 == null ? null : view1.findViewById(ViewIds.id.passwordInput))).clearValidationError();
        View view2 = getView();
        ((app.TextInputView) (view2 != null ? view2.findViewById(ViewIds.id.nameInput) : null)).clearValidationError();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Every activity result is forwarded, and this is the only path by which Facebook and
        // Google sign-in results reach SignInCallbacks. If the handler was never used, this call
        // creates it.
        getSocialLoginHandler().onActivityResult(i, i2, intent);
    }

    private final RegistrationInput buildRegistrationInput() {
        // Gender and birth date may be null, while missing email, password or name become empty
        // strings. Validation therefore always receives non-null text.
        GenderType gender = getSelectedGender();
        View view = getView();
        String email = ((app.TextInputView) (view == null ? null : view.findViewById(ViewIds.id.emailInput))).getInputText();
        if (email == null) {
            email = "";
        }
        View view1 = getView();
        String password = ((app.TextInputView) (view1 == null ? null : view1.findViewById(ViewIds.id.passwordInput))).getInputText();
        if (password == null) {
            password = "";
        }
        View view2 = getView();
        String name = ((app.TextInputView) (view2 == null ? null : view2.findViewById(ViewIds.id.nameInput))).getInputText();
        if (name == null) {
            name = "";
        }
        Calendar selectedDate = this.birthDate;
        View view3 = getView();
        return new RegistrationInput(email, password, name, gender, selectedDate, ((GoodieConsentView) (view3 != null ? view3.findViewById(ViewIds.id.consentView) : null)).toSaveInput());
    }

    // The first gender entry is female, the second male.
    private final GenderType getSelectedGender() {
        String[] stringArray = getResources().getStringArray(pl.ixvenia.prd.R.array.register_gender);
        // With fewer than two entries, or a selection that matches neither entry, the result is
        // null. For entries X and Y, selecting Y gives Male.
        if (stringArray.length >= 2) {
            View view = getView();
            String selected = ((OptionPickerView) (view == null ? null : view.findViewById(ViewIds.id.genderPicker))).getSelectedOption();
            if (RuntimeChecks.areEqual((Object) selected, (Object) stringArray[0])) {
                return GenderType.Female;
            }
            if (RuntimeChecks.areEqual((Object) selected, (Object) stringArray[1])) {
                return GenderType.Male;
            }
        }
        return null;
    }

    /**
     * Public entry point used by the register button's click listener.
     */
    public static void performRegisterClick(RegistrationFragment fragment, View view) {
        onRegisterClick(fragment, view);
    }

    static {
        // The simple name is used, so TAG reads RegistrationFragment without the package.
        String simpleName = RegistrationFragment.class.getSimpleName();
        TAG = simpleName;
    }
}
