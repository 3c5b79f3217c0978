/*
 * Holds the live state of the gift card summary in three LiveData fields fed from the draft store
 * and the API. The constructor starts both feeds at once: each draft that draft.load() emits is
 * posted into cardDraft on the main thread, and the terms documents request is handed to execute
 * together with regulations. addCard reports through addResult, first LOADING and then one final
 * status, and every subscription goes into disposables.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.giftcard.RegulationDocumentsOutput;
import pl.ixvenia.datasource.model.response.giftcard.WishCardAddResultData;
import pl.ixvenia.datasource.model.response.giftcard.WishCardAddStatus;
import pl.ixvenia.feature.giftcard.exception.RecipientPhoneNumberValidationException;

/**
 * The gift card summary's state: the draft being made (its amount follows the picker), the terms
 * documents, and adding the card: the message and the recipient's phone (checked by the server)
 * go into the draft; a phone that the check refuses ends in PHONE_VERIFICATION_FAILED.
 */
public final class GiftCardSummaryViewModel extends RequestViewModel {
    private final LabelItemPair draft;
    private final MutableLiveData<GiftCardDraft> cardDraft = new MutableLiveData<>();
    private final MutableLiveData<ResponseWrapper<RegulationDocumentsOutput>> regulations = new MutableLiveData<>();
    private final MutableLiveData<WishCardAddResultData> addResult = new MutableLiveData<>();

    public GiftCardSummaryViewModel(LabelItemPair draft) {
        this.draft = draft;
        // setValue must run on the main thread, hence observeOn before subscribe.
        disposables.add(draft.load().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(cardDraft::setValue));
        execute(apiService.getRegulationDocuments(), regulations);
    }

    public final LiveData<GiftCardDraft> getCardDraft() {
        return cardDraft;
    }

    public final LiveData<ResponseWrapper<RegulationDocumentsOutput>> getRegulations() {
        return regulations;
    }

    public final LiveData<WishCardAddResultData> getAddResult() {
        return addResult;
    }

    public final void onAmountSelected(BigDecimal amount) {
        // The write runs without any LiveData hearing of its completion.
        disposables.add(draft.withAmount(amount).subscribe());
    }

    public final void addCard(String phoneNumber, String message) {
        // Set synchronously before the chain starts, so progress shows at once; addCard must
        // therefore be called on the main thread, as setValue requires.
        addResult.setValue(new WishCardAddResultData(WishCardAddStatus.LOADING, null, null));
        // Both draft.withDescription(message) and draft.attach(phoneNumber, true) are called here,
        // because Java evaluates the argument before onNavigationEvent, and only the combined
        // result is subscribed. Success gives SUCCESS with no data. An error is sorted by type:
        // RecipientPhoneNumberValidationException gives PHONE_VERIFICATION_FAILED and any other
        // throwable gives ERROR, each with the throwable attached.
        disposables.add(draft.withDescription(message).onNavigationEvent(draft.attach(phoneNumber, true))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(() -> addResult.setValue(new WishCardAddResultData(WishCardAddStatus.SUCCESS, null, null)),
                        error -> addResult.setValue(new WishCardAddResultData(error instanceof RecipientPhoneNumberValidationException
                                ? WishCardAddStatus.PHONE_VERIFICATION_FAILED : WishCardAddStatus.ERROR, null, error))));
    }
}
