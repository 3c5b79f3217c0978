package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import common.GiftCardCurrentState;
import common.OfflineAvailability;

import io.reactivex.Completable;

import pl.ixvenia.datasource.model.request.giftcard.WishCardPrintInput;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailEntity;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishCardResponse;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishStatus;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.prd.R;

/**
 * Drives the gift card detail screen (o.GiftCardDetailFragment): loads a received card by id
 * (GoodieService.getWishCardCard) and tells the screen, state by state, its title, pages, message
 * and buttons and its picture; the main button goes on by the card's status.
 */
public final class GiftCardDetailViewModel extends BaseViewModel {
    private final GoodieService service;
    private final ResourceProvider resources;
    private final MutableLiveData<GiftCardDetailState> state = new MutableLiveData<>();
    private final MutableLiveData<Boolean> print = new MutableLiveData<>();
    private String cardId;
    private GiftCardDetailEntity.GiftCardDetailWishEntity card;

    public GiftCardDetailViewModel(GoodieService service, ResourceProvider resources) {
        this.service = service;
        this.resources = resources;
    }

    public final LiveData<GiftCardDetailState> getState() {
        return state;
    }

    /** True when the card details need the user's functionality check first. */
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

    public final void reload() {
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
            state.setValue(new GiftCardDetailState.Loading(true));
        }
        addDisposable(service.getWishCardCard(cardId).subscribeOn(BackgroundSchedulers.io())
                .observeOn(MainSchedulers.mainThread()).subscribe(this::onCardLoaded, this::onLoadError));
    }

    private void onCardLoaded(GiftCardDetailWishCardResponse response) {
        card = response.getData();
        GiftCardCurrentState label = card.convertToGiftCardCurrentState(OfflineAvailability.RECEIVING);
        String sender = card.getSenderName();
        state.setValue(new GiftCardDetailState.Title(String.format(resources.getString(R.string.gift_card_detail_title), sender), sender));
        // A card that has become a debit card shows that card's page; a card still to activate shows its wish.
        boolean debitCard = card.getRewardId() != null;
        GiftCardDetailEntity page = debitCard ? new GiftCardDetailEntity.DebitCardModel(card.getRewardId()) : card;
        state.setValue(new GiftCardDetailState.Pages(page, true, true));
        GiftCardDetailWishStatus status = card.getStatusType();
        if (status == GiftCardDetailWishStatus.RECEIVED_IN_ACTIVE) {
            state.setValue(new GiftCardDetailState.Actions(resources.getString(R.string.gift_card_detail_info_received_inactive),
                    true, true, false, card.getCanBeArchived()));
        } else if (status == GiftCardDetailWishStatus.RECEIVED_VERIFICATION_FAILED) {
            state.setValue(new GiftCardDetailState.Actions(resources.getString(R.string.gift_card_detail_info_received_verify_failed),
                    false, true, false, card.getCanBeArchived()));
        } else {
            state.setValue(new GiftCardDetailState.Actions("", false, false, false, card.getCanBeArchived()));
        }
        state.setValue(new GiftCardDetailState.Card(label.getPersonalizationState().getAsset(), label, debitCard));
        state.setValue(new GiftCardDetailState.Loading(false));
    }

    private void onLoadError(Throwable error) {
        state.setValue(new GiftCardDetailState.Loading(false));
        state.setValue(new GiftCardDetailState.Actions(resources.getString(R.string.gift_card_detail_load_error),
                false, false, true, false));
    }

    /** A card to activate opens its summary (whose Activate goes on); a failed verification is tried again. */
    public final void onActionClicked() {
        GiftCardDetailWishStatus status = card.getStatusType();
        if (status == GiftCardDetailWishStatus.RECEIVED_IN_ACTIVE) {
            state.setValue(new GiftCardDetailState.OpenLabel(card.convertToGiftCardCurrentState(OfflineAvailability.RECEIVING)));
        } else if (status == GiftCardDetailWishStatus.RECEIVED_VERIFICATION_FAILED) {
            state.setValue(new GiftCardDetailState.RetryVerification(card.getId()));
        }
    }

    public final void onPrintConfirmed() {
        state.setValue(new GiftCardDetailState.Loading(true));
    }

    /** Sends the card to the user's e-mail to print (api/giftCards/wishCard/sendEmail). */
    public final void printCard(String id) {
        addDisposable(Completable.wrap(service.sendGiftCardMail(new WishCardPrintInput(id, card.getShareUrl())))
                .subscribeOn(BackgroundSchedulers.io()).observeOn(MainSchedulers.mainThread())
                .subscribe(() -> state.setValue(new GiftCardDetailState.Loading(false)), this::onRequestError));
    }

    public final void deleteCard() {
        addDisposable(service.deleteGiftCard(card.getId()).subscribeOn(BackgroundSchedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(this::onDeleted, this::onRequestError));
    }

    /** The server's message, if it sends one, shows instead of closing the screen. */
    private void onDeleted(BaseOutput output) {
        state.setValue(output.hasUserCommunication()
                ? new GiftCardDetailState.Communication(output.getCommonServiceOutput().getUserCommunication())
                : new GiftCardDetailState.Close());
    }

    private void onRequestError(Throwable error) {
        state.setValue(new GiftCardDetailState.Loading(false));
        String message = error.getLocalizedMessage();
        state.setValue(new GiftCardDetailState.ErrorMessage(message == null ? "" : message));
    }
}
