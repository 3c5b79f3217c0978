package common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import o.CompositeDisposable;
import o.IoScheduler;

import pl.ixvenia.datasource.model.core.transport.discount.DiscountLikeInput;
import pl.ixvenia.datasource.model.response.OfferType;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * The like state of the discount on the details screen: loaded with the discount's details and
 * changed through the like endpoint. A failed change publishes the last state again, so the screen
 * takes taps again and shows what the server holds.
 */
public class DiscountDetailsViewModel extends ViewModel {
    private final GoodieService goodieService;
    private final MutableLiveData<LikeState> likeState = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public DiscountDetailsViewModel(GoodieService goodieService) {
        this.goodieService = goodieService;
    }

    public LiveData<LikeState> getLikeState() {
        return likeState;
    }

    public void loadLikes(String discountId) {
        disposables.add(goodieService.getDiscountDetailsV4(OfferType.Discount, discountId, null, "", null)
                .subscribeOn(IoScheduler.io())
                .subscribe(details -> likeState.postValue(new LikeState(details.isLiked(),
                        details.getLikeCount() == null ? 0 : details.getLikeCount())), error -> { }));
    }

    /** Adds one like when liked and takes one away otherwise. */
    public void setLiked(String discountId, boolean liked) {
        LikeState current = likeState.getValue();
        int count = current == null ? 0 : current.getLikeCount();
        disposables.add(goodieService.setDiscountLiked(new DiscountLikeInput(discountId, liked))
                .subscribeOn(IoScheduler.io())
                .subscribe(() -> likeState.postValue(new LikeState(liked, Math.max(0, count + (liked ? 1 : -1)))),
                        error -> likeState.postValue(current != null ? current : new LikeState(!liked, count))));
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}
