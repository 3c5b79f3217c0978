/*
 * Drives the gift card summary screen through the fragment lifecycle. onCreate reads the auto-play
 * flag and GiftCardCurrentState from the arguments, and onCreateView inflates the binding.
 * onViewCreated fills the card preview, picks the action button's behaviour from the state's
 * OfflineAvailability, and starts observing the ReceiveGiftCardViewModel before handing it the
 * state. The view model drives the rest through two LiveData streams: animation states, which open
 * the preview activity once when auto-play is on, and cancel events, which either show a message
 * through the host or run the finish flow. Results from the preview and intro activities return
 * through onActivityResult under request codes 123 and 6373.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import java.text.DecimalFormat;

import common.GiftCardCurrentState;
import common.OfflineAvailability;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.core.IntroType;
import pl.ixvenia.datasource.model.response.giftcard.Asset;
import pl.ixvenia.datasource.model.response.giftcard.receive.GiftCardPreviewAnimationState;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.prd.R;

/**
 * Screen summarising a gift card being sent or received. Everything it shows comes from the
 * GiftCardCurrentState in its arguments. Without that state, bindCurrentState finishes the host activity.
 */
public final class ReceiveGiftCardFragment extends BaseFragment {
    public static final Factory FACTORY = new Factory(null);
    /**
     * Read from the arguments in onCreate. renderState clears it when it opens the preview
     * activity, so an auto-play launch happens at most once per fragment instance.
     */
    private boolean autoPlay;
    /**
     * Set in onCreateView. Every read checks it and throws the uninitialized property exception
     * while it is null, so any view work must wait until onCreateView has run.
     */
    private GiftCardPreviewBinding binding;
    /**
     * Null when there are no arguments or no state among them. Most methods check it, but the 6373
     * result path asserts that it is set.
     */
    private GiftCardCurrentState currentState;
    /**
     * Action for the main button, picked by status in bindCurrentState. It stays null for a status
     * outside WhenMappings, and then a click only records the event.
     */
    private kotlin.jvm.functions.Function0<Unit> onBackClick;
    /**
     * Built with every Action value and an ActionListener; showOutput uses it to display a
     * BaseOutput on the host.
     */
    private final UserCommunicationHandler<Action> adapter;
    /**
     * Both lazies run their provider once, under a lock because of SYNCHRONIZED, on the first
     * getValue call made through getViewModel or getUserInformationManager.
     */
    private final Lazy viewModel;
    private final Lazy userInformationManager;

    public static final class Factory {
        private Factory() {
        }

        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the flag and state under the same keys that readArguments and StateProvider read
         * back. With mismatched keys, currentState would stay null and the activity would be
         * finished.
         */
        public final ReceiveGiftCardFragment newInstance(GiftCardCurrentState state, boolean autoPlay) {
            Intrinsics.checkNotNullParameter(state, "");
            ReceiveGiftCardFragment receiveGiftCardFragment = new ReceiveGiftCardFragment();
            receiveGiftCardFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_SCREEN_AUTO_PLAY", Boolean.valueOf(autoPlay)), TuplesKt.to("EXTRA_CURRENT_STATE", state)));
            return receiveGiftCardFragment;
        }
    }

    /**
     * The only entry, CLOSE, has the key "Close", which getKey exposes to
     * UserCommunicationHandler.Keyed.
     */
    public enum Action implements UserCommunicationHandler.Keyed {
        CLOSE("Close");

        private final String key;

        Action(String str) {
            this.key = str;
        }

        @Override
        public String getKey() {
            return this.key;
        }
    }

    public ReceiveGiftCardFragment() {
        super(null, null, 0, 7, null);
        // The view model lookup gets a StateProvider as its parameters, so building the view model
        // reads the state from the arguments a second time.
        this.viewModel = getCenterY.onMessageChannelReady(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ReceiveGiftCardFragment$ViewModelLazy(this, null, new StateProvider()));
        this.userInformationManager = getCenterY.onMessageChannelReady(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ReceiveGiftCardFragment$UserInformationProvider(this, null, null));
        this.adapter = new UserCommunicationHandler<>(new ReceiveGiftCardFragment$ActionListener(), ArraysKt.asList(Action.values()));
    }

    /**
     * Static accessor through which ActivateAction and ViewModelBackAction reach the lazily
     * created view model.
     */
    public static final ReceiveGiftCardViewModel viewModelOf(ReceiveGiftCardFragment r) {
        return r.getViewModel();
    }

    private final ReceiveGiftCardViewModel getViewModel() {
        return (ReceiveGiftCardViewModel) this.viewModel.getValue();
    }

    private final UserInformationManager getUserInformationManager() {
        return (UserInformationManager) this.userInformationManager.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before onCreateView and onViewCreated, so autoPlay and currentState are ready when
        // the view is bound.
        readArguments();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        GiftCardPreviewBinding inflate = GiftCardPreviewBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inflate = null;
        }
        return inflate.getRoot();
    }

    /**
     * With no arguments both fields are left as they are, so autoPlay stays false and currentState
     * stays null. A missing flag also reads as false.
     */
    private final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.autoPlay = arguments.getBoolean("EXTRA_SCREEN_AUTO_PLAY", false);
            this.currentState = (GiftCardCurrentState) arguments.getParcelable("EXTRA_CURRENT_STATE");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        // When the flag is on, auto-play is started here. renderState later either consumes the
        // flag or calls stopAutoPlay.
        if (this.autoPlay) {
            NavigationController.DefaultImpls.startAutoPlay$default(this, false, 1, null);
        }
        // The preview-open event is recorded each time the view is created.
        app.GiftCardEvents.INSTANCE.previewOpen();
        // setupButton and bindCurrentState both read binding, which onCreateView has set by this
        // point.
        setupButton();
        bindCurrentState();
        // The observers are attached before bindState hands the state to the view model. Being
        // tied to the view lifecycle, they are removed when the view is destroyed.
        observeViewModel();
        bindState();
    }

    @Override
    public ToolbarConfiguration getToolbarConfiguration() {
        return BaseFragment.simpleToolbarConfiguration$default(this, R.string.gift_card_receiving_summary_title, null, 2, null);
    }

    /**
     * Does nothing without a state, so the view model never receives a null state from here.
     */
    private final void bindState() {
        GiftCardCurrentState receiveState = this.currentState;
        if (receiveState != null) {
            getViewModel().setState(receiveState);
        }
    }

    /**
     * Fills the preview from the state. The value group's visibility, the button label and
     * onBackClick depend on the status. The wishes, card colour, amount and, when present, the
     * asset and summary text are set for every status.
     */
    private final void bindCurrentState() {
        GiftCardCurrentState receiveState = this.currentState;
        GiftCardPreviewBinding messageBinding = null;
        if (receiveState != null) {
            // The branch numbers come from WhenMappings: 1 is SENDING, 2 is THANK_YOU and 3 is
            // RECEIVING. A status not listed there maps to 0, which leaves the value group
            // and onBackClick untouched.
            int status = WhenMappings.$EnumSwitchMapping$0[receiveState.getOffline().ordinal()];
            if (status == 1) {
                GiftCardPreviewBinding visibilityBinding = this.binding;
                if (visibilityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    visibilityBinding = null;
                }
                View view = visibilityBinding.valueGroup;
                Intrinsics.checkNotNullExpressionValue(view, "");
                // 0 is View.VISIBLE. The sending status shows the value and the back label, and
                // its button just finishes the host.
                view.setVisibility(0);
                GiftCardPreviewBinding buttonBinding = this.binding;
                if (buttonBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    buttonBinding = null;
                }
                buttonBinding.actionButton.setText(R.string.gift_card_back_btn_label);
                this.onBackClick = new FinishActivityOnBack();
            } else if (status == 2) {
                GiftCardPreviewBinding visibilityBinding = this.binding;
                if (visibilityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    visibilityBinding = null;
                }
                View view = visibilityBinding.valueGroup;
                Intrinsics.checkNotNullExpressionValue(view, "");
                // 8 is View.GONE, so the thank-you status shows no value.
                view.setVisibility(8);
                GiftCardPreviewBinding buttonBinding = this.binding;
                if (buttonBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    buttonBinding = null;
                }
                buttonBinding.actionButton.setText(R.string.gift_card_back_btn_label);
                // Same label as sending; here the button finishes the host through
                // FinishActivityOnClose.
                this.onBackClick = new FinishActivityOnClose();
            } else if (status == 3) {
                GiftCardPreviewBinding visibilityBinding = this.binding;
                if (visibilityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    visibilityBinding = null;
                }
                View view = visibilityBinding.valueGroup;
                Intrinsics.checkNotNullExpressionValue(view, "");
                view.setVisibility(0);
                GiftCardPreviewBinding buttonBinding = this.binding;
                if (buttonBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    buttonBinding = null;
                }
                // Receiving is the only status whose button does not finish the activity. It shows
                // the activate label and calls the view model's onReceiveResult instead.
                buttonBinding.actionButton.setText(R.string.gift_card_activate);
                this.onBackClick = new ActivateAction();
            }
            GiftCardPreviewBinding wishesBinding = this.binding;
            if (wishesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                wishesBinding = null;
            }
            wishesBinding.giftCardPreviewView.setWishes(receiveState.getPersonalizationState().getCardWishes());
            GiftCardPreviewBinding renderBinding = this.binding;
            if (renderBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                renderBinding = null;
            }
            renderBinding.giftCardPreviewView.render();
            GiftCardPreviewBinding backgroundBinding = this.binding;
            if (backgroundBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                backgroundBinding = null;
            }
            CardBackgroundView backgroundView = backgroundBinding.giftCardPreviewView.getCardBackground();
            GradientDrawableFactory cardColors = GradientDrawableFactory.INSTANCE;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "");
            backgroundView.setBackgroundRes(GradientDrawableFactory.createGradientDrawable$default(cardColors, requireContext, receiveState.getPersonalizationState().getCardColor(), 0, true, false, 16, null));
            Asset asset = receiveState.getPersonalizationState().getAsset();
            // Without an asset no setAsset call is made, so the preview view's asset is left as it
            // is.
            if (asset != null) {
                GiftCardPreviewBinding assetBinding = this.binding;
                if (assetBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    assetBinding = null;
                }
                assetBinding.giftCardPreviewView.setAsset(asset);
            }
            String string = getString(R.string.amount_decimal_pattern);
            Intrinsics.checkNotNullExpressionValue(string, "");
            GiftCardPreviewBinding amountBinding = this.binding;
            if (amountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                amountBinding = null;
            }
            // The initial amount is formatted by a DecimalFormat built from the
            // amount_decimal_pattern resource, using the default locale's symbols. The result is
            // the format argument of pln_string.
            amountBinding.cardValue.setText(getString(R.string.pln_string, new DecimalFormat(string).format(receiveState.getInitialAmountValue())));
            String message = receiveState.getGiftCardSummaryText();
            // A null summary text leaves cardInfo with its inflated content.
            if (message != null) {
                GiftCardPreviewBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    messageBinding = currentBinding;
                }
                messageBinding.cardInfo.setText(message);
            }
        }
        if (receiveState == null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Both observers use the view's lifecycle owner, so they end with the view and are registered
     * again on each onViewCreated.
     */
    private final void observeViewModel() {
        getViewModel().getStateLiveData().observe(getViewLifecycleOwner(), state -> observeState$lambda$3(this, state));
        getViewModel().getCanceledEvent().observe(getViewLifecycleOwner(), canceled -> observeCancel$lambda$4(this, canceled));
    }

    /**
     * Throws on a null state emission; otherwise passes the state to renderState.
     */
    private static final void observeState$lambda$3(ReceiveGiftCardFragment receiveGiftCardFragment, GiftCardPreviewAnimationState giftCardPreviewAnimationState) {
        Intrinsics.checkNotNullParameter(receiveGiftCardFragment, "");
        Intrinsics.checkNotNullExpressionValue(giftCardPreviewAnimationState, "");
        receiveGiftCardFragment.renderState(giftCardPreviewAnimationState);
    }

    /**
     * Launch and Result both pass their output state to showOutput, and Finish runs
     * onFinishClicked. Any other event is ignored.
     */
    private static final void observeCancel$lambda$4(ReceiveGiftCardFragment receiveGiftCardFragment, ReceiveCanceled receiveCanceled) {
        Intrinsics.checkNotNullParameter(receiveGiftCardFragment, "");
        if (receiveCanceled instanceof ReceiveCanceled.Launch) {
            receiveGiftCardFragment.showOutput(((ReceiveCanceled.Launch) receiveCanceled).getState());
        } else if (receiveCanceled instanceof ReceiveCanceled.Finish) {
            receiveGiftCardFragment.onFinishClicked();
        } else if (receiveCanceled instanceof ReceiveCanceled.Result) {
            receiveGiftCardFragment.showOutput(((ReceiveCanceled.Result) receiveCanceled).getState());
        }
    }

    /**
     * Request code 123 routes the preview's result to the first branch of onActivityResult.
     */
    private final void launchReceiveScreen(GiftCardPreviewAnimationState giftCardPreviewAnimationState) {
        // The preview screen (o.GiftCardPreviewActivity) is opened by its class name, the state as its "animation" extra.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "");
        startActivityForResult(new Intent().setClassName(requireContext, "o.GiftCardPreviewActivity").putExtra("animation", giftCardPreviewAnimationState), 123);
    }

    /**
     * Only the first state after an auto-play start opens the preview. The flag is cleared before
     * the launch, so later states, and every state when auto-play was off, call stopAutoPlay
     * instead.
     */
    private final void renderState(GiftCardPreviewAnimationState giftCardPreviewAnimationState) {
        if (this.autoPlay) {
            this.autoPlay = false;
            launchReceiveScreen(giftCardPreviewAnimationState);
        } else {
            NavigationController.DefaultImpls.stopAutoPlay$default(this, false, 1, null);
        }
    }

    /**
     * Does nothing without a state. When receiveFile returns true, the intro for
     * IntroType.GiftCardActivate opens with request code 6373 and the host stays open. Otherwise
     * the host finishes and GiftCardActivityLauncher opens with the state.
     */
    private final void onFinishClicked() {
        GiftCardCurrentState receiveState = this.currentState;
        if (receiveState != null) {
            if (getUserInformationManager().receiveFile()) {
                IntroActivity.Companion sessionBuilder = IntroActivity.Companion;
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "");
                startActivityForResult(sessionBuilder.createIntent(requireContext, IntroType.GiftCardActivate, null, null), 6373);
                return;
            }
            // finish only schedules the close, so the next lines can still call requireContext and
            // startActivity while the fragment is attached.
            requireActivity().finish();
            GiftCardActivityLauncher.Launcher launcher = GiftCardActivityLauncher.INSTANCE;
            Context requireContext2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "");
            startActivity(launcher.createIntent(requireContext2, receiveState));
        }
    }

    /**
     * Only a host that implements MessageHost can show the output. With any other host, or none,
     * the output is dropped.
     */
    private final void showOutput(BaseOutput baseOutput) {
        FragmentActivity activity = getActivity();
        MessageHost outputView = activity instanceof MessageHost ? (MessageHost) activity : null;
        if (outputView != null) {
            this.adapter.showFromOutput(outputView, baseOutput);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On the preview's result, the receiving status calls the view model's onReceiveResult,
        // and every other case finishes the host. Without a state the lookup yields -1, which
        // never equals 3, so a null state also finishes the host.
        if (requestCode == 123) {
            GiftCardCurrentState receiveState = this.currentState;
            OfflineAvailability status = receiveState == null ? null : receiveState.getOffline();
            if ((status != null ? WhenMappings.$EnumSwitchMapping$0[status.ordinal()] : -1) == 3) {
                getViewModel().onReceiveResult();
            } else {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        } else if (requestCode == 6373 && resultCode == -1) {
            // finishAffinity closes this activity and those below it with the same affinity, and
            // then SuccessNavigator starts the home screens for the state. The assertion throws if
            // currentState is null.
            requireActivity().finishAffinity();
            SuccessNavigator successNavigator = SuccessNavigator.INSTANCE;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "");
            GiftCardCurrentState receiveState = this.currentState;
            Intrinsics.checkNotNull(receiveState);
            successNavigator.openHome(requireContext, receiveState).startActivities();
        }
    }

    /**
     * The click listener reads onBackClick only when the button is clicked, so it uses whatever
     * bindCurrentState sets after this runs in onViewCreated. The preview view's own back control
     * goes to the view model's onCloseClicked.
     */
    private final void setupButton() {
        GiftCardPreviewBinding receiveGiftCardBinding = this.binding;
        if (receiveGiftCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            receiveGiftCardBinding = null;
        }
        receiveGiftCardBinding.actionButton.setOnClickListener(view -> setupButton$lambda$2(this, view));
        GiftCardPreviewBinding giftCardBinding = this.binding;
        if (giftCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            giftCardBinding = null;
        }
        giftCardBinding.giftCardPreviewView.setOnBackListener(new ViewModelBackAction());
    }

    private static final void setupButton$lambda$2(ReceiveGiftCardFragment receiveGiftCardFragment, View view) {
        Intrinsics.checkNotNullParameter(receiveGiftCardFragment, "");
        // The activate event is recorded on every click, even when onBackClick is null.
        app.GiftCardEvents.INSTANCE.activate();
        kotlin.jvm.functions.Function0<Unit> action = receiveGiftCardFragment.onBackClick;
        if (action != null) {
            action.invoke();
        }
    }

    /**
     * Builds the view model's parameters from the state's id, read from the arguments rather than
     * from currentState. requireArguments and the null check throw if the arguments or the state
     * are missing.
     */
    private final class StateProvider extends getLinearY implements kotlin.jvm.functions.Function0<setupMotionViews> {
        StateProvider() {
            super(0);
        }

        @Override
        public setupMotionViews invoke() {
            Parcelable parcelable = requireArguments().getParcelable("EXTRA_CURRENT_STATE");
            Intrinsics.checkNotNull(parcelable);
            return processTransitionCompleted.extraCallbackWithResult(((GiftCardCurrentState) parcelable).getId());
        }
    }

    /**
     * Button action for the receiving status. It reaches the view model through viewModelOf.
     */
    private final class ActivateAction extends getLinearY implements kotlin.jvm.functions.Function0<Unit> {
        ActivateAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onActivate();
            return Unit.INSTANCE;
        }

        public final void onActivate() {
            ReceiveGiftCardFragment.viewModelOf(ReceiveGiftCardFragment.this).onReceiveResult();
        }
    }

    /**
     * Back action that setupButton attaches to the preview view.
     */
    private final class ViewModelBackAction extends getLinearY implements kotlin.jvm.functions.Function0<Unit> {
        ViewModelBackAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onBack();
            return Unit.INSTANCE;
        }

        public final void onBack() {
            ReceiveGiftCardFragment.viewModelOf(ReceiveGiftCardFragment.this).onCloseClicked();
        }
    }

    /**
     * Button action for the sending status; it finishes the host only when one is attached.
     */
    private final class FinishActivityOnBack extends getLinearY implements kotlin.jvm.functions.Function0<Unit> {
        FinishActivityOnBack() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onFinish();
            return Unit.INSTANCE;
        }

        public final void onFinish() {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Button action for the thank-you status, with the same effect as FinishActivityOnBack.
     */
    private final class FinishActivityOnClose extends getLinearY implements kotlin.jvm.functions.Function0<Unit> {
        FinishActivityOnClose() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onClose();
            return Unit.INSTANCE;
        }

        public final void onClose() {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Indexed by OfflineAvailability ordinal. The listed statuses map to 1, 2 and 3, and any other
     * stays 0, which matches no branch in bindCurrentState and fails the check for 3 in
     * onActivityResult.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] iArr = new int[OfflineAvailability.values().length];
            iArr[OfflineAvailability.SENDING.ordinal()] = 1;
            iArr[OfflineAvailability.THANK_YOU.ordinal()] = 2;
            iArr[OfflineAvailability.RECEIVING.ordinal()] = 3;
            $EnumSwitchMapping$0 = iArr;
        }
    }
}
