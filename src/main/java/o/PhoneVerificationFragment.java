/*
 * Runs a phone-number entry screen whose field is kept starting with "+48 ", enables the confirm
 * button only while the text is 13 characters long, and submits the number to a lazily created
 * PhoneEntryViewModel. onCreateView must run first, because every handler reads the binding it
 * stores and throws while it is unset. Numbers are submitted from the confirm button, the keyboard
 * action and the error retry. The view model's UI state returns through onUiStateChanged, which
 * shows loading, shows an error with retry, or passes a result to handleResult, which may open the
 * SMS code screen.
 */
package o;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.Unit;

public final class PhoneVerificationFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Set only in onCreateView; each reader checks it and throws an uninitialized-property
     * exception while it is still null.
     */
    private PhoneVerificationBinding binding;
    /**
     * Built in the constructor but resolved on the first getViewModel() call; SYNCHRONIZED mode
     * makes concurrent first calls share one instance, scoped to this fragment as its store owner.
     */
    private final Lazy viewModel;

    public PhoneVerificationFragment() {
        super(null, null, 0, 7, null);
        this.viewModel = Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PhoneVerificationFragment$ViewModelInitializer(this, null, null));
    }

    // Accessors used by the listener and state-handler classes.
    public static final void accessResetPrefix(PhoneVerificationFragment phoneVerificationFragment) {
        phoneVerificationFragment.resetPrefix();
    }

    public static final PhoneEntryViewModel accessViewModel(PhoneVerificationFragment phoneVerificationFragment) {
        return phoneVerificationFragment.getViewModel();
    }

    public static final void accessHandleResult(PhoneVerificationFragment phoneVerificationFragment, PhoneValidationResult phoneValidationResult) {
        phoneVerificationFragment.handleResult(phoneValidationResult);
    }

    public static final PhoneVerificationBinding accessBinding(PhoneVerificationFragment phoneVerificationFragment) {
        return phoneVerificationFragment.binding;
    }

    /**
     * The first call runs PhoneVerificationFragment$ViewModelInitializer.create(); later calls
     * return the cached instance.
     */
    private final PhoneEntryViewModel getViewModel() {
        return (PhoneEntryViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate and before any view is built, so injection is finished before
        // onCreateView and the listeners run.
        DependencyInjector.INSTANCE.inject();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        PhoneVerificationBinding inflate = PhoneVerificationBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        // Must be stored before returning, since every later listener and state handler reads this
        // field.
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inflate = null;
        }
        return inflate.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        resetToolbar();
        setTitle(pl.ixvenia.prd.R.string.gftcrd_PhoneVerificationTitle);
        // Registers the state observer and starts loading before setupListeners fills in the
        // description, buttons and phone field.
        observeViewModel();
        setupListeners();
    }

    private final void setupListeners() {
        PhoneVerificationBinding phoneVerificationBinding = this.binding;
        PhoneVerificationBinding phoneVerificationBinding2 = null;
        if (phoneVerificationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            phoneVerificationBinding = null;
        }
        // The description resource is parsed as HTML so its markup is rendered rather than shown
        // as literal tags.
        phoneVerificationBinding.descriptionText.setText(HtmlCompat.fromHtml(getString(pl.ixvenia.prd.R.string.gftcrd_PhoneConfirmationText), 63));
        PhoneVerificationBinding phoneVerificationBinding3 = this.binding;
        if (phoneVerificationBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            phoneVerificationBinding3 = null;
        }
        final PhoneVerificationFragment phoneVerificationFragment = this;
        phoneVerificationBinding3.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The anonymous listeners delegate to static helpers that receive the fragment
                // explicitly.
                PhoneVerificationFragment.onConfirmClick(phoneVerificationFragment, view);
            }
        });
        PhoneVerificationBinding phoneVerificationBinding4 = this.binding;
        if (phoneVerificationBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            phoneVerificationBinding4 = null;
        }
        phoneVerificationBinding4.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PhoneVerificationFragment.onCancelClick(phoneVerificationFragment, view);
            }
        });
        // Runs before the TextWatcher is attached, so writing the initial prefix does not reach
        // afterTextChanged.
        resetPrefix();
        PhoneVerificationBinding phoneVerificationBinding5 = this.binding;
        if (phoneVerificationBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            phoneVerificationBinding5 = null;
        }
        TextInputEditText textInputEditText = phoneVerificationBinding5.phoneEditText;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "");
        // Keeps the prefix: any edit leaving text that does not start with "+48 ", e.g. deleting
        // the space to give "+48", replaces the whole text with the bare prefix, dropping typed
        // digits.
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String str;
                // A null Editable is treated as empty text, which fails the prefix check and
                // resets the field.
                if (editable == null || (str = editable.toString()) == null) {
                    str = "";
                }
                // resetPrefix sets the text again and re-enters this method; the new text starts
                // with the prefix, so this early return ends the recursion.
                if (StringUtils.startsWith(str, "+48 ", false, 2, null)) {
                    return;
                }
                PhoneVerificationFragment.accessResetPrefix(PhoneVerificationFragment.this);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        PhoneVerificationBinding phoneVerificationBinding6 = this.binding;
        if (phoneVerificationBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            phoneVerificationBinding6 = null;
        }
        phoneVerificationBinding6.phoneEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean z;
                z = PhoneVerificationFragment.onPhoneEditorAction(phoneVerificationFragment, textView, i, keyEvent);
                return z;
            }
        });
        PhoneVerificationBinding phoneVerificationBinding7 = this.binding;
        if (phoneVerificationBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            phoneVerificationBinding2 = phoneVerificationBinding7;
        }
        TextInputEditText textInputEditText2 = phoneVerificationBinding2.phoneEditText;
        Intrinsics.checkNotNullExpressionValue(textInputEditText2, "");
        // Every text change is mapped through isValidPhone and the resulting Boolean enables or
        // disables the confirm button; errors from the stream go to reportInputError.
        CardViewApi17Impl subscribe = EditTextChanges.of(textInputEditText2)
                .map(charSequence -> validatePhoneInput(phoneVerificationFragment, charSequence))
                .subscribe(bool -> updateConfirmButton(phoneVerificationFragment, bool), th -> reportInputError(th));
        Intrinsics.checkNotNullExpressionValue(subscribe, "");
        // The subscription is handed to getLifecycleSignal() instead of being kept in a field
        // here, so its disposal is tied to that signal.
        Disposables.addTo(subscribe, getLifecycleSignal());
    }

    private static final void onConfirmClick(PhoneVerificationFragment phoneVerificationFragment, View view) {
        Intrinsics.checkNotNullParameter(phoneVerificationFragment, "");
        PhoneEntryViewModel viewModel = phoneVerificationFragment.getViewModel();
        PhoneVerificationBinding phoneVerificationBinding = phoneVerificationFragment.binding;
        if (phoneVerificationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            phoneVerificationBinding = null;
        }
        // Submits the raw field text, prefix included, e.g. "+48 123456789", then logs the click
        // for analytics; the button is enabled only after the latest text passed the 13-character
        // check.
        viewModel.submitPhone(String.valueOf(phoneVerificationBinding.phoneEditText.getText()));
        AnalyticsTracker.INSTANCE.trackClick("genericConfirmAddPhoneNoConfirm", null);
    }

    private static final void onCancelClick(PhoneVerificationFragment phoneVerificationFragment, View view) {
        Intrinsics.checkNotNullParameter(phoneVerificationFragment, "");
        // Cancelling closes the whole host activity, not just this fragment.
        phoneVerificationFragment.requireActivity().finish();
    }

    private static final boolean onPhoneEditorAction(PhoneVerificationFragment phoneVerificationFragment, TextView textView, int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(phoneVerificationFragment, "");
        // Only action id 6, which EditorInfo defines as IME_ACTION_DONE, can submit, and only when
        // the text passes isValidPhone, matching the confirm button's rule; unlike onConfirmClick,
        // no analytics event is logged.
        if (i == 6) {
            PhoneVerificationBinding phoneVerificationBinding = phoneVerificationFragment.binding;
            PhoneVerificationBinding phoneVerificationBinding2 = null;
            if (phoneVerificationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                phoneVerificationBinding = null;
            }
            if (phoneVerificationFragment.isValidPhone(String.valueOf(phoneVerificationBinding.phoneEditText.getText()))) {
                PhoneEntryViewModel viewModel = phoneVerificationFragment.getViewModel();
                PhoneVerificationBinding phoneVerificationBinding3 = phoneVerificationFragment.binding;
                if (phoneVerificationBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    phoneVerificationBinding2 = phoneVerificationBinding3;
                }
                viewModel.submitPhone(String.valueOf(phoneVerificationBinding2.phoneEditText.getText()));
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling for it
        // still runs.
        return false;
    }

    private static final Boolean validatePhoneInput(PhoneVerificationFragment phoneVerificationFragment, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(phoneVerificationFragment, "");
        Intrinsics.checkNotNullParameter(charSequence, "");
        return Boolean.valueOf(phoneVerificationFragment.isValidPhone(charSequence));
    }

    private static final void updateConfirmButton(PhoneVerificationFragment phoneVerificationFragment, Boolean bool) {
        Intrinsics.checkNotNullParameter(phoneVerificationFragment, "");
        PhoneVerificationBinding phoneVerificationBinding = phoneVerificationFragment.binding;
        if (phoneVerificationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            phoneVerificationBinding = null;
        }
        Button button = phoneVerificationBinding.confirmButton;
        Intrinsics.checkNotNullExpressionValue(bool, "");
        // True enables confirm; validatePhoneInput always produces a non-null Boolean here.
        button.setEnabled(bool.booleanValue());
    }

    private static final void reportInputError(Throwable th) {
        // Input-stream errors are reported with a "where" tag naming this input; nothing is shown
        // to the user.
        app.ErrorReporter.report(th, java.util.Collections.singletonMap("where", "genericConfirmAddPhoneNoInputEditError"));
    }

    private final void resetPrefix() {
        PhoneVerificationBinding phoneVerificationBinding = this.binding;
        PhoneVerificationBinding phoneVerificationBinding2 = null;
        if (phoneVerificationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            phoneVerificationBinding = null;
        }
        // Replaces everything in the field with the prefix; used at setup and whenever the watcher
        // finds the prefix missing.
        phoneVerificationBinding.phoneEditText.setText("+48 ");
        PhoneVerificationBinding phoneVerificationBinding3 = this.binding;
        if (phoneVerificationBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            phoneVerificationBinding3 = null;
        }
        EditText editText = phoneVerificationBinding3.phoneEditText;
        PhoneVerificationBinding phoneVerificationBinding4 = this.binding;
        if (phoneVerificationBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            phoneVerificationBinding2 = phoneVerificationBinding4;
        }
        Editable text = phoneVerificationBinding2.phoneEditText.getText();
        int i = 0;
        if (text != null) {
            i = text.length();
        }
        // Puts the caret after the prefix, at position 4 for "+48 ", so typing continues behind
        // it; a null Editable gives position 0.
        editText.setSelection(i);
    }

    private final void observeViewModel() {
        final PhoneVerificationFragment phoneVerificationFragment = this;
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed even
        // if the fragment lives on; the observer is registered before load() produces new states.
        getViewModel().getUiState().observe(getViewLifecycleOwner(), uiState -> onUiStateChanged(phoneVerificationFragment, uiState));
        getViewModel().load();
    }

    private static final void onUiStateChanged(final PhoneVerificationFragment phoneVerificationFragment, PhoneEntryViewModel.State uiState) {
        Intrinsics.checkNotNullParameter(phoneVerificationFragment, "");
        // The three local classes are the loading, success and error callbacks handed to
        // uiState.dispatch at the end of this method.
        final class OnLoading extends LambdaBase implements Function0 {
            @Override
            public Object invoke() {
                showLoading();
                return Unit.INSTANCE;
            }

            public final void showLoading() {
                // Shows the loading indicator; handleResult hides it again when a result arrives.
                LoadingView.DefaultImpls.showLoading(phoneVerificationFragment, false, 1, null);
            }

            OnLoading() {
                super(0);
            }
        }
        final class OnSuccess extends LambdaBase implements Function1 {
            @Override
            public Object invoke(Object obj) {
                onSuccess((PhoneValidationResult) obj);
                return Unit.INSTANCE;
            }

            public final void onSuccess(PhoneValidationResult phoneValidationResult) {
                Intrinsics.checkNotNullParameter(phoneValidationResult, "");
                // Goes through accessHandleResult because handleResult is private to the fragment.
                PhoneVerificationFragment.accessHandleResult(phoneVerificationFragment, phoneValidationResult);
            }

            OnSuccess() {
                super(1);
            }
        }
        final class OnError extends LambdaBase implements Function1 {
            @Override
            public Object invoke(Object obj) {
                onError((Throwable) obj);
                return Unit.INSTANCE;
            }

            public final void onError(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "");
                final PhoneVerificationFragment phoneVerificationFragment2 = phoneVerificationFragment;
                // The error view gets a retry listener that resubmits whatever the field holds at
                // retry time, not the value that failed.
                phoneVerificationFragment2.showError(th, new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        retrySubmit(phoneVerificationFragment2, view);
                    }
                });
            }

            private static final void retrySubmit(PhoneVerificationFragment phoneVerificationFragment3, View view) {
                Intrinsics.checkNotNullParameter(phoneVerificationFragment3, "");
                PhoneEntryViewModel viewModel = PhoneVerificationFragment.accessViewModel(phoneVerificationFragment3);
                PhoneVerificationBinding binding = PhoneVerificationFragment.accessBinding(phoneVerificationFragment3);
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    binding = null;
                }
                viewModel.submitPhone(String.valueOf(binding.phoneEditText.getText()));
            }

            OnError() {
                super(1);
            }
        }
        uiState.dispatch(new OnLoading(), new OnSuccess(), new OnError());
    }

    private final void handleResult(PhoneValidationResult phoneValidationResult) {
        // Loading is hidden first, whatever the result contains.
        LoadingView.DefaultImpls.hideLoading(this, false, 1, null);
        if (phoneValidationResult.isValid()) {
            CharSequence phone = phoneValidationResult.getPhone();
            // Navigation needs both the valid flag and a non-empty phone; a valid result with a
            // null or empty phone stays on this screen.
            if (phone != null && phone.length() != 0) {
                BaseActivity baseActivity = (BaseActivity) requireActivity();
                // Opens a FragmentContainerActivity hosting ConfirmSmsCodeFragment, with the
                // arguments Bundle its newInstance builds from the phone string and false; this
                // fragment's activity is left open.
                baseActivity.startActivity(FragmentContainerActivity.Companion.newIntent(baseActivity, app.ConfirmSmsCodeFragment.class, app.ConfirmSmsCodeFragment.Companion.newInstance(phoneValidationResult.getPhone().toString(), false).getArguments()));
            }
        }
        PhoneVerificationBinding phoneVerificationBinding = this.binding;
        PhoneVerificationBinding phoneVerificationBinding2 = null;
        if (phoneVerificationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            phoneVerificationBinding = null;
        }
        // Runs for valid and invalid results alike, so the result's message is shown even when
        // navigation starts, and a null message clears any earlier error.
        phoneVerificationBinding.phoneInputLayout.setError(phoneValidationResult.getErrorMessage());
        PhoneVerificationBinding phoneVerificationBinding3 = this.binding;
        if (phoneVerificationBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            phoneVerificationBinding2 = phoneVerificationBinding3;
        }
        TextInputLayout phoneInputLayout = phoneVerificationBinding2.phoneInputLayout;
        CharSequence errorMessage = phoneValidationResult.getErrorMessage();
        // Error display is enabled only for a non-empty message: a null or "" message gives false.
        phoneInputLayout.setErrorEnabled(!(errorMessage == null || errorMessage.length() == 0));
    }

    // "+48 " prefix followed by nine digits.
    private final boolean isValidPhone(CharSequence charSequence) {
        // Only blankness and length are checked: "+48 123456789" is 4 + 9 = 13 characters and
        // passes, while "+48 12345678" is 12 and fails.
        return !StringUtils.isBlank(charSequence) && charSequence.length() == 13;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final PhoneVerificationFragment newInstance() {
            // Takes no arguments; the screen's data comes from the view model and the phone field.
            return new PhoneVerificationFragment();
        }
    }
}
