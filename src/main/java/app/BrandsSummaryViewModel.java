/*
 * Loads the new discounts of the user's favourite brands for a token and exposes them as one
 * state, grouped by brand name. show converts the repository's Kotlin pairs into ValuePair groups
 * and sets the sign-in flags from the guest check. A like goes through the discount repository; on
 * success onLiked rebuilds the state with the changed discount. Outcomes reach the screen as an
 * ItemLovedChangeEvent. A failed load sends the bare Throwable to events. All subscriptions end in
 * onCleared.
 */
package app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import o.FavoriteBrandsRepository;
import o.SingleLiveEvent;
import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.core.Discount;
import pl.ixvenia.datasource.model.response.ItemLovedChangeEvent;
import pl.ixvenia.datasource.model.response.output.FavoriteBrandsNewDiscounts;

/**
 * The favourite brands' summary: the new discounts of the user's favourite brands since the date that its
 * notification gives (the token), grouped by brand, and liking one of them. Events: a like's
 * ItemLovedChangeEvent, or the error of a load.
 */
public final class BrandsSummaryViewModel extends ViewModel {
    private final FavoriteBrandsRepository repository;
    private final DiscountRepository discountRepository;
    private final UserInformationManager userInformationManager;
    private final MutableLiveData<BrandsSummaryState> state = new MutableLiveData<>();
    private final SingleLiveEvent<Object> events = new SingleLiveEvent<>();
    private final DisposableBag disposables = new DisposableBag();

    public BrandsSummaryViewModel(FavoriteBrandsRepository repository, DiscountRepository discountRepository,
            UserInformationManager userInformationManager) {
        this.repository = repository;
        this.discountRepository = discountRepository;
        this.userInformationManager = userInformationManager;
    }

    public LiveData<BrandsSummaryState> getState() {
        return state;
    }

    public LiveData<Object> getEvents() {
        return events;
    }

    public void loadSummary(String token) {
        // The subscription runs on whatever scheduler the repository uses; only the results are
        // moved to the main thread, where the LiveData setters need them.
        disposables.add(repository.fetchNewInFavoriteBrands(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, events::setValue));
    }

    private void show(FavoriteBrandsNewDiscounts summary) {
        List<ValuePair<String, List<Discount>>> groups = new ArrayList<>();
        for (kotlin.Pair<String, List<Discount>> group : summary.getData()) {
            groups.add(new ValuePair<>(group.getFirst(), group.getSecond()));
        }
        // One check sets both flags in opposite ways: a guest gets userState false and fast
        // redirect true, and a signed-in user gets the reverse.
        boolean guest = userInformationManager.isGuest();
        state.setValue(new BrandsSummaryState(summary.getTitle(), groups, !guest, guest));
    }

    /** The discount's like, then its mark and like count in the summary. */
    public void setDiscountLiked(String discountId, boolean liked) {
        // Success and failure events differ only in the fourth argument: false after onLiked, true
        // when the mark fails, and no state change on failure.
        disposables.add(discountRepository.markDiscount(discountId, liked)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> onLiked(discountId, liked),
                        error -> events.setValue(new ItemLovedChangeEvent(discountId, ItemLovedChangeEvent.ItemType.DISCOUNT, liked, true, null))));
    }

    private void onLiked(String discountId, boolean liked) {
        BrandsSummaryState current = state.getValue();
        // With no summary loaded yet the rewrite is skipped, but the success event is still sent.
        if (current != null) {
            List<ValuePair<String, List<Discount>>> groups = new ArrayList<>();
            for (ValuePair<String, List<Discount>> group : current.getBrandGroups()) {
                List<Discount> discounts = new ArrayList<>();
                for (Discount d : group.getSecond()) {
                    // Only a discount with this id whose like differs is replaced. Its count moves
                    // by one, so likesCount 4 liked true becomes 5 and liked. A discount already
                    // in the requested state keeps its count. A discount listed under several
                    // brands is updated in each.
                    discounts.add(!d.getId().equals(discountId) || d.isLiked() == liked ? d : new Discount(d.getId(), d.getTitle(), d.getImage(),
                            d.getImageColor(), d.getBrandId(), d.getBrandImage(), d.getBrandName(), liked, d.getLikesCount() + (liked ? 1 : -1),
                            d.getLoyaltyProgramId(), d.getLoyaltyProgramName(), d.getMaxCashback(), d.getSpecialCashback(), d.isNew(),
                            d.getFastGuestRedirect(), d.getUrl()));
                }
                groups.add(new ValuePair<>(group.getFirst(), discounts));
            }
            // A fresh state with fresh lists, keeping the title and both flags.
            state.setValue(new BrandsSummaryState(current.getTitle(), groups, current.getUserState(), current.isFastGuestRedirectEnabled()));
        }
        events.setValue(new ItemLovedChangeEvent(discountId, ItemLovedChangeEvent.ItemType.DISCOUNT, liked, false, null));
    }

    @Override
    protected void onCleared() {
        // Disposing first stops pending loads and likes from setting values on a cleared model.
        disposables.clear();
        super.onCleared();
    }
}
