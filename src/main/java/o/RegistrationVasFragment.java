/*
 * Registration form that reads a user from its arguments, prefills email, name, gender and
 * birthdate, and lets the user register together with consent choices. onViewCreated wires
 * listeners, sizes the consent padding, fills the gender picker and subscribes to the view model
 * before it prefills, so the prefilled values land in widgets that are already set up. Focus loss
 * and the register button both build a RegistrationInput from the text inputs, both consent views
 * and the date picked in the dialog; focus loss sends it to validate and the button sends it to
 * register. States coming back from the view model drive the host's progress indicator, the
 * consent lists and the field errors. On completion they also produce an activity result carrying
 * an updated user, and then the activity finishes.
 */
package o;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.core.platform.view.views.consent.GoodieConsentView;
import pl.ixvenia.datasource.model.response.GenderType;
import pl.ixvenia.datasource.model.response.MilleUser;
import pl.ixvenia.datasource.model.response.consent.ConsentSaveGroupModel;
import pl.ixvenia.datasource.model.response.consent.ConsentSaveInput;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentScreenType;
import pl.ixvenia.prd.R;

import app.TextInputView;
import common.DateFormatter;
import common.NavigationAnalytics;

public final class RegistrationVasFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    private static final String TAG;
    /**
     * Resolved once, on first use, with synchronized lazy initialization, so every caller gets the
     * same view model instance.
     */
    private final Lazy viewModel = getCenterY.onMessageChannelReady(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, () -> setEndState.extraCallback(this, null, approxLength.onNavigationEvent(RegistrationVasViewModel.class), null));
    /**
     * Loaded from the register_gender string array on first use; index 0 is treated as female
     * everywhere in this file.
     */
    private final Lazy genderOptions = getCenterY.extraCallback(() -> loadGenderOptions(this));
    /**
     * Set only by the date dialog callback. It stays null when the user never picks a date, even
     * if fillUserFields showed a prefilled birthdate text, and buildSaveRequest then sends null.
     */
    private Calendar birthdate;
    /**
     * Read from the arguments in onViewCreated; null when no arguments exist, in which case the
     * completed user is built with null id, name and token fields.
     */
    private MilleUser user;

    static {
        // Simple class name, exposed through Companion.getTag.
        String simpleName = RegistrationVasFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "");
        TAG = simpleName;
    }

    public RegistrationVasFragment() {
        super(null, null, R.layout.fragment_registration_vas, 3, null);
    }

    /**
     * Lifecycle source for observeViewModel, so events are delivered against this fragment's
     * view lifecycle.
     */
    private static final Lifecycle lifecycleOf(RegistrationVasFragment registrationVasFragment) {
        Intrinsics.checkNotNullParameter(registrationVasFragment, "");
        return registrationVasFragment.getViewLifecycleOwner().getLifecycle();
    }

    private final RegistrationVasViewModel getViewModel() {
        return (RegistrationVasViewModel) this.viewModel.getValue();
    }

    /**
     * Package-visible so GenderSelectionListener can compare a selection against option 0.
     */
    final String[] getGenderOptions() {
        return (String[]) this.genderOptions.getValue();
    }

    /**
     * Returns null when detached or when the activity does not implement LoginRegisterNavigator;
     * every caller null-checks it, so host calls are skipped quietly.
     */
    private final LoginRegisterNavigator getRegistrationHost() {
        FragmentActivity activity = getActivity();
        return activity instanceof LoginRegisterNavigator ? (LoginRegisterNavigator) activity : null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // The key matches the one written by Companion.newInstance.
        this.user = arguments == null ? null : (MilleUser) arguments.getParcelable("extra_mille_user");
        View view2 = getView();
        View findViewById = view2 == null ? null : view2.findViewById(ViewIds.id.registerInfoText);
        Intrinsics.checkNotNullExpressionValue(findViewById, "");
        ((TextView) findViewById).setText(androidx.core.text.HtmlCompat.fromHtml(getString(R.string.cshbckVAS_RegisterInfoText), 63));
        // fillUserFields runs last, after setupGenderPicker has given the picker its items, so the
        // prefilled gender position points at loaded options.
        setupFocusListeners();
        setupButtons();
        adjustPadding();
        setupGenderPicker();
        observeViewModel();
        fillUserFields(this.user);
        ScreenAnalytics.trackRegistrationVasScreen();
    }

    /**
     * Does nothing for a null user. Email and birthdate are written only when present, while the
     * name is always written as first and last name joined by one space, e.g. "A" and "B" give "A
     * B".
     */
    private final void fillUserFields(MilleUser milleUser) {
        if (milleUser != null) {
            String email = milleUser.getEmail();
            if (email != null) {
                View view = getView();
                ((TextInputView) (view == null ? null : view.findViewById(ViewIds.id.emailInput))).setText(email);
            }
            View view2 = getView();
            ((TextInputView) (view2 == null ? null : view2.findViewById(ViewIds.id.nameInput))).setText(milleUser.getFirstName() + ' ' + milleUser.getLastName());
            View view3 = getView();
            ((OptionPickerView) (view3 == null ? null : view3.findViewById(ViewIds.id.genderPicker))).setSelectedPosition(milleUser.getGenderType() == GenderType.Female ? 0 : 1);
            String birthdateText = milleUser.getBirthdate();
            if (birthdateText != null) {
                View view4 = getView();
                TextInputView birthdateInput = (TextInputView) (view4 == null ? null : view4.findViewById(ViewIds.id.birthdateInput));
                // Display only: a value such as "1990-05-17T00:00:00.000Z" becomes "17.05.1990",
                // and the birthdate field is left untouched.
                String formatted = DateFormatter.reformat(birthdateText, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd.MM.yyyy");
                Intrinsics.checkNotNullExpressionValue(formatted, "");
                birthdateInput.setText(formatted);
            }
        }
    }

    /**
     * Each option string becomes a GenderOptionItem whose id and label are the same text, so
     * picker ids are the display texts that getSelectedGender compares with option 0.
     */
    private final void setupGenderPicker() {
        View view = getView();
        OptionPickerView genderPicker = (OptionPickerView) (view == null ? null : view.findViewById(ViewIds.id.genderPicker));
        String[] genderOptions2 = getGenderOptions();
        Intrinsics.checkNotNullExpressionValue(genderOptions2, "");
        ArrayList arrayList = new ArrayList(genderOptions2.length);
        int length = genderOptions2.length;
        int i = 0;
        while (i < length) {
            String str = genderOptions2[i];
            i++;
            Intrinsics.checkNotNullExpressionValue(str, "");
            arrayList.add(new GenderOptionItem(str));
        }
        genderPicker.setData(arrayList);
        genderPicker.setItemChangeListener(new GenderSelectionListener(genderPicker, this));
    }

    // Keeps the lower consents clear of the bottom container.
    private final void adjustPadding() {
        View view = getView();
        ((LinearLayout) (view == null ? null : view.findViewById(ViewIds.id.bottomContainer))).measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        View view2 = getView();
        int measuredHeight = ((LinearLayout) (view2 == null ? null : view2.findViewById(ViewIds.id.bottomContainer))).getMeasuredHeight();
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.n_base_dimen);
        View view3 = getView();
        GoodieConsentView goodieConsentView = (GoodieConsentView) (view3 == null ? null : view3.findViewById(ViewIds.id.additionalConsentsView));
        View view4 = getView();
        int paddingStart = ((GoodieConsentView) (view4 == null ? null : view4.findViewById(ViewIds.id.additionalConsentsView))).getPaddingStart();
        View view5 = getView();
        int paddingTop = ((GoodieConsentView) (view5 == null ? null : view5.findViewById(ViewIds.id.additionalConsentsView))).getPaddingTop();
        View view6 = getView();
        // Only the bottom padding changes, to the container height plus the base dimension, e.g.
        // 120 px + 16 px = 136 px, so the last consents can scroll above the container.
        goodieConsentView.setPadding(paddingStart, paddingTop, ((GoodieConsentView) (view6 == null ? null : view6.findViewById(ViewIds.id.additionalConsentsView))).getPaddingEnd(), measuredHeight + dimensionPixelSize);
    }

    /**
     * All three text inputs report to updateFocusState, and the birthdate input gets its picker
     * here as well.
     */
    private final void setupFocusListeners() {
        View view = getView();
        ((TextInputView) (view == null ? null : view.findViewById(ViewIds.id.emailInput))).addFocusChangeListener((v, hasFocus) -> onEmailFocusChanged(this, v, hasFocus));
        View view2 = getView();
        ((TextInputView) (view2 == null ? null : view2.findViewById(ViewIds.id.passwordInput))).addFocusChangeListener((v, hasFocus) -> onPasswordFocusChanged(this, v, hasFocus));
        View view3 = getView();
        ((TextInputView) (view3 == null ? null : view3.findViewById(ViewIds.id.nameInput))).addFocusChangeListener((v, hasFocus) -> onNameFocusChanged(this, v, hasFocus));
        setupBirthdatePicker();
    }

    /**
     * The email, password and name handlers are identical and ignore the view argument.
     */
    private static final void onEmailFocusChanged(RegistrationVasFragment registrationVasFragment, View view, boolean z) {
        Intrinsics.checkNotNullParameter(registrationVasFragment, "");
        registrationVasFragment.updateFocusState(z);
    }

    private static final void onPasswordFocusChanged(RegistrationVasFragment registrationVasFragment, View view, boolean z) {
        Intrinsics.checkNotNullParameter(registrationVasFragment, "");
        registrationVasFragment.updateFocusState(z);
    }

    private static final void onNameFocusChanged(RegistrationVasFragment registrationVasFragment, View view, boolean z) {
        Intrinsics.checkNotNullParameter(registrationVasFragment, "");
        registrationVasFragment.updateFocusState(z);
    }

    // Hides the bottom container while an input has focus and validates the form once focus leaves.
    private final void updateFocusState(boolean z) {
        Object obj = null;
        // Gaining focus hides the container at once and returns before validation.
        if (z) {
            View view = getView();
            if (view != null) {
                obj = view.findViewById(ViewIds.id.bottomContainer);
            }
            ViewAnimations.hide((View) obj);
            return;
        }
        // On focus loss the container reappears, animated over 300, only when none of the three
        // inputs still has focus.
        View view2 = getView();
        if (!((TextInputView) (view2 == null ? null : view2.findViewById(ViewIds.id.emailInput))).hasFocus()) {
            View view3 = getView();
            if (!((TextInputView) (view3 == null ? null : view3.findViewById(ViewIds.id.passwordInput))).hasFocus()) {
                View view4 = getView();
                if (!((TextInputView) (view4 == null ? null : view4.findViewById(ViewIds.id.nameInput))).hasFocus()) {
                    View view5 = getView();
                    if (view5 != null) {
                        obj = view5.findViewById(ViewIds.id.bottomContainer);
                    }
                    Intrinsics.checkNotNullExpressionValue((View) obj, "");
                    ViewAnimations.show((View) obj, true, 300);
                }
            }
        }
        // Runs on every focus loss, whether or not the container was shown, using the full current
        // form.
        getViewModel().validate(buildSaveRequest());
    }

    /**
     * Wires the register, back and secondary link buttons, and the password end icon that reports
     * visibility toggles.
     */
    private final void setupButtons() {
        View view = getView();
        ((PrimaryButton) (view == null ? null : view.findViewById(ViewIds.id.registerButton))).setOnClickListener(v -> onRegisterClicked(this, v));
        View view2 = getView();
        ((ImageButton) (view2 == null ? null : view2.findViewById(ViewIds.id.backButton))).setOnClickListener(v -> onBackClicked(this, v));
        View view3 = getView();
        ((LinkButtonView) (view3 == null ? null : view3.findViewById(ViewIds.id.secondaryButton))).setOnClickListener(v -> onSecondaryClicked(this, v));
        View view4 = getView();
        ((TextInputView) (view4 != null ? view4.findViewById(ViewIds.id.passwordInput) : null)).setEndIconOnClick(EndIconToggleListener.INSTANCE);
    }

    /**
     * The click is counted before submitForm, so it is tracked even when invalid consents stop the
     * request.
     */
    private static final void onRegisterClicked(RegistrationVasFragment registrationVasFragment, View view) {
        Intrinsics.checkNotNullParameter(registrationVasFragment, "");
        RegistrationVasAnalytics.trackRegisterClick();
        registrationVasFragment.submitForm();
    }

    /**
     * Does nothing if the fragment is already detached from its activity.
     */
    private static final void onBackClicked(RegistrationVasFragment registrationVasFragment, View view) {
        Intrinsics.checkNotNullParameter(registrationVasFragment, "");
        NavigationAnalytics.trackBackClick();
        ComponentActivity activity = registrationVasFragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Switches the host to the VAS login screen; without a host only the analytics call happens.
     */
    private static final void onSecondaryClicked(RegistrationVasFragment registrationVasFragment, View view) {
        Intrinsics.checkNotNullParameter(registrationVasFragment, "");
        RegistrationVasAnalytics.trackSecondaryClick();
        LoginRegisterNavigator host = registrationVasFragment.getRegistrationHost();
        if (host != null) {
            host.openVasLogin();
        }
    }

    /**
     * Does not open a dialog; it only makes taps on the birthdate input open one.
     */
    private final void setupBirthdatePicker() {
        showDatePickerDialog(createDateSetListener());
    }

    // The picker starts 30 years back and allows dates at least 13 years back.
    private final void showDatePickerDialog(DatePickerDialog.OnDateSetListener onDateSetListener) {
        // Computed once at setup and captured by the lambda, so every dialog opens on the same
        // date, 30 years before setup time, not on the last picked date. Fields 1, 2 and 5 are
        // Calendar.YEAR, MONTH and DAY_OF_MONTH.
        Calendar instance = Calendar.getInstance();
        instance.add(1, -30);
        View view = getView();
        ((TextInputView) (view == null ? null : view.findViewById(ViewIds.id.birthdateInput))).setTextInputListener(() -> {
            Context context = requireContext();
            DatePickerDialog dialog = new DatePickerDialog(context, R.style.MySpinnerDatePickerStyle, onDateSetListener, instance.get(1), instance.get(2), instance.get(5));
            Calendar maxDate = Calendar.getInstance();
            // The upper bound is recomputed on each open as today minus 13 years; later days can't
            // be picked.
            maxDate.add(1, -13);
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
            dialog.show();
            return Unit.INSTANCE;
        });
    }

    /**
     * Routes dialog results into onDateSet for this fragment.
     */
    private final DatePickerDialog.OnDateSetListener createDateSetListener() {
        return (picker, year, month, day) -> onDateSet(this, picker, year, month, day);
    }

    /**
     * Starts from the current time and overwrites year, zero-based month and day, so the time of
     * day stays the current one. Picking 17 May 1990 arrives as month 4, is stored in birthdate
     * for buildSaveRequest and is shown as "17.05.1990".
     */
    private static final void onDateSet(RegistrationVasFragment registrationVasFragment, DatePicker datePicker, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(registrationVasFragment, "");
        Calendar instance = Calendar.getInstance();
        instance.set(1, i);
        instance.set(2, i2);
        instance.set(5, i3);
        Unit unit = Unit.INSTANCE;
        registrationVasFragment.birthdate = instance;
        View view = registrationVasFragment.getView();
        TextInputView birthdateInput = (TextInputView) (view == null ? null : view.findViewById(ViewIds.id.birthdateInput));
        String formatted = DateFormatter.format(registrationVasFragment.birthdate, "dd.MM.yyyy");
        Intrinsics.checkNotNullExpressionValue(formatted, "");
        birthdateInput.setText(formatted);
    }

    private final void observeViewModel() {
        // The lifecycle is supplied lazily from the view lifecycle, so delivery follows the
        // fragment's view rather than the fragment itself.
        getViewModel().getEvents().observe(() -> lifecycleOf(this), state -> onStateChanged(this, state));
    }

    /**
     * The first callback takes no argument and shows the host progress; the second passes a
     * success event to handleEvent; the third passes an error to handleError.
     */
    private static final void onStateChanged(RegistrationVasFragment registrationVasFragment, StateEvent resultState) {
        Intrinsics.checkNotNullParameter(registrationVasFragment, "");
        resultState.handle(() -> {
            LoginRegisterNavigator host = registrationVasFragment.getRegistrationHost();
            if (host != null) {
                host.showProgress();
            }
            return Unit.INSTANCE;
        }, event -> {
            registrationVasFragment.handleEvent((RegistrationVasEvent) event);
            return Unit.INSTANCE;
        }, error -> {
            registrationVasFragment.handleError((Throwable) error);
            return Unit.INSTANCE;
        });
    }

    /**
     * Handles three event types; any other event is ignored.
     */
    private final void handleEvent(RegistrationVasEvent registrationVasEvent) {
        if (registrationVasEvent instanceof RegistrationVasEvent.ConsentsLoaded) {
            // Hides both the fragment's own loading view and the host progress before the consent
            // lists are filled.
            LoadingView.DefaultImpls.hideLoading$default(this, false, 1, (Object) null);
            LoginRegisterNavigator host = getRegistrationHost();
            if (host != null) {
                host.hideProgress();
            }
            View view = getView();
            ((GoodieConsentView) (view == null ? null : view.findViewById(ViewIds.id.consentsView))).setConsentList(((RegistrationVasEvent.ConsentsLoaded) registrationVasEvent).getConsents(), (LinkListener) (checked, link) -> {
                showConsentResult((Boolean) checked, (String) link);
                return Unit.INSTANCE;
            });
            View view2 = getView();
            ((GoodieConsentView) (view2 == null ? null : view2.findViewById(ViewIds.id.additionalConsentsView))).setConsentList(((RegistrationVasEvent.ConsentsLoaded) registrationVasEvent).getAdditionalConsents(), (LinkListener) (checked, link) -> {
                showConsentResult((Boolean) checked, (String) link);
                return Unit.INSTANCE;
            });
        } else if (registrationVasEvent instanceof RegistrationVasEvent.RegistrationCompleted) {
            LoginRegisterNavigator host2 = getRegistrationHost();
            if (host2 != null) {
                host2.hideProgress();
            }
            MilleUser milleUser = this.user;
            String id = milleUser == null ? null : milleUser.getId();
            MilleUser milleUser2 = this.user;
            String bankUserId = milleUser2 == null ? null : milleUser2.getBankUserId();
            MilleUser milleUser3 = this.user;
            String firstName = milleUser3 == null ? null : milleUser3.getFirstName();
            MilleUser milleUser4 = this.user;
            String lastName = milleUser4 == null ? null : milleUser4.getLastName();
            MilleUser milleUser5 = this.user;
            MilleUser.UserType userType = milleUser5 == null ? null : milleUser5.getUserType();
            GenderType selectedGender = getSelectedGender();
            View view3 = getView();
            // Turns the displayed dd.MM.yyyy text back into the same timestamp pattern that
            // fillUserFields reads.
            String birthdateValue = DateFormatter.reformat(((TextInputView) (view3 == null ? null : view3.findViewById(ViewIds.id.birthdateInput))).getInputText(), "dd.MM.yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            View view4 = getView();
            String email = ((TextInputView) (view4 == null ? null : view4.findViewById(ViewIds.id.emailInput))).getInputText();
            MilleUser milleUser6 = this.user;
            String bankToken = milleUser6 == null ? null : milleUser6.getBankToken();
            MilleUser milleUser7 = this.user;
            Boolean hasCreditCard = null;
            if (milleUser7 != null) {
                hasCreditCard = milleUser7.getHasCreditCard();
            }
            MilleUser updatedUser = new MilleUser(id, bankUserId, firstName, lastName, userType, selectedGender, birthdateValue, email, bankToken, hasCreditCard);
            // -1 is Activity.RESULT_OK; the result intent carries the updated user, and finishing
            // the activity ends the flow.
            requireActivity().setResult(-1, ResultIntents.Companion.create(ResultIntents.Type.ONBOARDING, updatedUser));
            requireActivity().finish();
        } else if (registrationVasEvent instanceof RegistrationVasEvent.ValidationPassed) {
            // Passing validation clears the errors on all three inputs.
            clearValidationErrors();
        }
    }

    /**
     * A null checked state with a link means a link tap, while a non-null state means a checkbox
     * change; when both are null nothing is tracked.
     */
    private final void showConsentResult(Boolean bool, String str) {
        if (bool == null && str != null) {
            RegistrationVasAnalytics.trackConsentLink(str);
        } else if (bool != null) {
            RegistrationVasAnalytics.trackConsentChecked(bool.booleanValue());
        }
    }

    /**
     * Validation errors go to the fields, server errors show their message, connection errors show
     * a retry view, and anything else shows the generic connection message.
     */
    private final void handleError(Throwable th) {
        if (th instanceof RegistrationError.ValidationError) {
            RegistrationError.ValidationError callback = (RegistrationError.ValidationError) th;
            showFieldErrors(callback.getEmailError(), callback.getPasswordError(), callback.getNameError());
        } else if (th instanceof RegistrationError.ServerError) {
            showErrorMessage(((RegistrationError.ServerError) th).getErrorMessage());
        } else if (th instanceof RegistrationError.ConnectionError) {
            // Retry re-runs the view model's last work through retry.
            showError((Throwable) null, view -> onRetryClicked(this, view));
        } else {
            String string = getString(R.string.server_connection_error);
            Intrinsics.checkNotNullExpressionValue(string, "");
            showErrorMessage(string);
        }
    }

    private static final void onRetryClicked(RegistrationVasFragment registrationVasFragment, View view) {
        Intrinsics.checkNotNullParameter(registrationVasFragment, "");
        registrationVasFragment.getViewModel().retry();
    }

    /**
     * Hides both progress indicators and then sets an error value on each of the three inputs.
     */
    private final void showFieldErrors(String str, String str2, String str3) {
        LoadingView.DefaultImpls.hideLoading$default(this, false, 1, (Object) null);
        LoginRegisterNavigator host = getRegistrationHost();
        if (host != null) {
            host.hideProgress();
        }
        View view = getView();
        Object obj = null;
        ((TextInputView) (view == null ? null : view.findViewById(ViewIds.id.emailInput))).setValidationError(str);
        View view2 = getView();
        ((TextInputView) (view2 == null ? null : view2.findViewById(ViewIds.id.passwordInput))).setValidationError(str2);
        View view3 = getView();
        if (view3 != null) {
            obj = view3.findViewById(ViewIds.id.nameInput);
        }
        ((TextInputView) obj).setValidationError(str3);
    }

    /**
     * Hides both progress indicators before showing the message.
     */
    private final void showErrorMessage(String str) {
        LoadingView.DefaultImpls.hideLoading$default(this, false, 1, (Object) null);
        LoginRegisterNavigator host = getRegistrationHost();
        if (host != null) {
            host.hideProgress();
        }
        FragmentUiUtils.showMessage$default(this, str, 0, 2, (Object) null);
    }

    /**
     * The additional consents are checked only when the main consents pass; if either fails,
     * nothing is sent to the view model.
     */
    private final void submitForm() {
        View view = getView();
        Object obj = null;
        if (((GoodieConsentView) (view == null ? null : view.findViewById(ViewIds.id.consentsView))).isValid()) {
            View view2 = getView();
            if (view2 != null) {
                obj = view2.findViewById(ViewIds.id.additionalConsentsView);
            }
            if (((GoodieConsentView) obj).isValid()) {
                RegistrationInput request = buildSaveRequest();
                getViewModel().register(request);
            }
        }
    }

    private final void clearValidationErrors() {
        View view = getView();
        Object obj = null;
        ((TextInputView) (view == null ? null : view.findViewById(ViewIds.id.emailInput))).clearValidationError();
        View view2 = getView();
        ((TextInputView) (view2 == null ? null : view2.findViewById(ViewIds.id.passwordInput))).clearValidationError();
        View view3 = getView();
        if (view3 != null) {
            obj = view3.findViewById(ViewIds.id.nameInput);
        }
        ((TextInputView) obj).clearValidationError();
    }

    /**
     * Consent groups are merged in order, main list first and then the additional list. Texts that
     * come back null become empty strings, birthdate may be null, and the screen type is always
     * VasRegistrationProcess.
     */
    private final RegistrationInput buildSaveRequest() {
        GenderType selectedGender = getSelectedGender();
        ArrayList arrayList = new ArrayList();
        View view = getView();
        List<ConsentSaveGroupModel> consents = ((GoodieConsentView) (view == null ? null : view.findViewById(ViewIds.id.consentsView))).toSaveGroups();
        Intrinsics.checkNotNullExpressionValue(consents, "");
        arrayList.addAll(consents);
        View view2 = getView();
        List<ConsentSaveGroupModel> additionalConsents = ((GoodieConsentView) (view2 == null ? null : view2.findViewById(ViewIds.id.additionalConsentsView))).toSaveGroups();
        Intrinsics.checkNotNullExpressionValue(additionalConsents, "");
        arrayList.addAll(additionalConsents);
        View view3 = getView();
        String emailText = ((TextInputView) (view3 == null ? null : view3.findViewById(ViewIds.id.emailInput))).getInputTextOrNull();
        String email = emailText == null ? "" : emailText;
        View view4 = getView();
        String passwordText = ((TextInputView) (view4 == null ? null : view4.findViewById(ViewIds.id.passwordInput))).getInputTextOrNull();
        String password = passwordText == null ? "" : passwordText;
        View view5 = getView();
        String nameText = ((TextInputView) (view5 == null ? null : view5.findViewById(ViewIds.id.nameInput))).getInputTextOrNull();
        String name = nameText == null ? "" : nameText;
        Calendar calendar = this.birthdate;
        ConsentSaveInput consentSaveInput = new ConsentSaveInput(arrayList, GoodieConsentScreenType.VasRegistrationProcess);
        return new RegistrationInput(email, password, name, selectedGender, calendar, consentSaveInput);
    }

    // The first gender option stands for female.
    private final GenderType getSelectedGender() {
        View view = getView();
        // Compares the id of the item taken from the picker's selection with option 0; any other
        // id maps to Male.
        return Intrinsics.areEqual(setTransformPivotTarget.extraCallback(((OptionPickerView) (view == null ? null : view.findViewById(ViewIds.id.genderPicker))).getSelectedItems()).getId(), getGenderOptions()[0]) ? GenderType.Female : GenderType.Male;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the simple class name set in the static initializer.
         */
        public final String getTag() {
            return TAG;
        }

        /**
         * Rejects a null user and stores it under the key that onViewCreated reads back.
         */
        public final RegistrationVasFragment newInstance(MilleUser milleUser) {
            Intrinsics.checkNotNullParameter(milleUser, "");
            RegistrationVasFragment registrationVasFragment = new RegistrationVasFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra_mille_user", milleUser);
            Unit unit = Unit.INSTANCE;
            registrationVasFragment.setArguments(bundle);
            return registrationVasFragment;
        }
    }

    /**
     * Wraps one option text; id and label are the same string, and equality and hash depend only
     * on that text.
     */
    static final class GenderOptionItem implements OptionPickerView.Item {
        private final String value;

        public GenderOptionItem(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            this.value = str;
        }

        @Override
        public String getId() {
            return this.value;
        }

        @Override
        public String getLabel() {
            return this.value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GenderOptionItem)) {
                return false;
            }
            // Two items are equal when their texts match, which keeps equals consistent with
            // hashCode.
            return Intrinsics.areEqual((Object) this.value, (Object) ((GenderOptionItem) obj).value);
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "GenderOptionItem(gender=" + this.value + ')';
        }
    }

    /**
     * Runs on the first getGenderOptions call, which must happen while the fragment is attached,
     * because getResources needs a context.
     */
    private static final String[] loadGenderOptions(RegistrationVasFragment registrationVasFragment) {
        return registrationVasFragment.getResources().getStringArray(R.array.register_gender);
    }
}
