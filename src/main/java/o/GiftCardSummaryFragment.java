/*
 * Runs the gift card summary screen. onCreateView inflates the layout into binding, and
 * onViewCreated then wires the view callbacks and observes three view model streams, all of which
 * read that binding. The card draft stream fills the amount picker and card preview and keeps the
 * draft for the preview button. The pay button validates the phone number and sends phone and
 * normalized name to the view model. The add result stream then shows loading, an error with
 * retry, a phone error, or on success rebuilds the task stack. The regulations stream binds the
 * product and payment document links.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.math.BigDecimal;
import java.util.List;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.giftcard.Asset;
import pl.ixvenia.datasource.model.response.giftcard.RegulationDocument;
import pl.ixvenia.datasource.model.response.giftcard.RegulationDocumentsOutput;
import pl.ixvenia.datasource.model.response.giftcard.RegulationType;
import pl.ixvenia.datasource.model.response.giftcard.WishCardAddResultData;
import pl.ixvenia.datasource.model.response.giftcard.WishCardAddStatus;
import pl.ixvenia.prd.R;

/**
 * Every handler reads binding, which is assigned only in onCreateView, so none may run before the
 * view exists.
 */
public final class GiftCardSummaryFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);

    /**
     * Resolved through GiftCardSummaryFragment$viewModel$2 on the first getValue call, in
     * synchronized mode, so later reads get the same instance.
     */
    private final LazyValue viewModel$delegate;
    /**
     * Assigned only in onCreateView. Every reader falls back on the uninitialized-property helper
     * while it is still null.
     */
    private GiftCardPersonalizationSummaryBinding binding;
    /**
     * Latest draft from the view model's draft stream. openPreview sends it on, so it stays unset
     * until the first draft arrives.
     */
    private GiftCardDraft cardLabel;

    public static final class Companion {
        private Companion() {
        }

        public final GiftCardSummaryFragment newInstance() {
            return new GiftCardSummaryFragment();
        }

        /**
         * The marker argument only selects this overload and is ignored.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    public GiftCardSummaryFragment() {
        super(0, 1, null);
        // The view model is not created here; the lazy value builds it on the first getViewModel
        // call.
        viewModel$delegate = Lazies.lazy(LazyMode.SYNCHRONIZED, new GiftCardSummaryFragment$viewModel$2(this, null, null));
    }

    /**
     * Static accessor that lets ShowCardAction read the binding. It returns null before
     * onCreateView.
     */
    public static final GiftCardPersonalizationSummaryBinding bindingOf(GiftCardSummaryFragment fragment) {
        return fragment.binding;
    }

    /**
     * Lets SelectionChangeHandler reach the view model and forces the lazy resolution if it has
     * not happened yet.
     */
    public static final GiftCardSummaryViewModel viewModelOf(GiftCardSummaryFragment fragment) {
        return fragment.getViewModel();
    }

    private final GiftCardSummaryViewModel getViewModel() {
        return (GiftCardSummaryViewModel) viewModel$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(inflater, "");
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToParent false because the returned root is attached to the
        // container by the fragment framework.
        GiftCardPersonalizationSummaryBinding inflated = GiftCardPersonalizationSummaryBinding.inflate(inflater, container, false);
        NullChecks.checkNotNullExpressionValue(inflated, "");
        // Stored before returning so onViewCreated, onActivityResult and every listener can reach
        // the views.
        this.binding = inflated;
        if (inflated == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            inflated = null;
        }
        return inflated.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(view, "");
        super.onViewCreated(view, savedInstanceState);
        // Records the summary-open event before wiring, then calls setupBindings and
        // observeViewModel, both of which rely on binding from onCreateView.
        app.GiftCardEvents.INSTANCE.summaryOpen();
        setupBindings();
        observeViewModel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GiftCardPersonalizationSummaryBinding currentBinding = this.binding;
        if (currentBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }
        // Every activity result goes to the phone input with no request code filter here. This is
        // how a contact picked after openContacts reaches it.
        currentBinding.phoneInputView.handleActivityResult(requestCode, resultCode, data, this);
    }

    private final void setupBindings() {
        GiftCardPersonalizationSummaryBinding binding = this.binding;
        GiftCardPersonalizationSummaryBinding currentBinding = null;
        if (binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding = null;
        }
        // Amount changes go straight to the view model through SelectionChangeHandler; the
        // fragment itself keeps no amount.
        MoneyAmountsView amountPicker = binding.moneyAmountsView;
        NullChecks.checkNotNullExpressionValue(amountPicker, "");
        // Only the selection handler is passed; the amounts, their step and the first selection
        // keep their defaults.
        amountPicker.setAmounts(new SelectionChangeHandler());
        GiftCardPersonalizationSummaryBinding binding2 = this.binding;
        if (binding2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding2 = null;
        }
        // Only gaining focus records the wishes-edit event; losing focus does nothing.
        binding2.userNameInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean z) {
                GiftCardSummaryFragment.onFocusChanged(view, z);
            }
        });
        GiftCardPersonalizationSummaryBinding binding3 = this.binding;
        if (binding3 == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding3 = null;
        }
        // The contacts button opens the picker with this fragment as caller, so its result returns
        // through onActivityResult.
        binding3.phoneInputView.setContactsButtonClickListener(new ShowCardAction());
        GiftCardPersonalizationSummaryBinding binding4 = this.binding;
        if (binding4 == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding4 = null;
        }
        // The pay button goes through onShareClicked, which validates the phone before submitting.
        binding4.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GiftCardSummaryFragment.onShareClicked(GiftCardSummaryFragment.this, view);
            }
        });
        GiftCardPersonalizationSummaryBinding binding5 = this.binding;
        if (binding5 == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding5 = null;
        }
        // The preview button opens the preview activity with the stored draft.
        binding5.previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GiftCardSummaryFragment.onRedeemClicked(GiftCardSummaryFragment.this, view);
            }
        });
        GiftCardPersonalizationSummaryBinding binding6 = this.binding;
        if (binding6 == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding6 = null;
        }
        // Close and back on the card preview behave alike: each records the back event and presses
        // back on the host activity.
        binding6.giftCardPreviewView.setOnCloseClick(new CloseAction());
        GiftCardPersonalizationSummaryBinding binding7 = this.binding;
        if (binding7 == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
        } else {
            currentBinding = binding7;
        }
        currentBinding.giftCardPreviewView.setOnBackClick(new BackAction());
    }

    /**
     * Adapts the amount picker's one-argument callback to the view model. invoke casts its
     * argument, so the picker must report BigDecimal amounts.
     */
    private final class SelectionChangeHandler extends ArityLambda implements Invokable1 {
        SelectionChangeHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onAmountSelected((BigDecimal) obj);
            return UnitValue.INSTANCE;
        }

        public final void onAmountSelected(BigDecimal amount) {
            NullChecks.checkNotNullParameter(amount, "");
            GiftCardSummaryFragment.viewModelOf(GiftCardSummaryFragment.this).onAmountSelected(amount);
        }
    }

    private static final void onFocusChanged(View view, boolean z) {
        if (z) {
            app.GiftCardEvents.INSTANCE.wishesEdit();
        }
    }

    /**
     * The pay event is recorded on every tap, even when validation fails and nothing is submitted.
     */
    private static final void onShareClicked(GiftCardSummaryFragment giftCardSummaryFragment, View view) {
        NullChecks.checkNotNullParameter(giftCardSummaryFragment, "");
        app.GiftCardEvents.INSTANCE.payForCard();
        GiftCardPersonalizationSummaryBinding currentBinding = giftCardSummaryFragment.binding;
        if (currentBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }
        // An invalid phone number stops here; submitCard and the add-result flow run only after
        // validate returns true.
        if (currentBinding.phoneInputView.validate()) {
            giftCardSummaryFragment.submitCard();
        }
    }

    private static final void onRedeemClicked(GiftCardSummaryFragment giftCardSummaryFragment, View view) {
        NullChecks.checkNotNullParameter(giftCardSummaryFragment, "");
        giftCardSummaryFragment.openPreview();
    }

    private final class CloseAction extends ArityLambda implements Invokable0 {
        CloseAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            close();
            return UnitValue.INSTANCE;
        }

        public final void close() {
            app.GiftCardEvents.INSTANCE.back();
            FragmentActivity activity = GiftCardSummaryFragment.this.getActivity();
            // getActivity is null once the fragment is detached, and then the tap only records the
            // event.
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    private final class BackAction extends ArityLambda implements Invokable0 {
        BackAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            goBack();
            return UnitValue.INSTANCE;
        }

        public final void goBack() {
            app.GiftCardEvents.INSTANCE.back();
            FragmentActivity activity = GiftCardSummaryFragment.this.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    /**
     * Records the contacts-open event and lets the phone input start contact picking with this
     * fragment as caller.
     */
    private final class ShowCardAction extends ArityLambda implements Invokable0 {
        ShowCardAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            openContacts();
            return UnitValue.INSTANCE;
        }

        public final void openContacts() {
            app.GiftCardEvents.INSTANCE.contactsOpen();
            GiftCardPersonalizationSummaryBinding currentBinding = GiftCardSummaryFragment.bindingOf(GiftCardSummaryFragment.this);
            if (currentBinding == null) {
                NullChecks.throwUninitializedPropertyAccessException("");
                currentBinding = null;
            }
            currentBinding.phoneInputView.openContacts(GiftCardSummaryFragment.this);
        }
    }

    private final void observeViewModel() {
        // All three observers are bound to the view lifecycle owner, so they stop receiving values
        // when the view is destroyed and are registered again on the next onViewCreated.
        getViewModel().getAddResult().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                GiftCardSummaryFragment.onAddResult(GiftCardSummaryFragment.this, (WishCardAddResultData) obj);
            }
        });
        getViewModel().getRegulations().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                GiftCardSummaryFragment.onRegulationsLoaded(GiftCardSummaryFragment.this, (ResponseWrapper) obj);
            }
        });
        getViewModel().getCardDraft().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                GiftCardSummaryFragment.onCardDraftLoaded(GiftCardSummaryFragment.this, (GiftCardDraft) obj);
            }
        });
    }

    /**
     * The status ordinal is turned into a case number by WhenMappings: 1 loading, 2 error, 3 phone
     * verification failed, 4 success. Any unmapped status reads 0 and falls to default. For
     * example SUCCESS gives 4, which hides loading and restarts the task.
     */
    private static final void onAddResult(GiftCardSummaryFragment giftCardSummaryFragment, WishCardAddResultData wishCardAddResultData) {
        NullChecks.checkNotNullParameter(giftCardSummaryFragment, "");
        GiftCardPersonalizationSummaryBinding currentBinding = null;
        switch (WhenMappings.$SwitchMap$pl$goodie$datasource$model$response$giftcard$WishCardAddStatus[wishCardAddResultData.getStatus().ordinal()]) {
            case 1:
                LoadingView.DefaultImpls.showLoading(giftCardSummaryFragment, false, 1, null);
                return;
            case 2:
                // Retry resubmits with the phone and name as they stand in the inputs at the
                // moment of the tap.
                giftCardSummaryFragment.showError(wishCardAddResultData.getError(), new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        GiftCardSummaryFragment.onRetryClicked(giftCardSummaryFragment, view);
                    }
                });
                return;
            case 3:
                LoadingView.DefaultImpls.hideLoading(giftCardSummaryFragment, false, 1, null);
                GiftCardPersonalizationSummaryBinding binding2 = giftCardSummaryFragment.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("");
                } else {
                    currentBinding = binding2;
                }
                PhoneInputView phoneInput = currentBinding.phoneInputView;
                // A failed phone verification is shown on the phone input itself, not as a screen
                // error.
                String string = giftCardSummaryFragment.getString(R.string.gift_cards_phone_number_not_correct);
                NullChecks.checkNotNullExpressionValue(string, "");
                phoneInput.showError(string);
                return;
            case 4:
                LoadingView.DefaultImpls.hideLoading(giftCardSummaryFragment, false, 1, null);
                // finishAffinity closes this activity and those below it in the task, so only the
                // rebuilt stack remains afterwards.
                giftCardSummaryFragment.requireActivity().finishAffinity();
                // Rebuild the back stack: home, home on the discover tab, then the gift cards screen.
                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(giftCardSummaryFragment.requireContext());
                NullChecks.checkNotNullExpressionValue(taskStackBuilder, "");
                HomeActivity.IntentBuilder homeStarter = HomeActivity.Companion;
                Context requireContext = giftCardSummaryFragment.requireContext();
                NullChecks.checkNotNullExpressionValue(requireContext, "");
                taskStackBuilder.addNextIntent(HomeActivity.IntentBuilder.createIntent$default(homeStarter, requireContext, null, null, 6, null));
                Context requireContext2 = giftCardSummaryFragment.requireContext();
                NullChecks.checkNotNullExpressionValue(requireContext2, "");
                taskStackBuilder.addNextIntent(HomeActivity.IntentBuilder.createIntent$default(homeStarter, requireContext2, HomeTab.DISCOVER, null, 4, null));
                Context requireContext3 = giftCardSummaryFragment.requireContext();
                NullChecks.checkNotNullExpressionValue(requireContext3, "");
                // The gift cards screen is addressed by class name, so renaming that activity
                // requires changing this string.
                taskStackBuilder.addNextIntent(new Intent().setClassName(requireContext3, "o.WishCardActivity"));
                taskStackBuilder.startActivities();
                return;
            default:
                return;
        }
    }

    /**
     * Repeats submitCard, reading the current input values again.
     */
    private static final void onRetryClicked(GiftCardSummaryFragment giftCardSummaryFragment, View view) {
        NullChecks.checkNotNullParameter(giftCardSummaryFragment, "");
        giftCardSummaryFragment.submitCard();
    }

    /**
     * Case 1 shows loading. Case 2 passes the document list to showRegulations, as null when the
     * payload is null. Case 3 only hides loading, so on error no links are bound.
     */
    private static final void onRegulationsLoaded(GiftCardSummaryFragment giftCardSummaryFragment, ResponseWrapper responseWrapper) {
        NullChecks.checkNotNullParameter(giftCardSummaryFragment, "");
        List list = null;
        switch (WhenMappings.$SwitchMap$pl$goodie$datasource$model$ResponseWrapper$Status[responseWrapper.getStatus().ordinal()]) {
            case 1:
                LoadingView.DefaultImpls.showLoading(giftCardSummaryFragment, false, 1, null);
                return;
            case 2:
                RegulationDocumentsOutput regulationDocumentsOutput = (RegulationDocumentsOutput) responseWrapper.getData();
                if (regulationDocumentsOutput != null) {
                    list = regulationDocumentsOutput.getData();
                }
                giftCardSummaryFragment.showRegulations(list);
                return;
            case 3:
                LoadingView.DefaultImpls.hideLoading(giftCardSummaryFragment, false, 1, null);
                return;
            default:
                return;
        }
    }

    private static final void onCardDraftLoaded(GiftCardSummaryFragment giftCardSummaryFragment, GiftCardDraft draft) {
        NullChecks.checkNotNullParameter(giftCardSummaryFragment, "");
        NullChecks.checkNotNullExpressionValue(draft, "");
        // Stored first because the steps below and openPreview read the draft from cardLabel.
        giftCardSummaryFragment.cardLabel = draft;
        GiftCardPersonalizationSummaryBinding binding = giftCardSummaryFragment.binding;
        GiftCardPersonalizationSummaryBinding currentBinding = null;
        if (binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding = null;
        }
        GiftCardPersonalizationSummaryBinding binding2 = binding;
        // Each new draft moves the picker selection to the draft's amount.
        MoneyAmountsView amountPicker = binding2.moneyAmountsView;
        GiftCardDraft draft2 = giftCardSummaryFragment.cardLabel;
        if (draft2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            draft2 = null;
        }
        // The second argument is passed as true whenever a draft is shown; its effect lies in
        // MoneyAmountsView.
        amountPicker.setSelection(draft2.getAmount(), true);
        GiftCardPersonalizationSummaryBinding binding3 = giftCardSummaryFragment.binding;
        if (binding3 == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding3 = null;
        }
        GiftCardPreviewView cardPreview = binding3.giftCardPreviewView;
        GiftCardDraft draft3 = giftCardSummaryFragment.cardLabel;
        if (draft3 == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            draft3 = null;
        }
        // The preview shows the wishes stored in the draft's card.
        cardPreview.setWishes(draft3.getCard().getCardWishes());
        GiftCardPersonalizationSummaryBinding binding4 = giftCardSummaryFragment.binding;
        if (binding4 == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding4 = null;
        }
        CardBackgroundView cardBackground = binding4.giftCardPreviewView.getCardBackground();
        GradientDrawableFactory cardBackgrounds = GradientDrawableFactory.INSTANCE;
        Context requireContext = giftCardSummaryFragment.requireContext();
        NullChecks.checkNotNullExpressionValue(requireContext, "");
        GiftCardDraft draft4 = giftCardSummaryFragment.cardLabel;
        if (draft4 == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            draft4 = null;
        }
        // Background gradient built from the draft's card color. The other arguments are fixed, so
        // only the color differs between drafts.
        cardBackground.setBackgroundRes(GradientDrawableFactory.createGradientDrawable$default(cardBackgrounds, requireContext, draft4.getCard().getCardColor(), 0, true, false, 16, null));
        GiftCardDraft draft5 = giftCardSummaryFragment.cardLabel;
        if (draft5 == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            draft5 = null;
        }
        Asset asset = draft5.getCard().getAsset();
        // A card without an asset leaves the preview's asset unchanged.
        if (asset != null) {
            GiftCardPersonalizationSummaryBinding binding5 = giftCardSummaryFragment.binding;
            if (binding5 == null) {
                NullChecks.throwUninitializedPropertyAccessException("");
            } else {
                currentBinding = binding5;
            }
            currentBinding.giftCardPreviewView.setAsset(asset);
        }
    }

    /**
     * Tapping preview before any draft has arrived reaches the uninitialized-property helper,
     * because cardLabel is still null.
     */
    private final void openPreview() {
        Context requireContext = requireContext();
        GiftCardDraft draft = this.cardLabel;
        if (draft == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            draft = null;
        }
        NullChecks.checkNotNullExpressionValue(requireContext, "");
        // The preview activity is addressed by class name and receives the draft under "draft"
        // with "editable" set to true.
        startActivity(new Intent().setClassName(requireContext, "o.GiftCardPreviewActivity").putExtra("draft", draft).putExtra("editable", true));
    }

    /**
     * Collects the phone number from the phone input and the name text normalized by
     * TextNormalizer, then starts addCard. Progress and the outcome come back through the
     * add-result observer.
     */
    private final void submitCard() {
        GiftCardSummaryViewModel viewModel = getViewModel();
        GiftCardPersonalizationSummaryBinding binding = this.binding;
        GiftCardPersonalizationSummaryBinding currentBinding = null;
        if (binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding = null;
        }
        String phoneNumber = binding.phoneInputView.getPhoneNumber();
        GiftCardPersonalizationSummaryBinding binding2 = this.binding;
        if (binding2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
        } else {
            currentBinding = binding2;
        }
        viewModel.addCard(phoneNumber, TextNormalizer.normalize(String.valueOf(currentBinding.userNameInput.getText())));
    }

    /**
     * Hides loading, then binds each document by type. PRODUCT (case 1) goes to productRegulation
     * with the product event, and PAYMENT (case 2) goes to tpayRegulations with the payment event.
     * A document with a null or other type is skipped, and a null list binds nothing.
     */
    private final void showRegulations(List<RegulationDocument> list) {
        LoadingView.DefaultImpls.hideLoading(this, false, 1, null);
        List<RegulationDocument> list2 = list;
        if (list2 != null) {
            for (RegulationDocument regulationDocument : list2) {
                RegulationType regulationType = regulationDocument.getRegulationType();
                if (regulationType != null) {
                    int i = WhenMappings.$SwitchMap$pl$goodie$datasource$model$response$giftcard$RegulationType[regulationType.ordinal()];
                    GiftCardPersonalizationSummaryBinding currentBinding = null;
                    if (i == 1) {
                        GiftCardPersonalizationSummaryBinding binding2 = this.binding;
                        if (binding2 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("");
                        } else {
                            currentBinding = binding2;
                        }
                        RegulationView textView = currentBinding.productRegulation;
                        NullChecks.checkNotNullExpressionValue(textView, "");
                        bindLink(textView, regulationDocument.getLink(), GiftCardSummaryFragment$productTermsClick.INSTANCE);
                    } else if (i == 2) {
                        GiftCardPersonalizationSummaryBinding binding3 = this.binding;
                        if (binding3 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("");
                        } else {
                            currentBinding = binding3;
                        }
                        RegulationView textView2 = currentBinding.tpayRegulations;
                        NullChecks.checkNotNullExpressionValue(textView2, "");
                        bindLink(textView2, regulationDocument.getLink(), GiftCardSummaryFragment$paymentTermsClick.INSTANCE);
                    }
                }
            }
        }
    }

    /**
     * Attaches a listener only when url is non-null, so a document without a link leaves its view
     * as it was.
     */
    private final void bindLink(View view, final String url, final Invokable0<UnitValue> onClick) {
        if (url != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    GiftCardSummaryFragment.onLinkClicked(onClick, url, GiftCardSummaryFragment.this, view2);
                }
            });
        }
    }

    /**
     * Runs the tracking callback first, then opens the link with a view intent only when an
     * activity can handle it. Otherwise it shows a message instead of calling startActivity.
     */
    private static final void onLinkClicked(Invokable0 onClick, String str, GiftCardSummaryFragment giftCardSummaryFragment, View view) {
        NullChecks.checkNotNullParameter(giftCardSummaryFragment, "");
        if (onClick != null) {
            onClick.invoke();
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
        if (intent.resolveActivity(giftCardSummaryFragment.requireActivity().getPackageManager()) != null) {
            giftCardSummaryFragment.startActivity(intent);
        } else {
            FragmentUiUtils.showMessage$default(giftCardSummaryFragment, R.string.gift_card_calendar_app_not_found_pdf, 0, 2, null);
        }
    }

    @Override
    public ToolbarConfiguration getToolbarConfiguration() {
        // The toolbar title comes from the summary screen string, with null as the second
        // argument.
        return simpleToolbarConfiguration(R.string.gift_card_summary_screen_title, null);
    }

    /**
     * Lookup tables from each enum's ordinal to the case numbers used above, starting at 1. Switch
     * numbering therefore does not depend on enum declaration order, and constants left out keep 0
     * and reach default. For example ResponseWrapper.Status.ERROR maps to 3.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$pl$goodie$datasource$model$response$giftcard$WishCardAddStatus;
        public static final int[] $SwitchMap$pl$goodie$datasource$model$ResponseWrapper$Status;
        public static final int[] $SwitchMap$pl$goodie$datasource$model$response$giftcard$RegulationType;

        static {
            int[] is = new int[WishCardAddStatus.values().length];
            is[WishCardAddStatus.LOADING.ordinal()] = 1;
            is[WishCardAddStatus.ERROR.ordinal()] = 2;
            is[WishCardAddStatus.PHONE_VERIFICATION_FAILED.ordinal()] = 3;
            is[WishCardAddStatus.SUCCESS.ordinal()] = 4;
            $SwitchMap$pl$goodie$datasource$model$response$giftcard$WishCardAddStatus = is;
            int[] is1 = new int[ResponseWrapper.Status.values().length];
            is1[ResponseWrapper.Status.LOADING.ordinal()] = 1;
            is1[ResponseWrapper.Status.SUCCESS.ordinal()] = 2;
            is1[ResponseWrapper.Status.ERROR.ordinal()] = 3;
            $SwitchMap$pl$goodie$datasource$model$ResponseWrapper$Status = is1;
            int[] is2 = new int[RegulationType.values().length];
            is2[RegulationType.PRODUCT.ordinal()] = 1;
            is2[RegulationType.PAYMENT.ordinal()] = 2;
            $SwitchMap$pl$goodie$datasource$model$response$giftcard$RegulationType = is2;
        }
    }
}
