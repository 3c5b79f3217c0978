/*
 * Shows the details of one card and reacts to the states its view model reports about it. The card
 * id lives in the fragment arguments written by Companion.newInstance; onResume asks the lazily
 * created view model to load it, and handleState turns each emitted ViewState into view changes,
 * dialogs or activity launches. Button and dialog taps go back to the view model, which answers
 * with new states. Request codes 1, 2 and 6373 tie launched screens to onActivityResult, with
 * pendingLabel carrying the activation label across the intro, and result screens reply through
 * resultActionHandler and onResultAction.
 */
package o;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.StringCompanionObject;

import pl.ixvenia.datasource.model.core.IntroType;
import pl.ixvenia.datasource.model.core.UserFunctionalityCode;
import pl.ixvenia.datasource.model.legacy.output.UserCommunication;
import pl.ixvenia.datasource.model.response.giftcard.Asset;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailEntity;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishEntityStatus;
import pl.ixvenia.datasource.model.response.giftcard.payments.UserVerificationStatus;

import common.CustomTypefaceSpan;
import common.GiftCardCurrentState;

public final class GiftCardDetailFragment extends BaseFragment implements ResultFragment.Listener {
    /**
     * One descriptor for the cardId property, passed to cardIdDelegate on each read and write of
     * the card id.
     */
    static final getP<?>[] $$delegatedProperties = {approxLength.onNavigationEvent(new Easing(GiftCardDetailFragment.class,
            "cardId", "getCardId()Ljava/lang/String;", 0))};
    public static final Companion Companion = new Companion(null);
    /**
     * Activation label saved by startActivationIntro and read back when request 6373 returns
     * RESULT_OK; it has to be set by then, since requireNonNull throws on null.
     */
    private GiftCardCurrentState pendingLabel;
    private GiftCardDetailBinding binding;
    /**
     * True after the settings button reported opening settings; the next onResume re-checks the
     * settings button once and clears it.
     */
    private boolean resumed;
    /**
     * Created on first use in the SYNCHRONIZED lazy mode from GiftCardDetailViewModelInitializer.
     */
    private final Lazy viewModel$delegate;
    /**
     * Card id kept in the fragment's arguments; Companion.newInstance writes it and getCardId
     * reads it.
     */
    private final setProperty cardIdDelegate;
    private final UserCommunicationHandler<ResultAction> resultActionHandler;

    public GiftCardDetailFragment() {
        this.viewModel$delegate = getCenterY.onMessageChannelReady(kotlin.LazyThreadSafetyMode.SYNCHRONIZED,
                new GiftCardDetailViewModelInitializer(this, null, null));
        this.cardIdDelegate = FragmentArguments.argument();
        // Maps a chosen ResultAction to its effect: CLOSE and FOR_YOU both go to the main screen,
        // CLOSE_FULL_SCREEN finishes the host activity, and RETRY calls retry(true) on the view
        // model.
        UserCommunicationHandler.Callback<ResultAction> callback = new UserCommunicationHandler.Callback<ResultAction>() {
            @Override
            public void onAction(ResultAction action) {
                handleAction(action);
            }

            public void handleAction(ResultAction resultAction) {
                switch (resultAction) {
                    case CLOSE:
                        close(GiftCardDetailFragment.this);
                        break;
                    case CLOSE_FULL_SCREEN:
                        GiftCardDetailFragment.this.requireActivity().finish();
                        break;
                    case RETRY:
                        getViewModel(GiftCardDetailFragment.this).retry(true);
                        break;
                    case FOR_YOU:
                        close(GiftCardDetailFragment.this);
                        break;
                    default:
                        break;
                }
            }
        };
        // The handler gets all four ResultAction values together with the callback.
        List list = ArraysKt.asList(ResultAction.values());
        this.resultActionHandler = new UserCommunicationHandler<>(callback, list);
    }

    /**
     * Static forwarders that let the callback, the lambdas and Companion reach private members of
     * a given instance.
     */
    public static final GiftCardDetailViewModel getViewModel(GiftCardDetailFragment listener) {
        return listener.getViewModel();
    }

    public static final void setCardId(GiftCardDetailFragment listener, String value) {
        listener.setCardId(value);
    }

    public static final void close(GiftCardDetailFragment listener) {
        listener.openMainScreen();
    }

    public static final void openWishEditor(GiftCardDetailFragment listener, String link, String giftCardId,
            GiftCardDetailWishEntityStatus status) {
        listener.openWishEditor(link, giftCardId, status);
    }

    public static final void printDialog(GiftCardDetailFragment listener) {
        listener.showPrintDialog();
    }

    private final GiftCardDetailViewModel getViewModel() {
        return (GiftCardDetailViewModel) this.viewModel$delegate.getValue();
    }

    private final void setCardId(String str) {
        this.cardIdDelegate.onMessageChannelReady(this, $$delegatedProperties[0], str);
    }

    private final String getCardId() {
        return (String) this.cardIdDelegate.extraCallbackWithResult(this, $$delegatedProperties[0]);
    }

    @Override  // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GiftCardDetailBinding giftCardDetailBinding = GiftCardDetailBinding.inflate(inflater, container, false);
        // The binding stays in this field for the rest of the view's life; the view methods below
        // all read through it.
        this.binding = giftCardDetailBinding;
        return giftCardDetailBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.observeViewModel();
        this.setupBackButton();
        View decorView = this.requireActivity().getWindow().getDecorView();
        // Passing 0 sets no system UI visibility flags, clearing any set earlier on the host
        // activity's window.
        decorView.setSystemUiVisibility(0);
    }

    // Request codes: 1 wish status, 2 functionality check, 6373 activation intro.
    @Override  // androidx.fragment.app.Fragment
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 (wish editor) refreshes the view model whatever the result code.
        if(requestCode != 1) {
            // RESULT_OK (-1) from the activation intro clears this task's activities and starts a
            // new stack: MainActivity at the bottom, ReceiveGiftCardActivity with the saved label
            // on top. Any other result for 6373 does nothing.
            if(requestCode == 6373 && resultCode == -1) {
                this.requireActivity().finishAffinity();
                Context requireContext = this.requireContext();
                GiftCardCurrentState activationLabel = this.pendingLabel;
                Objects.requireNonNull(activationLabel);
                androidx.core.app.TaskStackBuilder.create(requireContext).addNextIntent(MainActivity.createIntent(requireContext))
                        .addNextIntent(ReceiveGiftCardActivity.LAUNCHER.createIntent(requireContext, activationLabel, false)).startActivities();
            }
            else if(requestCode == 2) {
                // Functionality check: RESULT_OK opens the main screen through the host, which
                // must be a GiftCardDetailActivity for the cast, and reloads; result code 1 only
                // reloads; any other code, such as a cancel (0), finishes the activity.
                if(resultCode == -1) {
                    ((GiftCardDetailActivity) this.requireActivity()).openMainScreen();
                    this.getViewModel().reload();
                }
                else if(resultCode != 1) {
                    this.requireActivity().finish();
                }
                else {
                    this.getViewModel().reload();
                }
            }
        }
        else {
            this.getViewModel().refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Details load on every resume, so coming back from any launched screen reloads the card.
        this.getViewModel().loadDetails(this.getCardId());
        boolean resumed = this.resumed;
        this.resumed = false;
        // The flag is read and cleared before the check, so the re-check happens only on the first
        // resume after the settings screen was opened.
        if(resumed) {
            this.updateSettingsButton();
        }
    }

    private final void observeViewModel() {
        // Both observers are bound to the view lifecycle, so they stop with the view and are
        // registered again when onViewCreated runs for a new view.
        this.getViewModel().getState().observe(this.getViewLifecycleOwner(), state -> handleState(this, state));
        this.getViewModel().getPrint().observe(this.getViewLifecycleOwner(), print -> handlePrint(this, print));
    }

    /**
     * Dispatches on the concrete ViewState type; a state matching none of the branches is ignored.
     */
    private static final void handleState(GiftCardDetailFragment listener, ViewState state) {
        if(state instanceof ViewState.Progress) {
            listener.showVisibility(((ViewState.Progress) state).isLoading());
        }
        else if(state instanceof ViewState.Setup) {
            ViewState.Setup setup = (ViewState.Setup) state;
            listener.setActions(setup.getEntity(), setup.getNeedShowInfo(), setup.getNeedShowTabLayout());
        }
        else if(state instanceof ViewState.ShowInfo) {
            ViewState.ShowInfo info = (ViewState.ShowInfo) state;
            listener.showInfo(info.getContent(), info.getTextToMark());
            // The settings button is re-evaluated only when the info state asks for the
            // notification button.
            if(info.isShowNotificationButton()) {
                listener.updateSettingsButton();
            }
        }
        else if(state instanceof ViewState.ShowBottomButton) {
            listener.showMessage((ViewState.ShowBottomButton) state);
        }
        else if(state instanceof ViewState.Preview) {
            ViewState.Preview preview = (ViewState.Preview) state;
            listener.showAsset(preview.getAsset(), preview.getState());
        }
        else if(state instanceof ViewState.Error) {
            listener.showError(((ViewState.Error) state).getMessage());
        }
        else if(state instanceof ViewState.ShowReceivingRegisterStepScreen) {
            listener.startActivationIntro(((ViewState.ShowReceivingRegisterStepScreen) state).getState());
        }
        else if(state instanceof ViewState.ShowPhoneNumberInformationScreen) {
            listener.openActivationLabel(((ViewState.ShowPhoneNumberInformationScreen) state).getState());
        }
        else if(state instanceof ViewState.ShowReminderAboutPresentScreen) {
            listener.handleWishStatus((ViewState.ShowReminderAboutPresentScreen) state);
        }
        else if(state instanceof ViewState.ShowPrintDialog) {
            listener.showDialog(((ViewState.ShowPrintDialog) state).isShowDialog());
        }
        else if(state instanceof ViewState.ShowUserCommunication) {
            listener.launchCommunication(((ViewState.ShowUserCommunication) state).getUserCommunication());
        }
        else if(state instanceof ViewState.StartPaymentProcess) {
            listener.launchRoute(((ViewState.StartPaymentProcess) state).getModel());
        }
        else if(state instanceof ViewState.ShowUserVerification) {
            listener.launchOrder(((ViewState.ShowUserVerification) state).getWishCardId());
        }
        else if(state instanceof ViewState.ShowFullScreenInfo) {
            listener.showState(((ViewState.ShowFullScreenInfo) state).getMessageType());
        }
        else if(state instanceof ViewState.Hidden) {
            listener.finishScreen();
        }
    }

    private static final void handlePrint(GiftCardDetailFragment listener, Boolean event) {
        // A true event starts the functionality check for CardDetails with request code 2, whose
        // outcome onActivityResult handles; false does nothing.
        if(event) {
            Context requireContext = listener.requireContext();
            listener.startActivityForResult(GiftCardDetailIntents.INSTANCE.functionalityCheck(requireContext,
                    UserFunctionalityCode.CardDetails.name()), 2);
        }
    }

    private final void setupBackButton() {
        this.binding.cardView.render();
        // The close button acts like the system back button on the host activity.
        this.binding.closeButton.setOnClickListener(v -> onBackClicked(this, v));
    }

    private static final void onBackClicked(GiftCardDetailFragment listener, View v) {
        listener.requireActivity().onBackPressed();
    }

    /**
     * While loading, the message, title, tabs, pager and card are hidden (8 is GONE) and only the
     * progress shows. When loading ends the card returns and progress hides, but the other four
     * stay hidden until Setup or ShowInfo shows them again.
     */
    private final void showVisibility(boolean value) {
        if(value) {
            View messageText = this.binding.messageText;
            messageText.setVisibility(8);
            View titleContainer = this.binding.titleContainer;
            titleContainer.setVisibility(8);
            View tabs = this.binding.tabs;
            tabs.setVisibility(8);
            View pager = this.binding.pager;
            pager.setVisibility(8);
        }
        View cardView = this.binding.cardView;
        cardView.setVisibility((value ? 8 : 0));
        View progress = this.binding.progress;
        progress.setVisibility((value ? 0 : 8));
    }

    /**
     * Builds the tab pager for the entity: the first tab's fragment depends on the entity type,
     * and an unknown type throws NoWhenBranchMatchedException. The how-to-use tab is added only
     * when showHowToUse is true; otherwise getTabAt(1) is null and its icon is skipped.
     */
    private final void setActions(GiftCardDetailEntity entity, boolean showHowToUse, boolean showTabs) {
        Fragment fragment1;
        if(entity instanceof GiftCardDetailEntity.GiftCardDetailWishEntity) {
            String sender = ((GiftCardDetailEntity.GiftCardDetailWishEntity) entity).getSenderName();
            // Only wish entities get a title; the sender's name goes into the title string and is
            // then marked by setTitle.
            this.setTitle(this.getString(pl.ixvenia.prd.R.string.gift_card_detail_title, sender), sender);
        }
        if(entity instanceof GiftCardDetailEntity.DebitCardModel) {
            // The debit card tab combines the entity's id with the id, recipient phone, sender
            // name and archive flag of the view model's card.
            fragment1 = app.DebitCardDetailsFragment.Companion.newInstance(((GiftCardDetailEntity.DebitCardModel) entity).getId(),
                    this.getViewModel().getCard().getId(), this.getViewModel().getCard().getRecipientPhoneNumber(),
                    this.getViewModel().getCard().getSenderName(), this.getViewModel().getCard().getCanBeArchived());
        }
        else if(entity instanceof GiftCardDetailEntity.GiftCardDetailWishEntity) {
            fragment1 = GiftCardWishFragment.Companion.newInstance((GiftCardDetailEntity.GiftCardDetailWishEntity) entity);
        }
        else if(entity instanceof GiftCardDetailEntity.GiftCardDetailThankYouModel) {
            fragment1 = ThankYouDetailsFragment.Companion.newInstance((GiftCardDetailEntity.GiftCardDetailThankYouModel) entity);
        }
        else {
            throw new NoWhenBranchMatchedException();
        }
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(this.getChildFragmentManager(), 1);
        pagerAdapter.addTab(fragment1, this.getString(pl.ixvenia.prd.R.string.gift_card_detail_tab_card_info));
        if(showHowToUse) {
            pagerAdapter.addTab(GiftCardHowToUseFragment.Companion.newInstance(this.getCardId()),
                    this.getString(pl.ixvenia.prd.R.string.gift_card_detail_tab_how_use));
        }
        this.binding.pager.setAdapter(pagerAdapter);
        // With at most two tabs, a limit of 2 keeps both pages alive while the other one is shown.
        this.binding.pager.setOffscreenPageLimit(2);
        TabLayout tabLayout = this.binding.tabs;
        tabLayout.setupWithViewPager(this.binding.pager);
        this.binding.tabs.addOnTabSelectedListener(new GiftCardDetailTabListener());
        TabLayoutExtensions.setFont(this.binding.tabs, pl.ixvenia.prd.R.font.montserrat_light, this.requireContext());
        TabLayout.Tab tabAt = this.binding.tabs.getTabAt(0);
        if(tabAt != null) {
            tabAt.setIcon(pl.ixvenia.prd.R.drawable.giftcard_detail_info_tab_selector);
        }
        TabLayout.Tab tabAt2 = this.binding.tabs.getTabAt(1);
        if(tabAt2 != null) {
            tabAt2.setIcon(pl.ixvenia.prd.R.drawable.giftcard_detail_use_tab_selector);
        }
        View cardView = this.binding.cardView;
        cardView.setVisibility(0);
        View tabs = this.binding.tabs;
        // Tabs show only when showTabs is true, while the card and pager always become visible.
        tabs.setVisibility((showTabs ? 0 : 8));
        View pager = this.binding.pager;
        pager.setVisibility(0);
    }

    private final void showAsset(Asset asset, GiftCardCurrentState label) {
        this.binding.cardView.setAsset(asset);
        // Tapping the card's details opens ReceiveGiftCardActivity with this state's label and
        // true as the last argument, where openActivationLabel passes false.
        this.binding.cardView.setOnDetailsClickListener(() -> {
            Context context = this.requireContext();
            this.startActivity(ReceiveGiftCardActivity.LAUNCHER.createIntent(context, label, true));
            return Unit.INSTANCE;
        });
    }

    /**
     * The status info under the card, its marked part in bold. Tapping it calls retry() with no
     * argument.
     */
    private final void showInfo(String text, String mark) {
        this.binding.messageText.setText(markedText(text, mark));
        AppCompatTextView messageText = this.binding.messageText;
        // The listener is attached even when the text is empty and the view ends up hidden.
        ClickExtensions.setOnSingleClickListener$default(messageText, 0L, () -> {
            getViewModel(this).retry();
            return Unit.INSTANCE;
        }, 1, null);
        View messageText2 = this.binding.messageText;
        // An empty text hides the message (GONE); any non-empty text shows it.
        messageText2.setVisibility(((text.length() > 0 ? 1 : 0) != 0 ? 0 : 8));
    }

    private final void showMessage(ViewState.ShowBottomButton buttons) {
        // The main button carries the status's action and shows only with a text.
        this.binding.actionButton.setText(buttons.getText());
        View actionButton = this.binding.actionButton;
        actionButton.setVisibility((buttons.getText().length() > 0 ? 0 : 8));
        View calendarButton = this.binding.calendarButton;
        // The other buttons each follow their own flag: true shows the button, false hides it with
        // GONE.
        calendarButton.setVisibility((buttons.getShowRemindButton() ? 0 : 8));
        View printButton = this.binding.printButton;
        printButton.setVisibility((buttons.getShowPrintButton() ? 0 : 8));
        View refundButton = this.binding.refundButton;
        refundButton.setVisibility((buttons.getShowRefundButton() ? 0 : 8));
        View deleteButton = this.binding.deleteButton;
        deleteButton.setVisibility((buttons.getShowDeleteCardButton() ? 0 : 8));
        View archiveButton = this.binding.archiveButton;
        archiveButton.setVisibility((buttons.getShowArchiveCardButton() ? 0 : 8));
        // Listeners are set again on each ShowBottomButton state, replacing the earlier ones.
        this.binding.calendarButton.setOnClickListener(v -> {
            app.GiftCardEvents.INSTANCE.setReminder();
            this.addToCalendar();
        });
        this.binding.actionButton.setOnClickListener(v -> this.getViewModel().onActionClicked());
        this.binding.printButton.setOnClickListener(v -> this.getViewModel().onPrintClicked());
        this.binding.refundButton.setOnClickListener(v -> this.getViewModel().startRefund(true));
        this.binding.deleteButton.setOnClickListener(v -> {
            DeleteCardAnalytics.INSTANCE.trackDeleteClick();
            this.showDeleteDialog();
        });
        this.binding.archiveButton.setOnClickListener(v -> this.getViewModel().archiveCard());
    }

    private final void setTitle(String prefix, String name) {
        // The name inside the title is styled by markedText, and the container shows as soon as a
        // title is set.
        this.binding.titleText.setText(markedText(prefix, name));
        View titleContainer = this.binding.titleContainer;
        titleContainer.setVisibility(0);
    }

    /**
     * With a null name the text comes back plain. Otherwise the range that starts at the index
     * from applyDelta.onNavigationEvent and runs name.length() characters gets the main_black
     * color and the bold font; e.g. a start of 10 with a four-letter name styles 10 to 14. Flag 33
     * is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays unstyled.
     */
    private final SpannableStringBuilder markedText(String prefix, String name) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(prefix);
        if(name != null) {
            Typeface font = ResourcesCompat.getFont(this.requireContext(), pl.ixvenia.prd.R.font.montserrat_bold);
            int start = applyDelta.onNavigationEvent(prefix, name, 0, false, 6, null);
            int end = name.length() + start;
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.requireContext(),
                    pl.ixvenia.prd.R.color.main_black)), start, end, 33);
            spannableStringBuilder.setSpan(new CustomTypefaceSpan("", font), start, end, 33);
        }
        return spannableStringBuilder;
    }

    private final void updateSettingsButton() {
        View settingsButton = this.binding.settingsButton;
        SettingsChecker checker = SettingsChecker.INSTANCE;
        Context context = this.requireContext();
        // Shown (0) when SettingsChecker reports the setting as not enabled, hidden otherwise.
        settingsButton.setVisibility(!SettingsChecker.isEnabled$default(checker, context, null, 2, null) ? 0 : 8);
        this.binding.settingsButton.setOnClickListener(v -> {
            // Stores whether SettingsOpener reported opening, so the next onResume re-checks this
            // button.
            this.resumed = SettingsOpener.open(this.requireContext());
        });
    }

    private final void showError(String text) {
        // Length 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.requireContext(), text, 1).show();
    }

    /**
     * When a reminder is needed, the print dialog opens only after the reminder's Next button;
     * otherwise it opens at once.
     */
    private final void showDialog(boolean showReminder) {
        if(showReminder) {
            this.showActivationReminder(() -> {
                printDialog(this);
                return Unit.INSTANCE;
            });
        }
        else {
            this.showPrintDialog();
        }
    }

    private final void showPrintDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
        StringCompanionObject extraCallbackWithResult = StringCompanionObject.INSTANCE;
        String string = this.getString(pl.ixvenia.prd.R.string.gift_card_detail_print_dialog_body);
        // The body string takes the card number from the view model as its single format argument.
        String format = String.format(string, Arrays.copyOf(new Object[]{this.getViewModel().getCardNumber()}, 1));
        builder.setMessage(format);
        builder.setPositiveButton(this.getString(pl.ixvenia.prd.R.string.gift_card_detail_print_dialog_action),
                (dialog, which) -> {
                    // Confirmation is reported before the print request for this card id, then the
                    // dialog closes.
                    this.getViewModel().onPrintConfirmed();
                    this.getViewModel().printCard(this.getCardId());
                    dialog.dismiss();
                });
        builder.create().show();
    }

    private final void showDeleteDialog() {
        new AppAlertDialog.Builder(this.requireContext())
                .setMessage(pl.ixvenia.prd.R.string.gift_card_detail_delete_dialog_body)
                .setPositiveButton(this.getString(pl.ixvenia.prd.R.string.gift_card_detail_delete_dialog_action),
                        (dialog, which) -> {
                            // Deletion reaches the view model only from the positive button;
                            // cancel just closes the dialog.
                            this.getViewModel().deleteCard();
                            dialog.dismiss();
                        })
                .setNegativeButton(pl.ixvenia.prd.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private final void addToCalendar() {
        // Opens an insert screen for a calendar event; when no app can handle it, startActivity
        // throws ActivityNotFoundException and a long toast reports that instead.
        try {
            Intent intent = new Intent("android.intent.action.INSERT").setType("vnd.android.cursor.item/event").setData(CalendarContract.Events.CONTENT_URI);
            intent = intent.putExtra("accessLevel", 2).putExtra("availability", 0);
            this.requireContext().startActivity(intent);
        }
        catch(ActivityNotFoundException unused) {
            Toast.makeText(this.requireContext(), this.getString(pl.ixvenia.prd.R.string.gift_card_calendar_app_not_found), 1).show();
        }
    }

    private final void finishScreen() {
        this.requireActivity().finish();
    }

    private final void showRetry() {
        Context context = this.requireContext();
        startActivity(GiftCardDetailIntents.INSTANCE.cardStatus(context, this.getCardId()));
    }

    private final void openActivationLabel(GiftCardCurrentState label) {
        Context context = this.requireContext();
        startActivity(ReceiveGiftCardActivity.LAUNCHER.createIntent(context, label, false));
    }

    private final void openWishEditor(String link, String giftCardId, GiftCardDetailWishEntityStatus status) {
        Context context = this.requireContext();
        // Request code 1, so onActivityResult refreshes the view model when the editor returns.
        startActivityForResult(GiftCardDetailIntents.INSTANCE.wishStatus(context, link, giftCardId, status), 1);
    }

    private final void handleWishStatus(ViewState.ShowReminderAboutPresentScreen action) {
        // Same target either way; isShowDialog decides whether the activation reminder comes
        // first.
        if(action.isShowDialog()) {
            this.showActivationReminder(() -> {
                openWishEditor(this, action.getLink(), action.getGiftCardId(), action.getStatus());
                return Unit.INSTANCE;
            });
        }
        else {
            this.openWishEditor(action.getLink(), action.getGiftCardId(), action.getStatus());
        }
    }

    /**
     * Next runs the given action and Back dismisses; both the print dialog and the wish editor can
     * be routed through it.
     */
    private final void showActivationReminder(kotlin.jvm.functions.Function0<Unit> action) {
        new AppAlertDialog.Builder(this.requireContext())
                .setMessage(pl.ixvenia.prd.R.string.gift_card_receiver_activation_reminder)
                .setPositiveButton(pl.ixvenia.prd.R.string.next, (dialog, which) -> action.invoke())
                .setNegativeButton(pl.ixvenia.prd.R.string.back, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private final void launchRoute(PaymentGatewayConfig route) {
        Context context = this.requireContext();
        Intent intent = GiftCardDetailIntents.INSTANCE.route(context, route);
        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP; the host activity is finished right after starting
        // the route.
        intent.setFlags(67108864);
        Unit unit = Unit.INSTANCE;
        this.startActivity(intent);
        this.requireActivity().finish();
    }

    private final void startActivationIntro(GiftCardCurrentState label) {
        // Saved first so onActivityResult can open the receive screen with it when the intro
        // returns OK.
        this.pendingLabel = label;
        IntroActivity.Companion companion = IntroActivity.Companion;
        Context context = this.requireContext();
        startActivityForResult(companion.createIntent(context, IntroType.GiftCardActivate, null, null), 6373);
    }

    private final void openMainScreen() {
        MainActivity.Companion companion = MainActivity.INSTANCE;
        Context context = this.requireContext();
        // Opens the DISCOVER tab with FLAG_ACTIVITY_CLEAR_TOP; unlike launchRoute, the host
        // activity is not finished here.
        Intent intent = MainActivity.Companion.newIntent(companion, context, HomeTab.DISCOVER, null, 4, null);
        intent.setFlags(67108864);
        this.startActivity(intent);
    }

    private final void launchOrder(String id) {
        Context context = this.requireContext();
        // Opens verification with status Rejected for the given id, then finishes the host
        // activity.
        startActivity(VerificationActivity.companion.createIntent(context, id, UserVerificationStatus.Rejected));
        this.requireActivity().finish();
    }

    @Override
    public void onResultAction(String key) {
        // These keys are the action keys of the result screens built in showState; any other key
        // is ignored.
        if(Objects.equals(key, "Close")) {
            this.openMainScreen();
        }
        else if(Objects.equals(key, "ResultScreenActionRetryVerification")) {
            this.launchOrder(this.getViewModel().getCard().getId());
        }
    }

    private final void launchCommunication(UserCommunication communication) {
        // The host activity must be a BaseActivity; the cast throws ClassCastException otherwise.
        this.resultActionHandler.showCommunication((BaseActivity) this.requireActivity(), communication);
    }

    private final void showState(ViewState.ShowFullScreenInfo.MessageType result) {
        View validationView = this.binding.validationView;
        // The validation view is hidden for each message type, and only the two handled types also
        // show a result screen.
        validationView.setVisibility(8);
        switch(result) {
            case UserValidationInProgress: {
                ResultFragment.Companion companion = ResultFragment.Companion;
                String string = this.getString(pl.ixvenia.prd.R.string.gftcrd_idCheckInProgressTitle);
                String string2 = this.getString(pl.ixvenia.prd.R.string.gftcrd_idCheckInProgressSubtitle);
                String string3 = this.getString(pl.ixvenia.prd.R.string.gftcrd_idCheckInProgressMsg2);
                ResultFragment.Type type = ResultFragment.Type.Info;
                String string4 = this.getString(pl.ixvenia.prd.R.string.gftcrd_idCheckInProgressBtn);
                // In progress: an info result with title, subtitle and message and a single
                // "Close" action, which comes back to onResultAction and opens the main screen.
                ResultFragment.Companion.newInstance$default(companion, string, string2, string3, type, 0,
                        setTransformPivotTarget.ICustomTabsCallback(new ResultFragment.Action("Close", string4, null, 4, null)),
                        16, null).show(this);
                break;
            }
            case UserValidationFailure: {
                ResultFragment.Companion companion2 = ResultFragment.Companion;
                String string5 = this.getString(pl.ixvenia.prd.R.string.gftcrd_verificationNegativeTitle);
                String string6 = this.getString(pl.ixvenia.prd.R.string.gftcrd_verificationNegativeMsg);
                ResultFragment.Type type2 = ResultFragment.Type.Error;
                String string7 = this.getString(pl.ixvenia.prd.R.string.gftcrd_verificationNegativeBtn);
                // Failure: an error result with no third text and one action keyed
                // "ResultScreenActionRetryVerification", which onResultAction answers by reopening
                // verification for the view model's card.
                ResultFragment.Companion.newInstance$default(companion2, string5, string6, null, type2, 0,
                        setTransformPivotTarget.ICustomTabsCallback(new ResultFragment.Action("ResultScreenActionRetryVerification",
                        string7, null, 4, null)), 20, null).show(this);
                break;
            }
            default:
                break;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Sets the card id argument on the new fragment; onResume reads it back through getCardId.
         */
        public final GiftCardDetailFragment newInstance(String cardId) {
            GiftCardDetailFragment fragment = new GiftCardDetailFragment();
            setCardId(fragment, cardId);
            return fragment;
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Actions a user communication can trigger, each with the key string returned by getKey:
     * "Close", "CloseFullScreen", "GoShopping" and "Retry".
     */
    public enum ResultAction implements UserCommunicationHandler.Keyed {
        CLOSE("Close"),
        CLOSE_FULL_SCREEN("CloseFullScreen"),
        FOR_YOU("GoShopping"),
        RETRY("Retry");

        private final String key;

        ResultAction(String key) {
            this.key = key;
        }

        @Override
        public String getKey() {
            return this.key;
        }
    }
}
