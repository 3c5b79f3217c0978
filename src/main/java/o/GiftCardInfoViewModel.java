/*
 * Loads two independent pieces of gift card information from GiftCardsRepository: the regulation
 * documents, and the how-to-use content for a given id. Each load subscribes anew, moves delivery
 * to the main thread so that setValue is allowed, and passes the subscription with disposables to
 * getLimitBoundsTo.onMessageChannelReady. Calling a load twice runs two subscriptions, and
 * whichever emits last sets the LiveData value.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.giftcard.RegulationDocumentsOutput;
import pl.ixvenia.datasource.model.response.output.HowToUseOutput;

public final class GiftCardInfoViewModel extends BaseViewModel {
    private final GiftCardsRepository repository;
    /**
     * The fields stay mutable and private, while the getters return them as LiveData so that
     * callers cannot set values through that type.
     */
    private final MutableLiveData<ResponseWrapper<RegulationDocumentsOutput>> regulationDocuments;
    private final MutableLiveData<ResponseWrapper<HowToUseOutput>> howToUse;

    public GiftCardInfoViewModel(GiftCardsRepository repository) {
        this.repository = repository;
        regulationDocuments = new MutableLiveData<>();
        howToUse = new MutableLiveData<>();
    }

    public final LiveData<ResponseWrapper<RegulationDocumentsOutput>> getRegulationDocuments() {
        return regulationDocuments;
    }

    public final LiveData<ResponseWrapper<HowToUseOutput>> getHowToUse() {
        return howToUse;
    }

    public final void loadRegulationDocuments() {
        CardViewApi17Impl disposable = repository.getRegulationDocuments()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(wrapper -> regulationDocuments.setValue(wrapper));
        getLimitBoundsTo.onMessageChannelReady(disposable, disposables);
    }

    public final void loadHowToUse(String id) {
        CardViewApi17Impl disposable = repository.getHowToUse(id)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(wrapper -> howToUse.setValue(wrapper));
        getLimitBoundsTo.onMessageChannelReady(disposable, disposables);
    }
}
