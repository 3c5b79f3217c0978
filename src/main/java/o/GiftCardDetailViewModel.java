package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.GiftCardEvents;
import common.GiftCardCurrentState;
import common.OfflineAvailability;

import io.reactivex.Completable;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.request.giftcard.WishCardPrintInput;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsArchiveRequest;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailEntity;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailRefundMoneyRequest;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishCardResponse;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishStatus;
import pl.ixvenia.datasource.model.response.giftcard.tpay.GeneratePaymentLinkResponse;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.prd.R;

/**
 * Drives the gift card detail screen (o.GiftCardDetailFragment): loads a card by id
 * (GoodieService.getWishCardCard) and tells the screen, state by state (o.ViewState), its pages,
 * the info for the card's status, the bottom buttons and its picture; the main button goes on by
 * the card's status (pay, send or remind, activate, refund, verify again, refresh).
 */
public final class GiftCardDetailViewModel extends BaseViewModel {
    private final GoodieService service;
    private final ResourceProvider resources;
    private final UserInformationManager userInformationManager;
    private final MutableLiveData<ViewState> state = new MutableLiveData<>();
    private final MutableLiveData<Boolean> print = new SingleLiveEvent<>();
    private String cardId;
    private boolean debitCardRequested;
    private GiftCardDetailEntity.GiftCardDetailWishEntity card;

    public GiftCardDetailViewModel(GoodieService service, ResourceProvider resources, UserInformationManager userInformationManager) {
        this.service = service;
        this.resources = resources;
        this.userInformationManager = userInformationManager;
    }

    public final LiveData<ViewState> getState() {
        return state;
    }

    /** True when an activated card's details need the user's functionality check first (its result reloads). */
    public final LiveData<Boolean> getPrint() {
        return print;
    }

    /** The loaded card; read only after the screen has shown it. */
    public final GiftCardDetailEntity.GiftCardDetailWishEntity getCard() {
        return card;
    }

    public final String getCardNumber() {
        return card.getId();
    }

    public final void loadDetails(String id) {
        cardId = id;
        load(true);
    }

    /** After the functionality check: an activated card now shows its debit card. */
    public final void reload() {
        debitCardRequested = true;
        load(true);
    }

    /** Loads the card again without hiding what the screen shows. */
    public final void refresh() {
        load(false);
    }

    public final void retry() {
        retry(true);
    }

    public final void retry(boolean showLoading) {
        load(showLoading);
    }

    private void load(boolean showLoading) {
        if (showLoading) {
            state.setValue(new ViewState.Progress(true));
        }
        addDisposable(service.getWishCardCard(cardId).subscribeOn(BackgroundSchedulers.io())
                .observeOn(MainSchedulers.mainThread()).subscribe(this::onCardLoaded, this::onLoadError));
    }

    private void onCardLoaded(GiftCardDetailWishCardResponse response) {
        card = response.getData();
        GiftCardCurrentState label = card.convertToGiftCardCurrentState(OfflineAvailability.RECEIVING);
        // A card that has become a debit card shows that card's page; any other shows its wish, the
        // how-to-use page and the tabs only once received.
        boolean debitCard = card.getRewardId() != null;
        boolean received = card.getStatusType().name().startsWith("RECEIVED");
        GiftCardDetailEntity page = debitCard ? new GiftCardDetailEntity.DebitCardModel(card.getRewardId()) : card;
        if (!debitCardRequested && card.getStatusType().name().startsWith("RECEIVED_ACTIVATE")) {
            print.setValue(true);
        } else {
            state.setValue(new ViewState.Setup(page, received, received));
            renderStatus(card.getStatusType());
        }
        state.setValue(new ViewState.Preview(label.getPersonalizationState().getAsset(), label));
        state.setValue(new ViewState.Progress(false));
    }

    /** The info and the bottom buttons of each status; the three personal data states open their own screens. */
    private void renderStatus(GiftCardDetailWishStatus status) {
        switch (status) {
            case ORDERED_IN_ACTIVE: {
                String year = formatYear(card.getActivationExpirationDate());
                showInfo(R.string.gift_card_detail_info_ordered_inactive, year, false);
                state.setValue(new ViewState.ShowBottomButton(resources.getString(R.string.gift_card_detail_btn_remind_about_present),
                        false, false, true, false, false, false));
                break;
            }
            case ORDERED_NOT_SENT:
                showInfo(R.string.gift_card_detail_info_ordered_not_sent, null, false);
                state.setValue(new ViewState.ShowBottomButton(resources.getString(R.string.gift_card_detail_btn_send),
                        false, true, true, true, false, false));
                break;
            case RECEIVED_IN_ACTIVE: {
                String year = formatYear(card.getActivationExpirationDate());
                showInfo(R.string.gift_card_detail_info_received_inactive, year, false);
                state.setValue(new ViewState.ShowBottomButton(resources.getString(R.string.gift_card_detail_btn_active),
                        false, false, false, false, false, false));
                break;
            }
            case RECEIVED_VERIFICATION_FAILED: {
                String reason = card.getRejectionReason() == null ? "" : card.getRejectionReason();
                showInfo(R.string.gift_card_detail_info_received_verify_failed, reason, false);
                state.setValue(new ViewState.ShowBottomButton(resources.getString(R.string.gift_card_detail_btn_verification_retry),
                        false, false, false, false, false, false));
                break;
            }
            case ORDERED_EXPIRED:
                showInfo(R.string.gift_card_detail_info_ordered_expired, resources.getString(R.string.gift_card_detail_info_ordered_expired_link), false);
                state.setValue(new ViewState.ShowBottomButton(resources.getString(R.string.gift_card_detail_btn_withdraw),
                        false, false, false, false, false, false));
                break;
            case ORDERED_PAYMENT_PROCESSING:
                showInfo(R.string.gift_card_detail_info_ordered_payment_processing, null, false);
                state.setValue(new ViewState.ShowBottomButton(resources.getString(R.string.gift_card_detail_btn_refresh),
                        false, false, false, false, false, false));
                break;
            case ORDERED_NOT_PAID:
                showInfo(R.string.gift_card_detail_info_ordered_card_not_paid, null, false);
                state.setValue(new ViewState.ShowBottomButton(resources.getString(R.string.gift_card_detail_btn_pay),
                        false, false, false, false, true, false));
                break;
            case RECEIVED_ACTIVATE_NO_THANKS:
            case RECEIVED_ACTIVATE_THANKS:
                state.setValue(new ViewState.ShowBottomButton("", true, false, false, false, false, card.getCanBeArchived()));
                break;
            case RECEIVED_DURING_VERIFICATION:
                showInfo(R.string.gift_card_detail_info_received_verify_in_process, null, true);
                break;
            case RECEIVED_CREATION_PENDING:
                showInfo(R.string.gift_card_detail_info_received_creation_pending, null, true);
                break;
            case ORDERED_ACTIVE_THANKS:
            case ORDERED_ACTIVE_NO_THANKS:
                showInfo(R.string.gift_card_detail_info_ordered_active, null, false);
                break;
            case RECEIVED_ACTIVE_WITH_PENDING_PERSONAL_DATA_VERIFICATION:
                state.setValue(new ViewState.ShowUserVerification(card.getId()));
                break;
            case RECEIVED_ACTIVE_WITH_IN_PROGRESS_PERSONAL_DATA_VERIFICATION:
                state.setValue(new ViewState.ShowFullScreenInfo(ViewState.ShowFullScreenInfo.MessageType.UserValidationInProgress));
                break;
            case RECEIVED_ACTIVE_WITH_NEGATIVE_PERSONAL_DATA_VERIFICATION:
                state.setValue(new ViewState.ShowFullScreenInfo(ViewState.ShowFullScreenInfo.MessageType.UserValidationFailure));
                break;
            default:
                break;
        }
    }

    /** The status text; a text with a placeholder gets the part that is set in bold. */
    private void showInfo(int text, String mark, boolean showNotificationButton) {
        String info = resources.getString(text);
        state.setValue(new ViewState.ShowInfo(mark == null ? info : String.format(info, mark), mark, showNotificationButton));
    }

    private void onLoadError(Throwable error) {
        card = null;
        state.setValue(new ViewState.Progress(false));
        state.setValue(new ViewState.ShowInfo(resources.getString(R.string.gift_card_detail_load_error), null, false));
        state.setValue(new ViewState.ShowBottomButton(resources.getString(R.string.gift_card_detail_retry), false, false, false, false, false, false));
    }

    /** The main button: what it does goes by the card's status; with no card loaded it loads again. */
    public final void onActionClicked() {
        if (card == null) {
            retry(false);
            return;
        }
        switch (card.getStatusType()) {
            case ORDERED_IN_ACTIVE:
                GiftCardEvents.INSTANCE.sendReminder();
                state.setValue(new ViewState.ShowReminderAboutPresentScreen(card.getShareUrl(), card.getId(), card.getStatus(), false));
                break;
            case ORDERED_NOT_SENT:
                GiftCardEvents.INSTANCE.sendCard();
                state.setValue(new ViewState.ShowReminderAboutPresentScreen(card.getShareUrl(), card.getId(), card.getStatus(), true));
                break;
            case RECEIVED_IN_ACTIVE: {
                GiftCardEvents.INSTANCE.activate();
                // A guest registers (or logs in) first; a user goes on to the card's phone step.
                GiftCardCurrentState label = card.convertToGiftCardCurrentState(OfflineAvailability.RECEIVING);
                state.setValue(userInformationManager.receiveFile() ? new ViewState.ShowReceivingRegisterStepScreen(label)
                        : new ViewState.ShowPhoneNumberInformationScreen(label));
                break;
            }
            case RECEIVED_VERIFICATION_FAILED:
                GiftCardEvents.INSTANCE.verificationRetry();
                state.setValue(new ViewState.ShowUserVerification(card.getId()));
                break;
            case ORDERED_EXPIRED:
                startRefund(true);
                break;
            case ORDERED_PAYMENT_PROCESSING:
                refresh();
                break;
            case ORDERED_NOT_PAID:
                startPayment();
                break;
            default:
                break;
        }
    }

    /** The print button: a card not sent yet asks first whether to remind the recipient. */
    public final void onPrintClicked() {
        GiftCardEvents.INSTANCE.print();
        state.setValue(new ViewState.ShowPrintDialog(card.getStatusType() == GiftCardDetailWishStatus.ORDERED_NOT_SENT));
    }

    public final void onPrintConfirmed() {
        state.setValue(new ViewState.Progress(true));
    }

    /** Sends the card to the user's e-mail to print (api/giftCards/wishCard/sendEmail). */
    public final void printCard(String id) {
        addDisposable(Completable.wrap(service.sendGiftCardMail(new WishCardPrintInput(id, card.getShareUrl())))
                .subscribeOn(BackgroundSchedulers.io()).observeOn(MainSchedulers.mainThread())
                .subscribe(() -> state.setValue(new ViewState.Progress(false)), this::onRequestError));
    }

    /** Asks for the card's money back (api/payments/refund/start); the server's message tells how it goes. */
    public final void startRefund(boolean showLoading) {
        GiftCardEvents.INSTANCE.returnMoney();
        if (showLoading) {
            state.setValue(new ViewState.Progress(true));
        }
        addDisposable(service.startRefundMoney(new GiftCardDetailRefundMoneyRequest(card.getId())).subscribeOn(BackgroundSchedulers.io())
                .observeOn(MainSchedulers.mainThread()).subscribe(this::onRefundStarted, this::onRequestError));
    }

    private void onRefundStarted(BaseOutput output) {
        state.setValue(new ViewState.Progress(false));
        if (output.hasUserCommunication()) {
            state.setValue(new ViewState.ShowUserCommunication(output.getCommonServiceOutput().getUserCommunication()));
        }
    }

    /** A card not paid yet gets a payment link for its amount (api/payments/link/generate), which the screen opens. */
    private void startPayment() {
        GiftCardEvents.INSTANCE.payForCard();
        state.setValue(new ViewState.Progress(true));
        addDisposable(service.generatePaymentLink(card.getId(), card.getInitialBalance()).subscribeOn(BackgroundSchedulers.io())
                .observeOn(MainSchedulers.mainThread()).subscribe(this::onPaymentLink, this::onRequestError));
    }

    private void onPaymentLink(GeneratePaymentLinkResponse response) {
        state.setValue(new ViewState.Progress(false));
        state.setValue(new ViewState.StartPaymentProcess(response.convertToTpayDataModel(card.getInitialBalance(), card.getId())));
    }

    public final void deleteCard() {
        addDisposable(service.deleteGiftCard(card.getId()).subscribeOn(BackgroundSchedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(this::onDeleted, this::onRequestError));
    }

    /** Moves the card to the archive (api/giftCards/wishCard/archive), which closes the screen. */
    public final void archiveCard() {
        GiftCardEvents.INSTANCE.archiveOpen();
        addDisposable(Completable.wrap(service.archiveGiftCard(new DebitCardDetailsArchiveRequest(card.getId())))
                .subscribeOn(BackgroundSchedulers.io()).observeOn(MainSchedulers.mainThread())
                .subscribe(() -> state.setValue(ViewState.Hidden.INSTANCE), this::onRequestError));
    }

    /** The server's message, if it sends one, shows instead of closing the screen. */
    private void onDeleted(BaseOutput output) {
        state.setValue(output.hasUserCommunication()
                ? new ViewState.ShowUserCommunication(output.getCommonServiceOutput().getUserCommunication())
                : ViewState.Hidden.INSTANCE);
    }

    private void onRequestError(Throwable error) {
        state.setValue(new ViewState.Progress(false));
        String message = error.getLocalizedMessage();
        state.setValue(new ViewState.Error(message == null ? "" : message));
    }

    /** The server's date (yyyy-MM-dd'T'HH:mm:ss.SSS'Z') as day.month.year in the year text. */
    private String formatYear(String date) {
        String day = date;
        try {
            day = new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT).parse(date));
        } catch (ParseException e) {
            // the date stays as the server sent it
        }
        return String.format(resources.getString(R.string.gift_card_detail_info_year), day);
    }
}
