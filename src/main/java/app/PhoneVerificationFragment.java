/*
 * Runs the gift-card phone verification screen, where a typed code is submitted together with the
 * card id taken from the CARD_ID argument. onCreate reads that id, onCreateView inflates the
 * binding that every later view call relies on, and onViewCreated wires the buttons before
 * observing the view model's state. Each state emission may fill in and auto-submit a code, then
 * feeds the activation and send-code responses to handlers. Those handlers toggle loading, set or
 * clear the field error, pass the response data to a UserCommunicationHandler, or finish the host
 * activity and open another screen.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import o.LoadingView;
import o.MessageHost;
import o.ToolbarConfiguration;
import o.UserCommunicationHandler;
import o.getCenterY;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.giftcard.verification.ActivationResult;
import pl.ixvenia.datasource.model.response.giftcard.verification.GiftCardActivationOutput;
import pl.ixvenia.datasource.model.response.giftcard.verification.SendCodeOutput;
import pl.ixvenia.datasource.model.response.giftcard.verification.SendCodeResult;
import pl.ixvenia.prd.R;

public final class PhoneVerificationFragment extends BaseFragment {
    public static final Factory FACTORY = new Factory(null);
    /**
     * Set in onCreateView and never cleared, so setupListeners, handleState and submitCode all
     * assume onCreateView has already run.
     */
    private o.PhoneNumberVerificationBinding binding;
    /**
     * Card id from the CARD_ID argument, "" when absent; passed unchanged to activate, sendCode
     * and the navigation intents.
     */
    private String cardId;
    /**
     * Resolved on the first getViewModel call; SYNCHRONIZED mode makes concurrent first calls
     * share one instance.
     */
    private final Lazy viewModel = getCenterY.onMessageChannelReady(LazyThreadSafetyMode.SYNCHRONIZED, new PhoneVerificationFragment$viewModel$1(this, null, null));
    /**
     * Built in the constructor with a callback into handleEvent and the list of every ScreenEvent
     * value.
     */
    private final UserCommunicationHandler<ScreenEvent> eventChannel;
    /**
     * Given all SendCodeEvents.Event values, but its listener's onAction does nothing, so events
     * it delivers cause no action in this fragment.
     */
    private final UserCommunicationHandler<SendCodeEvents.Event> errorChannel;

    /**
     * FOR_YOU asks the host to open its for-you screen; CARD_DETAILS and SUCCESS_CLOSE both open
     * card details; FAIL_CLOSE has no case and is ignored.
     */
    private final void handleEvent(ScreenEvent screenEvent) {
        switch (screenEvent) {
            case FOR_YOU:
                onFinishEvent(this);
                break;
            case CARD_DETAILS:
                onCardDetailsEvent(this);
                break;
            case SUCCESS_CLOSE:
                onCardDetailsEvent(this);
                break;
        }
    }

    /**
     * Screen actions, each exposing its string key through Keyed.getKey.
     */
    public enum ScreenEvent implements UserCommunicationHandler.Keyed {
        CARD_DETAILS("OpenCardDetails"),
        FOR_YOU("GoShopping"),
        SUCCESS_CLOSE("SuccessClose"),
        FAIL_CLOSE("FailClose");

        private final String key;

        private ScreenEvent(String str) {
            this.key = str;
        }

        @Override
        public String getKey() {
            return this.key;
        }
    }

    public PhoneVerificationFragment() {
        super(null, null, 0, 7, null);
        this.eventChannel = new UserCommunicationHandler<>(new UserCommunicationHandler.Callback<ScreenEvent>() {
            @Override
            public void onAction(ScreenEvent event) {
                handleEvent((ScreenEvent) event);
            }
        }, ArraysKt.asList(ScreenEvent.values()));
        this.errorChannel = new UserCommunicationHandler<>(new PhoneVerificationFragment$ErrorListener(), ArraysKt.asList(SendCodeEvents.Event.values()));
    }

    private final PhoneVerificationViewModel getViewModel() {
        return (PhoneVerificationViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to "" when there are no arguments, no CARD_ID entry, or null stored under it,
        // since getString with a default returns the default for null; newInstance(null) therefore
        // leaves cardId as "".
        Bundle arguments = getArguments();
        String id = "";
        if (arguments != null) {
            String value = arguments.getString("CARD_ID", "");
            if (value != null) {
                id = value;
            }
        }
        this.cardId = id;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the root is returned and the framework adds it to the
        // container.
        o.PhoneNumberVerificationBinding inflated = o.PhoneNumberVerificationBinding.inflate(inflater, container, false);
        this.binding = inflated;
        return inflated.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are wired before observing so a state delivered right away finds the buttons
        // ready; both steps need the binding from onCreateView.
        setupListeners();
        observeViewModel();
    }

    private final void observeViewModel() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed, and the latest
        // state is delivered again when a new view starts observing.
        getViewModel().getState().observe(getViewLifecycleOwner(), state -> handleState(this, state));
    }

    private static final void handleState(PhoneVerificationFragment phoneVerificationFragment, PhoneVerificationState state) {
        // A non-empty code that differs from the field is written in and submitted at once.
        // Comparing against the field keeps a repeat emission of the same code, such as after
        // re-observing, from calling activate again.
        if (state.getCode().length() > 0) {
            if (!state.getCode().equals(phoneVerificationFragment.getCodeText())) {
                phoneVerificationFragment.setCodeText(state.getCode());
                phoneVerificationFragment.submitCode();
            }
        }
        // Activation is handled before send-code; when a state carries both, both handlers run in
        // that order.
        ResponseWrapper<GiftCardActivationOutput> activation = state.getActivation();
        if (activation != null) {
            phoneVerificationFragment.handleActivationState(activation);
        }
        ResponseWrapper<SendCodeOutput> sendCode = state.getSendCode();
        if (sendCode != null) {
            phoneVerificationFragment.handleSendCodeState(sendCode);
        }
    }

    private final void setCodeText(String str) {
        this.binding.verificationCodeValueEt.setText(str);
    }

    private final void notifyHostActivity() {
        FragmentActivity activity = requireActivity();
        // Only a host implementing ForYouNavigator reacts; any other activity makes this a no-op.
        ForYouNavigator navigator = activity instanceof ForYouNavigator ? (ForYouNavigator) activity : null;
        if (navigator != null) {
            navigator.openForYou();
        }
    }

    private final void navigateToCardDetails() {
        // Finishes the current activity, then starts GiftCardDetailActivity by class name with the
        // card id under the gift_card_id extra.
        requireActivity().finish();
        Context requireContext = requireContext();
        String str = this.cardId;
        startActivity(new Intent().setClassName(requireContext, "o.GiftCardDetailActivity").putExtra("gift_card_id", str));
    }

    private final void navigateToForYou() {
        requireActivity().finish();
        // Finishes the current activity and opens PersonalDataVerificationActivity for this card;
        // reached on PERSONAL_DATA_VERIFICATION_REQUIRED.
        PersonalDataVerificationActivity.IntentFactory intentFactory = PersonalDataVerificationActivity.INTENT_FACTORY;
        Context requireContext = requireContext();
        String str = this.cardId;
        startActivity(intentFactory.createIntent(requireContext, str));
    }

    private final void navigateToIdVerification() {
        // Same finish-then-start order, opening IdVerificationActivity for this card; reached on
        // ID_VERIFICATION_REQUIRED.
        requireActivity().finish();
        IdVerificationActivity.IntentFactory intentFactory = IdVerificationActivity.INTENT_FACTORY;
        Context requireContext = requireContext();
        String str = this.cardId;
        startActivity(intentFactory.createIntent(requireContext, str));
    }

    private final void handleActivationState(ResponseWrapper<GiftCardActivationOutput> responseWrapper) {
        ResponseWrapper.Status status = responseWrapper.getStatus();
        // LOADING shows the spinner, SUCCESS branches on the result, and ERROR shows the throwable
        // with a retry button.
        switch (status) {
            case LOADING:
                LoadingView.DefaultImpls.showLoading$default(this, false, 1, null);
                break;
            case SUCCESS:
                // Null data or a null result skips the inner switch and ends in the shared branch
                // below.
                ActivationResult activationResult = null;
                GiftCardActivationOutput data = responseWrapper.getData();
                if (data != null) {
                    activationResult = data.getResult();
                }
                if (activationResult != null) {
                    switch (activationResult) {
                        // Mismatch and too-many-attempts hide loading, mark the field with their
                        // own message and still hand the data to eventChannel.
                        case CODE_MISMATCH:
                            LoadingView.DefaultImpls.hideLoading$default(this, false, 1, null);
                            this.binding.verificationCodeEt.setErrorEnabled(true);
                            this.binding.verificationCodeEt.setError(getString(R.string.gift_card_error_invalid_code));
                            eventChannel.showFromOutput((MessageHost) requireActivity(), responseWrapper.getData());
                            return;
                        case ID_VERIFICATION_REQUIRED:
                            // Navigation results do not hide loading; the host activity is
                            // finished instead.
                            navigateToIdVerification();
                            return;
                        case PERSONAL_DATA_VERIFICATION_APPROVED:
                            navigateToCardDetails();
                            return;
                        case ID_VERIFICATION_ALREADY_PENDING:
                        // Pending ID verification is treated like success: the error is cleared
                        // and the data handed to eventChannel.
                        case SUCCESS:
                            LoadingView.DefaultImpls.hideLoading$default(this, false, 1, null);
                            this.binding.verificationCodeEt.setErrorEnabled(false);
                            eventChannel.showFromOutput((MessageHost) requireActivity(), responseWrapper.getData());
                            return;
                        case TOO_MANY_ATTEMPTS:
                            LoadingView.DefaultImpls.hideLoading$default(this, false, 1, null);
                            this.binding.verificationCodeEt.setErrorEnabled(true);
                            this.binding.verificationCodeEt.setError(getString(R.string.gift_card_phone_verification_error_too_many_attempts));
                            eventChannel.showFromOutput((MessageHost) requireActivity(), responseWrapper.getData());
                            return;
                        case PERSONAL_DATA_VERIFICATION_REQUIRED:
                            navigateToForYou();
                            return;
                        default:
                            break;
                    }
                }
                // Missing or unhandled result: clear the error and pass the output on.
                LoadingView.DefaultImpls.hideLoading$default(this, false, 1, null);
                this.binding.verificationCodeEt.setErrorEnabled(false);
                eventChannel.showFromOutput((MessageHost) requireActivity(), responseWrapper.getData());
                return;
            case ERROR:
                showError(responseWrapper.getThrowable(), new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        onActivationRetry(PhoneVerificationFragment.this, view);
                    }
                });
                return;
        }
    }

    /**
     * Retry re-reads the field, so an edited code is what gets submitted, and an emptied field
     * yields the empty-field error instead of a request.
     */
    private static final void onActivationRetry(PhoneVerificationFragment phoneVerificationFragment, View view) {
        phoneVerificationFragment.submitCode();
    }

    private final void handleSendCodeState(ResponseWrapper<SendCodeOutput> responseWrapper) {
        ResponseWrapper.Status status = responseWrapper.getStatus();
        switch (status) {
            case LOADING:
                LoadingView.DefaultImpls.showLoading$default(this, false, 1, null);
                return;
            case SUCCESS:
                SendCodeOutput data = responseWrapper.getData();
                // Anything other than CODE_SENT, including missing data or result, counts as not
                // sent and passes the data to errorChannel; CODE_SENT only hides loading and
                // clears the field error.
                if ((data != null ? data.getResult() : null) != SendCodeResult.CODE_SENT) {
                    LoadingView.DefaultImpls.hideLoading$default(this, false, 1, null);
                    this.binding.verificationCodeEt.setErrorEnabled(false);
                    errorChannel.showFromOutput((MessageHost) requireActivity(), responseWrapper.getData());
                    return;
                }
                LoadingView.DefaultImpls.hideLoading$default(this, false, 1, null);
                this.binding.verificationCodeEt.setErrorEnabled(false);
                return;
            case ERROR:
                showError(responseWrapper.getThrowable(), new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Retry here requests the code again.
                        onSendCodeRetry(PhoneVerificationFragment.this, view);
                    }
                });
                return;
        }
    }

    /**
     * Retry for a failed send-code request calls sendCode again with the same card id.
     */
    private static final void onSendCodeRetry(PhoneVerificationFragment phoneVerificationFragment, View view) {
        phoneVerificationFragment.resendCode();
    }

    private final void setupListeners() {
        this.binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onConfirmClicked(PhoneVerificationFragment.this, view);
            }
        });
        this.binding.sendAgainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onResendClicked(PhoneVerificationFragment.this, view);
            }
        });
        this.binding.verificationCodeValueEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                return onCodeTouch(view, motionEvent);
            }
        });
    }

    private static final void onConfirmClicked(PhoneVerificationFragment phoneVerificationFragment, View view) {
        // The event is recorded before the empty-field check inside submitCode, so it is logged
        // even when no request follows.
        GiftCardEvents.INSTANCE.next();
        phoneVerificationFragment.submitCode();
    }

    private static final void onResendClicked(PhoneVerificationFragment phoneVerificationFragment, View view) {
        // Records the resend event and requests a new code, with no check on the card id or on a
        // request already in flight.
        GiftCardEvents.INSTANCE.codeResendClick();
        phoneVerificationFragment.resendCode();
    }

    private static final boolean onCodeTouch(View view, MotionEvent motionEvent) {
        // Action 1 is MotionEvent.ACTION_UP, so codeEdit fires once per tap. Returning false
        // leaves the event unconsumed, so the field still handles focus and the cursor.
        if (motionEvent.getAction() == 1) {
            GiftCardEvents.INSTANCE.codeEdit();
        }
        return false;
    }

    @Override
    public ToolbarConfiguration getToolbarConfiguration() {
        // Toolbar titled with the phone verification string; the other option keeps its default.
        return BaseFragment.simpleToolbarConfiguration$default(this, R.string.gift_card_phone_number_verification_title, null, 2, null);
    }

    private final void submitCode() {
        String codeText = getCodeText();
        // Only an empty string is rejected: "" sets the empty-field error and returns, while
        // "1234" clears the error and calls activate(cardId, "1234"). Whitespace-only input
        // passes.
        if (codeText.length() == 0) {
            this.binding.verificationCodeEt.setErrorEnabled(true);
            this.binding.verificationCodeEt.setError(getString(R.string.gift_card_error_empty_field));
            return;
        }
        this.binding.verificationCodeEt.setErrorEnabled(false);
        PhoneVerificationViewModel viewModel = getViewModel();
        String str = this.cardId;
        viewModel.activate(str, codeText);
    }

    private final void resendCode() {
        PhoneVerificationViewModel viewModel = getViewModel();
        String str = this.cardId;
        // Loading, success and failure of this request come back through the state observer into
        // handleSendCodeState.
        viewModel.sendCode(str);
    }

    private final String getCodeText() {
        // Converts the field's Editable contents into a plain String for comparison and
        // submission.
        return String.valueOf(this.binding.verificationCodeValueEt.getText());
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Stores the id under CARD_ID, the key onCreate reads.
         */
        public final PhoneVerificationFragment newInstance(String str) {
            PhoneVerificationFragment phoneVerificationFragment = new PhoneVerificationFragment();
            Bundle bundle = new Bundle();
            bundle.putString("CARD_ID", str);
            Unit ignored = Unit.INSTANCE;
            phoneVerificationFragment.setArguments(bundle);
            return phoneVerificationFragment;
        }

        /**
         * Used to build FACTORY; the marker argument is ignored.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Reached from handleEvent for FOR_YOU.
     */
    public static final void onFinishEvent(PhoneVerificationFragment phoneVerificationFragment) {
        phoneVerificationFragment.notifyHostActivity();
    }

    /**
     * Reached from handleEvent for CARD_DETAILS and SUCCESS_CLOSE.
     */
    public static final void onCardDetailsEvent(PhoneVerificationFragment phoneVerificationFragment) {
        phoneVerificationFragment.navigateToCardDetails();
    }
}
