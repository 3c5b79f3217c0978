/*
 * Screen that shows a gift card's phone number and regulation document links, and asks a
 * SendCodeViewModel to send a verification code for the card when the button is tapped. The card
 * state arrives in the arguments set by Companion.newInstance and is read lazily once; the view
 * model is also created lazily. onCreateView stores the view binding that every later setup method
 * reads. onViewCreated then wires the button, fills the texts, requests the regulation documents
 * and observes two results. A CODE_SENT result replaces this screen with
 * app.PhoneVerificationFragment for the card id, and other send outcomes go to the action renderer
 * for display.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.giftcard.RegulationDocument;
import pl.ixvenia.datasource.model.response.giftcard.RegulationDocumentsOutput;
import pl.ixvenia.datasource.model.response.giftcard.RegulationType;
import pl.ixvenia.datasource.model.response.giftcard.verification.SendCodeOutput;
import pl.ixvenia.datasource.model.response.giftcard.verification.SendCodeResult;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class GiftCardPhoneVerificationFragment extends BaseFragment {

    /**
     * The constructor passes every constant to the action renderer (o.UserCommunicationHandler).
     */
    public enum Action implements UserCommunicationHandler.Keyed {
        /**
         * CLOSE is the only constant, and getKey returns its key to the renderer.
         */
        CLOSE("Close");

        private final String key;

        Action(String key) {
            this.key = key;
        }

        @Override
        public String getKey() {
            return key;
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Created on the first getViewModel call under a synchronized lazy, from a
     * PhoneVerificationViewModelLazy that has this fragment as owner and no factory or parameters.
     */
    private final Lazy viewModel = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new PhoneVerificationViewModelLazy(this, null, null)
    );

    /**
     * Lazy so the arguments are read on first use and not in the constructor, because newInstance
     * calls setArguments only after construction.
     */
    private final Lazy cardState;

    /**
     * Built in the constructor with the listener and the full Action list, and used only for send
     * results that are not a handled CODE_SENT.
     */
    private final UserCommunicationHandler<Action> actionRenderer;

    /**
     * Set in onCreateView; the setup and regulation methods all read it, so they must run only
     * after the view exists.
     */
    private FragmentGiftCardPhoneVerificationBinding binding;

    public GiftCardPhoneVerificationFragment() {
        super(null, null, 0, 7, null);
        // Reads the card state passed in the fragment arguments.
        final class CardStateLoader extends Lambda implements Function0 {
            public final CardState readCardState() {
                Bundle arguments = GiftCardPhoneVerificationFragment.this.getArguments();
                // Null when the fragment has no arguments, for example one created with the public
                // constructor instead of newInstance.
                return arguments == null ? null : (CardState) arguments.getParcelable("EXTRA_CARD_STATE");
            }

            @Override
            public Object invoke() {
                return readCardState();
            }

            CardStateLoader() {
                super(0);
            }
        }
        cardState = LazyKt.lazy(new CardStateLoader());
        PhoneVerificationActionListener listener = new PhoneVerificationActionListener();
        List list = ArraysKt.toList(Action.values());
        actionRenderer = new UserCommunicationHandler<>(listener, list);
    }

    @Override
    public ToolbarConfiguration getToolbarConfiguration() {
        // The toolbar shows the phone verification title string.
        return BaseFragment.simpleToolbarConfiguration$default(this, pl.ixvenia.prd.R.string.gift_card_phone_number_verification_title, null, 2, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public final GiftCardPhoneVerificationFragment newInstance(CardState cardState) {
            Intrinsics.checkNotNullParameter(cardState, "");
            GiftCardPhoneVerificationFragment phoneVerificationFragment = new GiftCardPhoneVerificationFragment();
            // Stores the card state under EXTRA_CARD_STATE, the same key CardStateLoader reads
            // back, so the two keys must match.
            phoneVerificationFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_CARD_STATE", cardState)));
            return phoneVerificationFragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentGiftCardPhoneVerificationBinding inflate = FragmentGiftCardPhoneVerificationBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inflate = null;
        }
        return inflate.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, savedInstanceState);
        // Order: wire the button, fill the texts, request the documents, then register observers
        // bound to the view lifecycle.
        setupDescription();
        setupInfoText();
        // Each new view issues one document request here; the only other request comes from the
        // error retry.
        getViewModel().loadRegulationDocuments();
        observeViewModel();
    }

    private final void setupInfoText() {
        FragmentGiftCardPhoneVerificationBinding phoneVerificationBinding = this.binding;
        String formattedPhoneNumber = null;
        if (phoneVerificationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            phoneVerificationBinding = null;
        }
        // Mode 0 of HtmlCompat.fromHtml is the legacy mode, so the info string's markup renders as
        // styled text.
        phoneVerificationBinding.regulationsAcceptanceInfo.setText(HtmlCompat.fromHtml(requireActivity().getString(pl.ixvenia.prd.R.string.gift_card_phone_number_verification_info), 0));
        FragmentGiftCardPhoneVerificationBinding phoneVerificationBinding2 = this.binding;
        if (phoneVerificationBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            phoneVerificationBinding2 = null;
        }
        TextView textView2 = phoneVerificationBinding2.phoneNumberBox.valueText;
        // With no card state or no phone number the text is set to null, which a TextView shows as
        // empty; otherwise it shows the output of PhoneNumberFormatter.
        CardState cardState = getCardState();
        if (cardState != null) {
            String phoneNumber = cardState.getPhoneNumber();
            if (phoneNumber != null) {
                formattedPhoneNumber = PhoneNumberFormatter.format(phoneNumber);
            }
        }
        textView2.setText(formattedPhoneNumber);
    }

    private final void setupDescription() {
        FragmentGiftCardPhoneVerificationBinding phoneVerificationBinding = this.binding;
        if (phoneVerificationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            phoneVerificationBinding = null;
        }
        GiftCardPhoneVerificationFragment phoneVerificationFragment = this;
        // A tap goes through onSendClicked to navigateBack, which starts the send request.
        phoneVerificationBinding.verificationBtn.setOnClickListener(view -> onSendClicked(phoneVerificationFragment, view));
    }

    private static final void onSendClicked(GiftCardPhoneVerificationFragment phoneVerificationFragment, View view) {
        Intrinsics.checkNotNullParameter(phoneVerificationFragment, "");
        // Tracks here and again inside navigateBack, so a tap calls track twice while an error
        // retry calls it once.
        ViewModelTracker.track();
        phoneVerificationFragment.navigateBack();
    }

    private final void navigateBack() {
        ViewModelTracker.track();
        Context context = getContext();
        // Without an attached context nothing is sent, for example when a tap arrives after the
        // fragment has detached.
        if (context != null) {
            SendCodeViewModel viewModel = getViewModel();
            CardState cardState = getCardState();
            // A missing card state passes null as the card id to sendCode.
            viewModel.sendCode(context, cardState == null ? null : cardState.getCardId());
        }
    }

    private final void observeViewModel() {
        GiftCardPhoneVerificationFragment phoneVerificationFragment = this;
        // Observing with the view lifecycle owner ties both subscriptions to this view instance
        // rather than to the fragment.
        getViewModel().getSendCodeResult()
                .observe(getViewLifecycleOwner(), wrapper -> onSendCodeResult(phoneVerificationFragment, wrapper));
        getViewModel().getRegulationDocuments()
                .observe(getViewLifecycleOwner(), wrapper -> onRegulationDocuments(phoneVerificationFragment, wrapper));
    }

    private static final void onSendCodeResult(GiftCardPhoneVerificationFragment phoneVerificationFragment, ResponseWrapper responseWrapper) {
        String str = "";
        Intrinsics.checkNotNullParameter(phoneVerificationFragment, "");
        ResponseWrapper.Status status = responseWrapper.getStatus();
        switch (status) {
            case LOADING:
                // In this method, loading is hidden only on SUCCESS.
                LoadingView.DefaultImpls.showLoading$default(phoneVerificationFragment, false, 1, null);
                break;
            case ERROR:
                // Retry calls navigateBack again, which re-sends the code for the same card id.
                phoneVerificationFragment.showError(responseWrapper.getThrowable(),
                        view -> onSendRetryClicked(phoneVerificationFragment, view));
                break;
            case SUCCESS:
                {
                    LoadingView.DefaultImpls.hideLoading$default(phoneVerificationFragment, false, 1, null);
                    SendCodeOutput sendCodeOutput = (SendCodeOutput) responseWrapper.getData();
                    // Only a non-null output whose result is CODE_SENT goes on. A null output or
                    // any other result falls through to the action renderer below. Example:
                    // CODE_SENT with a card id and a FragmentHost activity replaces this screen,
                    // while CODE_SENT with a null card id shows nothing.
                    if ((sendCodeOutput != null ? sendCodeOutput.getResult() : null) == SendCodeResult.CODE_SENT) {
                        CardState cardState = phoneVerificationFragment.getCardState();
                        // CODE_SENT without a card id stops here, with no navigation and no
                        // message.
                        if (cardState == null || cardState.getCardId() == null) {
                            break;
                        }
                        FragmentActivity requireActivity = phoneVerificationFragment.requireActivity();
                        // A host that is not a FragmentHost also ends silently; the renderer is
                        // not used in that case.
                        FragmentHost navigator = requireActivity instanceof FragmentHost ? (FragmentHost) requireActivity : null;
                        if (navigator == null) {
                            break;
                        }
                        app.PhoneVerificationFragment.Factory companion = app.PhoneVerificationFragment.FACTORY;
                        CardState cardState2 = phoneVerificationFragment.getCardState();
                        if (cardState2 != null) {
                            String id2 = cardState2.getCardId();
                            if (id2 != null) {
                                str = id2;
                            }
                        }
                        // Replaces this screen with app.PhoneVerificationFragment for the card id.
                        navigator.replaceFragment(companion.newInstance(str), true, true);
                        break;
                    }
                    // The host activity must implement MessageHost, or this cast throws.
                    phoneVerificationFragment.actionRenderer.showFromOutput((MessageHost) phoneVerificationFragment.requireActivity(),
                            (BaseOutput) responseWrapper.getData());
                    break;
                }
            default:
                break;
        }
    }

    private static final void onSendRetryClicked(GiftCardPhoneVerificationFragment phoneVerificationFragment, View view) {
        Intrinsics.checkNotNullParameter(phoneVerificationFragment, "");
        // Retry runs the whole send path again, including its attached-context check.
        phoneVerificationFragment.navigateBack();
    }

    private static final void onRegulationDocuments(GiftCardPhoneVerificationFragment phoneVerificationFragment, ResponseWrapper responseWrapper) {
        Intrinsics.checkNotNullParameter(phoneVerificationFragment, "");
        ResponseWrapper.Status status = responseWrapper.getStatus();
        List list = null;
        switch (status) {
            case LOADING:
                LoadingView.DefaultImpls.showLoading$default(phoneVerificationFragment, false, 1, null);
                break;
            case ERROR:
                phoneVerificationFragment.showError(responseWrapper.getThrowable(),
                        view -> onRegulationsRetryClicked(phoneVerificationFragment, view));
                break;
            case SUCCESS:
                {
                    RegulationDocumentsOutput regulationDocumentsOutput = (RegulationDocumentsOutput) responseWrapper.getData();
                    // A null output passes a null list, which showRegulations treats as nothing to
                    // bind, though it still hides loading.
                    phoneVerificationFragment.showRegulations(regulationDocumentsOutput != null ? regulationDocumentsOutput.getData() : list);
                    break;
                }
            default:
                break;
        }
    }

    private static final void onRegulationsRetryClicked(GiftCardPhoneVerificationFragment phoneVerificationFragment, View view) {
        Intrinsics.checkNotNullParameter(phoneVerificationFragment, "");
        // Retry reloads the documents, and the result comes back through the same observer.
        phoneVerificationFragment.getViewModel().loadRegulationDocuments();
    }

    private final void showRegulations(List<RegulationDocument> list) {
        // Hidden first, so loading ends even when the list is null or empty.
        LoadingView.DefaultImpls.hideLoading$default(this, false, 1, null);
        if (list != null) {
            // If two documents share a type and both have links, the later listener replaces the
            // earlier one on the same label, because setOnClickListener keeps only one listener.
            for (RegulationDocument regulationDocument : list) {
                RegulationType regulationType = regulationDocument.getRegulationType();
                // Documents with no type are skipped.
                if (regulationType != null) {
                    // Maps the type through the lookup table: PRODUCT gives 1, PAYMENT 2 and RODO
                    // 3, and a type with no entry gives 0 and binds nothing. For a PAYMENT
                    // document, i is 2 and its link goes on paymentCardRegulation.
                    int i = WhenMappings.$SwitchMap$pl$goodie$datasource$model$response$giftcard$RegulationType[regulationType.ordinal()];
                    if (i == 1) {
                        FragmentGiftCardPhoneVerificationBinding phoneVerificationBinding = this.binding;
                        if (phoneVerificationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            phoneVerificationBinding = null;
                        }
                        LabelView itemView = phoneVerificationBinding.productRegulation;
                        Intrinsics.checkNotNullExpressionValue(itemView, "");
                        bindRegulationLink(itemView, regulationDocument.getLink());
                    } else if (i == 2) {
                        FragmentGiftCardPhoneVerificationBinding phoneVerificationBinding2 = this.binding;
                        if (phoneVerificationBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            phoneVerificationBinding2 = null;
                        }
                        LabelView itemView2 = phoneVerificationBinding2.paymentCardRegulation;
                        Intrinsics.checkNotNullExpressionValue(itemView2, "");
                        bindRegulationLink(itemView2, regulationDocument.getLink());
                    } else if (i == 3) {
                        FragmentGiftCardPhoneVerificationBinding phoneVerificationBinding3 = this.binding;
                        if (phoneVerificationBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            phoneVerificationBinding3 = null;
                        }
                        LabelView itemView3 = phoneVerificationBinding3.informationObligation;
                        Intrinsics.checkNotNullExpressionValue(itemView3, "");
                        bindRegulationLink(itemView3, regulationDocument.getLink());
                    }
                }
            }
        }
    }

    private final void bindRegulationLink(View view, final String str) {
        // A null link sets no new listener, so tapping the label does nothing unless an earlier
        // document set one.
        if (str != null) {
            final GiftCardPhoneVerificationFragment phoneVerificationFragment = this;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    GiftCardPhoneVerificationFragment.openLink(str, phoneVerificationFragment, view2);
                }
            });
        }
    }

    private static final void openLink(String str, GiftCardPhoneVerificationFragment phoneVerificationFragment, View view) {
        Intrinsics.checkNotNullParameter(phoneVerificationFragment, "");
        // Uri.parse does not reject malformed text, so any link string still builds an intent.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
        // startActivity runs only when resolveActivity finds a handler for the VIEW intent;
        // otherwise a toast is shown.
        if (intent.resolveActivity(phoneVerificationFragment.requireActivity().getPackageManager()) != null) {
            phoneVerificationFragment.startActivity(intent);
        } else {
            FragmentUiUtils.showToast(phoneVerificationFragment, pl.ixvenia.prd.R.string.gift_card_calendar_app_not_found_pdf, 0);
        }
    }

    private final CardState getCardState() {
        // The first call runs CardStateLoader; later calls return the cached value, even if the
        // arguments change.
        return (CardState) this.cardState.getValue();
    }

    private final SendCodeViewModel getViewModel() {
        // The first call builds the view model through ViewModelHelper; later calls return the
        // same instance from the lazy.
        return (SendCodeViewModel) this.viewModel.getValue();
    }

    // Ordinal lookup tables for the enum switches above.
    public static final class WhenMappings {
        public static final int[] $SwitchMap$pl$goodie$datasource$model$ResponseWrapper$Status;
        public static final int[] $SwitchMap$pl$goodie$datasource$model$response$giftcard$RegulationType;

        static {
            int[] is = new int[ResponseWrapper.Status.values().length];
            is[ResponseWrapper.Status.LOADING.ordinal()] = 1;
            is[ResponseWrapper.Status.ERROR.ordinal()] = 2;
            is[ResponseWrapper.Status.SUCCESS.ordinal()] = 3;
            $SwitchMap$pl$goodie$datasource$model$ResponseWrapper$Status = is;
            int[] is1 = new int[RegulationType.values().length];
            is1[RegulationType.PRODUCT.ordinal()] = 1;
            is1[RegulationType.PAYMENT.ordinal()] = 2;
            is1[RegulationType.RODO.ordinal()] = 3;
            $SwitchMap$pl$goodie$datasource$model$response$giftcard$RegulationType = is1;
        }
    }
}
