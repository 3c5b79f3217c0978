/*
 * Drives a card details screen from repository streams. Each public action subscribes to one
 * repository call and hands its handlers AndroidSchedulers.mainThread(). The handlers map the
 * outcome onto stateLiveData, and the resulting handle is passed to addDisposable. Requesting a
 * PIN change, loading details and archiving first set the Loading state from a start callback.
 * actionEnabled is derived from stateLiveData: PassThroughObserver forwards only Content and
 * Loading states into a mediator, and the map then yields true only for Content while the loading
 * flag is false. A change to the loading flag alone does not re-emit actionEnabled; the flag is
 * read only when the next Content or Loading state arrives.
 */
package o;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailPayloadEntity;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsDecrypted;
import pl.ixvenia.datasource.model.response.giftcard.pinverification.RequestPinChangeOutput;

/**
 * Holds the card details screen state in stateLiveData. Results of addCardToWallet do not touch
 * that state and go out through the one-shot pushProvisioningPayload and openWalletEvent.
 */
public final class CardDetailsViewModel extends BaseViewModel {

    private final DebitCardDetailsRepository repository;
    private final MutableLiveData<CardDetailsState> stateLiveData;
    /**
     * Backs pushProvisioningPayload; it is set only by handleDetails, on a successful
     * addCardToWallet.
     */
    private final SingleLiveEvent<DebitCardDetailPayloadEntity> detailsEvent;
    /**
     * Backs openWalletEvent; it is set to true only by handleDetailsError, on a failed
     * addCardToWallet.
     */
    private final SingleLiveEvent<Boolean> boolEvent;
    /**
     * Loading flag read by the actionEnabled mapping. Only onDialogClosed writes to it after
     * construction, and only ever with true.
     */
    private final MutableLiveData<Boolean> loadingLiveData;
    private final LiveData<Boolean> loading;
    private final LiveData<Boolean> actionEnabled;
    private final MutableLiveData<Boolean> scaCodeVisible = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> showDataButtonVisible = new MutableLiveData<>(true);

    public CardDetailsViewModel(DebitCardDetailsRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "");
        this.repository = repository;
        this.stateLiveData = new MutableLiveData<>();
        this.detailsEvent = new SingleLiveEvent<>();
        this.boolEvent = new SingleLiveEvent<>();
        // The flag is passed through LiveDataUtils.withValue together with Boolean.FALSE.
        this.loadingLiveData = LiveDataUtils.withValue(new MutableLiveData(), Boolean.FALSE);
        // Same object as loadingLiveData, exposed only as read-only LiveData.
        this.loading = loadingLiveData;
        MediatorLiveData data = new MediatorLiveData<>();
        // The mediator only ever holds Content or Loading states. Message, Error, PinChange and
        // the other states never reach the map, so actionEnabled keeps its previous value while
        // they are shown.
        data.addSource(stateLiveData, new PassThroughObserver<>(data));
        LiveData data1 = Transformations.map(data, new androidx.arch.core.util.Function() {
            @Override
            public final Object apply(Object o) {
                CardDetailsState state = (CardDetailsState) o;
                boolean result = false;
                // True only for a Content state. For example, Content with the flag false gives
                // true, Content after onDialogClosed gives false, and Loading gives false.
                if ((state != null && state instanceof CardDetailsState.Content ? 1 : 0) != 0) {
                    Boolean value = (Boolean) loadingOf(CardDetailsViewModel.this).getValue();
                    // A null flag counts as false, so an unset flag still enables the action.
                    if (!(value == null ? Boolean.FALSE : value))
                        result = true;
                }
                return result;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(data1, "");
        actionEnabled = data1;
        // Sets the first state to Loading, which passes the mediator, so actionEnabled starts as
        // false.
        stateLiveData.setValue(CardDetailsState.Loading.LOADING);
    }

    public final LiveData<CardDetailsState> cardState() {
        return stateLiveData;
    }

    public final SingleLiveEvent<DebitCardDetailPayloadEntity> pushProvisioningPayload() {
        return detailsEvent;
    }

    public final SingleLiveEvent<Boolean> openWalletEvent() {
        return boolEvent;
    }

    /** The SCA code shows, and the show-data button hides, once the user authenticated (onAuthenticated). */
    public final LiveData<Boolean> scaCodeVisibility() {
        return scaCodeVisible;
    }

    public final LiveData<Boolean> showDataButtonVisibility() {
        return showDataButtonVisible;
    }

    public final void onAuthenticated() {
        scaCodeVisible.setValue(true);
        showDataButtonVisible.setValue(false);
    }

    public final LiveData<Boolean> loadingLiveData() {
        return loading;
    }

    public final LiveData<Boolean> actionEnabled() {
        return actionEnabled;
    }

    public final void requestPinChange(String cardId) {
        Intrinsics.checkNotNullParameter(cardId, "");
        CardDetailsViewModel viewModel = this;
        // The callback passed to ICustomTabsCallback receives the subscription handle and switches
        // the state to Loading before any result arrives. The handlers call LiveData.setValue,
        // which must run on the main thread.
        CardViewApi17Impl disposable = repository.requestPinChange(cardId).ICustomTabsCallback((Consumer<CardViewApi17Impl>) subscription -> {
            onRequestStarted(viewModel, subscription);
        })
                .onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .extraCallback(output -> handlePinResult(viewModel, output), e -> handlePinError(viewModel, e));
        Intrinsics.checkNotNullExpressionValue(disposable, "");
        addDisposable(disposable);
    }

    private static final void onRequestStarted(CardDetailsViewModel viewModel, CardViewApi17Impl disposable) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        viewModel.stateLiveData.setValue(CardDetailsState.Loading.LOADING);
    }

    private static final void handlePinResult(CardDetailsViewModel viewModel, RequestPinChangeOutput output) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        // Checks are made in this order, so a successful output becomes PinChange even if it also
        // carries user communication.
        if (output.isSuccessful()) {
            MutableLiveData<CardDetailsState> stateLiveData = viewModel.stateLiveData;
            Intrinsics.checkNotNullExpressionValue(output, "");
            stateLiveData.setValue(new CardDetailsState.PinChange(output));
        } else if (output.hasUserCommunication()) {
            MutableLiveData<CardDetailsState> stateLiveData = viewModel.stateLiveData;
            Intrinsics.checkNotNullExpressionValue(output, "");
            stateLiveData.setValue(new CardDetailsState.Message(output));
        } else
            viewModel.stateLiveData.setValue(new CardDetailsState.Error(null));
    }

    private static final void handlePinError(CardDetailsViewModel viewModel, Throwable e) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        viewModel.stateLiveData.setValue(new CardDetailsState.Error(e));
    }

    public final void loadCardDetails(Context context, String cardId) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(cardId, "");
        CardDetailsViewModel viewModel = this;
        // Follows the same pattern as requestPinChange. Its success path is the only one that
        // produces Content, which is the only state that can enable actionEnabled.
        CardViewApi17Impl disposable = repository.getCardDetails(context, cardId).ICustomTabsCallback((Consumer<CardViewApi17Impl>) subscription -> {
            onDecryptStarted(viewModel, subscription);
        })
                .onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .extraCallback(decrypted -> handleDecryptResult(viewModel, decrypted), e -> handleDecryptError(viewModel, e));
        Intrinsics.checkNotNullExpressionValue(disposable, "");
        addDisposable(disposable);
    }

    private static final void onDecryptStarted(CardDetailsViewModel viewModel, CardViewApi17Impl disposable) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        viewModel.stateLiveData.setValue(CardDetailsState.Loading.LOADING);
    }

    private static final void handleDecryptResult(CardDetailsViewModel viewModel, DebitCardDetailsDecrypted decrypted) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        if (decrypted.isSuccessful()) {
            MutableLiveData<CardDetailsState> stateLiveData = viewModel.stateLiveData;
            Intrinsics.checkNotNullExpressionValue(decrypted, "");
            stateLiveData.setValue(new CardDetailsState.Content(decrypted));
        } else if (decrypted.hasUserCommunication()) {
            MutableLiveData<CardDetailsState> stateLiveData = viewModel.stateLiveData;
            Intrinsics.checkNotNullExpressionValue(decrypted, "");
            stateLiveData.setValue(new CardDetailsState.Message(decrypted));
        } else
            viewModel.stateLiveData.setValue(new CardDetailsState.Error(null));
    }

    private static final void handleDecryptError(CardDetailsViewModel viewModel, Throwable e) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        // Before the Error state is set, the throwable is handed with the tag
        // "getDebitCardDetailsError" to DataBindingUtil.onNavigationEvent.onMessageChannelReady.
        DataBindingUtil.onNavigationEvent.onMessageChannelReady(e, "getDebitCardDetailsError");
        viewModel.stateLiveData.setValue(new CardDetailsState.Error(e));
    }

    public final void addCardToWallet(String cardId, String googlePayId, String token) {
        Intrinsics.checkNotNullParameter(googlePayId, "");
        Intrinsics.checkNotNullParameter(cardId, "");
        Intrinsics.checkNotNullParameter(token, "");
        CardDetailsViewModel viewModel = this;
        // There is no start callback here, so the screen state stays as it was while the payload
        // is fetched.
        CardViewApi17Impl disposable = repository.getPayload(cardId, googlePayId, token)
                .onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .extraCallback(entity -> handleDetails(viewModel, entity), e -> handleDetailsError(viewModel, e));
        Intrinsics.checkNotNullExpressionValue(disposable, "");
        addDisposable(disposable);
    }

    private static final void handleDetails(CardDetailsViewModel viewModel, DebitCardDetailPayloadEntity entity) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        viewModel.pushProvisioningPayload().setValue(entity);
    }

    private static final void handleDetailsError(CardDetailsViewModel viewModel, Throwable e) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        // The throwable is passed on with the tag "onGPayPushingFinishedError", and then the
        // wallet event fires with true, so a failed fetch still signals the wallet to open.
        DataBindingUtil.onNavigationEvent.onMessageChannelReady(e, "onGPayPushingFinishedError");
        viewModel.openWalletEvent().setValue(true);
    }

    public final void copyCardNumber(String cardId, ClipboardManager clipboardManager) {
        Intrinsics.checkNotNullParameter(clipboardManager, "");
        CardDetailsViewModel viewModel = this;
        // Only clipboardManager is null-checked; cardId goes to the repository unchecked. Only a
        // completion callback is given, and no Loading state is set.
        CardViewApi17Impl disposable = repository.copyCardNumber(cardId, clipboardManager)
                .extraCallbackWithResult(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .ICustomTabsCallback(() -> onArchived(viewModel));
        Intrinsics.checkNotNullExpressionValue(disposable, "");
        addDisposable(disposable);
    }

    /**
     * Despite its name, this handler marks the card number as copied and does not archive
     * anything.
     */
    private static final void onArchived(CardDetailsViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        viewModel.stateLiveData.setValue(CardDetailsState.CardNumberCopied.EMPTY);
    }

    public final void archiveCard(String id) {
        Intrinsics.checkNotNullParameter(id, "");
        CardDetailsViewModel viewModel = this;
        // The callback passed to onMessageChannelReady receives the subscription and sets Loading.
        // The two callbacks given to onNavigationEvent handle completion (CardArchived.IDLE) and
        // failure (Error after the throwable is passed on with the tag "archiveCard").
        CardViewApi17Impl disposable = repository.archiveCard(id)
                .onMessageChannelReady(subscription -> onStarted(viewModel, subscription))
                .extraCallbackWithResult(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onNavigationEvent(() -> onIdle(viewModel), e -> onArchiveError(viewModel, e));
        Intrinsics.checkNotNullExpressionValue(disposable, "");
        addDisposable(disposable);
    }

    private static final void onStarted(CardDetailsViewModel viewModel, CardViewApi17Impl disposable) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        viewModel.stateLiveData.setValue(CardDetailsState.Loading.LOADING);
    }

    private static final void onIdle(CardDetailsViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        viewModel.stateLiveData.setValue(CardDetailsState.CardArchived.IDLE);
    }

    private static final void onArchiveError(CardDetailsViewModel viewModel, Throwable e) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        DataBindingUtil.onNavigationEvent.onMessageChannelReady(e, "archiveCard");
        viewModel.stateLiveData.setValue(new CardDetailsState.Error(e));
    }

    public final void onDialogClosed() {
        // From here on, every Content state maps actionEnabled to false. No method in this class
        // sets the flag back to false.
        loadingLiveData.setValue(true);
    }

    /**
     * Returns the mutable flag itself; the constructor's mapping function uses it to read the
     * current value.
     */
    public static final MutableLiveData loadingOf(CardDetailsViewModel viewModel) {
        return viewModel.loadingLiveData;
    }
}
