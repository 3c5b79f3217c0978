/*
 * Loads everything a loyalty program landing screen shows and publishes it through one LiveData as
 * loading, success or error. getDetails must be called first: it creates the LiveData and
 * subscribes to program events, and matching events run fetchDetails again; fetchDetails does
 * nothing before that. Each fetch builds a fresh LoyaltyProgramDetails, starts two to four API
 * requests whose doOnNext callbacks fill its fields, and reports success only after all of them
 * complete. The user's own programs, read from Session, decide whether the card request is
 * included and which card id it uses.
 */
package common;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pl.ixvenia.core.platform.view.adapters.AggregatedDiscountsAdapter;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.core.filters.FilterType;
import pl.ixvenia.datasource.model.response.Brand;
import pl.ixvenia.datasource.model.response.DiscountGroup;
import pl.ixvenia.datasource.model.response.DiscountListType;
import pl.ixvenia.datasource.model.response.GroupFilterType;
import pl.ixvenia.datasource.model.response.User;
import pl.ixvenia.datasource.model.response.loyaltycard.Card;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyCardDetailsOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyProgramGetOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.Program;
import pl.ixvenia.datasource.model.response.output.BrandsOutput;
import pl.ixvenia.datasource.model.response.output.DiscountGroupedListOutput;
import pl.ixvenia.feature.loyaltycard.screen.landingpage.LandingPageActivity;
import o.RequestViewModel;
import o.RxSchedulers;
import o.Session;

public class LoyaltyProgramLoader extends RequestViewModel {
    /**
     * Null until getDetails runs, then reused by every fetch so observers keep receiving each new
     * loading, success or error state.
     */
    private MutableLiveData<ResponseWrapper<LoyaltyProgramDetails>> resultLiveData;

    /**
     * Filled piece by piece by the apply methods; the setters are private, so only the loader
     * writes it. A field whose request was skipped keeps its initial value, e.g. card stays null
     * when the user has no matching program.
     */
    public class LoyaltyProgramDetails {
        private List<Brand> brands;
        private Card card;
        /**
         * Starts as an empty list so it is non-null in SHORT mode, where no discount request
         * replaces it.
         */
        private List<AggregatedDiscountsAdapter.DiscountGroupItem> discountGroups = new ArrayList();
        private Program program;
        private int totalCount;

        LoyaltyProgramDetails() {
        }

        public Program getProgram() {
            return this.program;
        }

        public Card getCard() {
            return this.card;
        }

        public int getTotalCount() {
            return this.totalCount;
        }

        public List<AggregatedDiscountsAdapter.DiscountGroupItem> getDiscountGroups() {
            return this.discountGroups;
        }

        public List<Brand> getBrands() {
            return this.brands;
        }

        private void setTotalCount(int i) {
            this.totalCount = i;
        }

        private void setProgram(Program program) {
            this.program = program;
        }

        private void setCard(Card card) {
            this.card = card;
        }

        private void setBrands(List<Brand> list) {
            this.brands = list;
        }

        private void setDiscountGroups(List<AggregatedDiscountsAdapter.DiscountGroupItem> list) {
            this.discountGroups = list;
        }
    }

    /**
     * The null check means calls before getDetails are ignored. A new details object for each call
     * keeps a reload from writing into the value already posted by the previous success.
     */
    public void fetchDetails(String str, LandingPageActivity.DisplayMode displayMode) {
        if (this.resultLiveData != null) {
            final LoyaltyProgramDetails loyaltyProgramDetails = new LoyaltyProgramDetails();
            this.resultLiveData.setValue(ResponseWrapper.loading(null));
            ArrayList arrayList = new ArrayList();
            // The program request is always included; its callback throws on a failed or empty
            // response, which turns the whole fetch into an error.
            arrayList.add(programRequest(str).doOnNext(output -> applyProgram(loyaltyProgramDetails, output)));
            // Card details are requested only for programs the current user belongs to, using the
            // card id stored on that membership.
            if (hasProgram(str)) {
                arrayList.add(cardRequest(getCardId(str)).doOnNext(output -> applyCard(loyaltyProgramDetails, output)));
            }
            // Discount groups are skipped only in SHORT mode; a null display mode is not SHORT, so
            // it still loads them.
            if (!LandingPageActivity.DisplayMode.SHORT.equals(displayMode)) {
                arrayList.add(discountGroupsRequest(str).doOnNext(output -> applyDiscountGroups(loyaltyProgramDetails, output)));
            }
            // Brand request size: 6 in NORMAL mode and 99 in any other mode, including a null
            // mode.
            int i = 99;
            if (LandingPageActivity.DisplayMode.NORMAL.equals(displayMode)) {
                i = 6;
            }
            arrayList.add(brandsRequest(str, i).doOnNext(output -> applyBrands(loyaltyProgramDetails, output)));
            // flatMap subscribes to every request at once, so they run concurrently and their
            // callbacks fire in completion order; onComplete arrives only after all requests
            // completed, while an error from any request goes to onError instead.
            RxObservable.fromIterable(arrayList).flatMap(observable -> schedule((RxObservable) observable)).subscribe(new RxObserver<Object>() {
                @Override
                public void onComplete() {
                    // At this point every included callback has run, so the details are complete
                    // for the chosen mode.
                    LoyaltyProgramLoader.this.resultLiveData.setValue(ResponseWrapper.success(loyaltyProgramDetails));
                }

                @Override
                public void onError(Throwable th) {
                    LoyaltyProgramLoader.this.resultLiveData.setValue(ResponseWrapper.error(th, null));
                }

                // Individual results are ignored here because the doOnNext callbacks have already
                // stored them.
                @Override
                public void onNext(Object obj) {
                }

                // Tracked in the view model's disposables together with the event bus
                // subscription.
                @Override
                public void onSubscribe(RxDisposable disposable) {
                    LoyaltyProgramLoader.this.disposables.add(disposable);
                }
            });
        }
    }

    /**
     * Every apply method follows the same rule: a null output, an unsuccessful flag or null data
     * throws a wrapped exception, which the doOnNext turns into a stream error.
     */
    private static void applyProgram(LoyaltyProgramDetails loyaltyProgramDetails, LoyaltyProgramGetOutput loyaltyProgramGetOutput) throws Exception {
        if (loyaltyProgramGetOutput == null || !loyaltyProgramGetOutput.isSuccessful() || loyaltyProgramGetOutput.getData() == null) {
            throw RxErrors.wrap(new Exception("failed to get program"));
        }
        loyaltyProgramDetails.setProgram(loyaltyProgramGetOutput.getData());
    }

    private static void applyCard(LoyaltyProgramDetails loyaltyProgramDetails, LoyaltyCardDetailsOutput loyaltyCardDetailsOutput) throws Exception {
        if (loyaltyCardDetailsOutput == null || !loyaltyCardDetailsOutput.isSuccessful() || loyaltyCardDetailsOutput.getData() == null) {
            throw RxErrors.wrap(new Exception("failed to get card"));
        }
        loyaltyProgramDetails.setCard(loyaltyCardDetailsOutput.getData());
    }

    private static void applyDiscountGroups(LoyaltyProgramDetails loyaltyProgramDetails, DiscountGroupedListOutput discountGroupedListOutput) throws Exception {
        if (discountGroupedListOutput == null || !discountGroupedListOutput.isSuccessful() || discountGroupedListOutput.getData() == null) {
            throw RxErrors.wrap(new Exception("failed to get discount list"));
        }
        // Each DiscountGroup becomes an adapter item keyed by its grouping key, in the order
        // received; an empty data list gives an empty group list, not an error.
        ArrayList arrayList = new ArrayList();
        Iterator<DiscountGroup> it = discountGroupedListOutput.getData().iterator();
        while (it.hasNext()) {
            DiscountGroup next = it.next();
            AggregatedDiscountsAdapter.DiscountGroupItem groupItem = new AggregatedDiscountsAdapter.DiscountGroupItem(next.getGroupingKey());
            groupItem.setDiscounts(next.getDiscounts());
            arrayList.add(groupItem);
        }
        loyaltyProgramDetails.setDiscountGroups(arrayList);
    }

    private static void applyBrands(LoyaltyProgramDetails loyaltyProgramDetails, BrandsOutput brandsOutput) throws Exception {
        if (brandsOutput == null || !brandsOutput.isSuccessful() || brandsOutput.getData() == null) {
            throw RxErrors.wrap(new Exception("failed to get brand list"));
        }
        // The total count is taken from the response separately from the returned list, which is
        // bounded by the size requested in fetchDetails.
        loyaltyProgramDetails.setTotalCount(brandsOutput.getTotalCount());
        loyaltyProgramDetails.setBrands(brandsOutput.getData());
    }

    /**
     * Applies IO subscription and main-thread delivery to each request as it is flattened, on top
     * of the scheduling each request builder already sets.
     */
    private static RxObservableSource schedule(RxObservable observable) throws Exception {
        return observable.subscribeOn(RxSchedulers.io()).observeOn(UiSchedulers.mainThread());
    }

    /**
     * Only the first call creates the LiveData and the event subscription, so the event handler
     * keeps the program id and display mode of that first call; later calls with other arguments
     * just return the same LiveData. It never starts a fetch itself.
     */
    public MutableLiveData<ResponseWrapper<LoyaltyProgramDetails>> getDetails(final String str, final LandingPageActivity.DisplayMode displayMode) {
        if (this.resultLiveData == null) {
            this.resultLiveData = new MutableLiveData<>();
            // Reload the details whenever an event for this program arrives
            this.disposables.add(eventBus.observe(LoyaltyProgramEvent.class).subscribeOn(RxSchedulers.io()).observeOn(UiSchedulers.mainThread()).subscribe(event -> onProgramChecked(str, displayMode, event)));
        }
        return this.resultLiveData;
    }

    private void onProgramChecked(String str, LandingPageActivity.DisplayMode displayMode, LoyaltyProgramEvent event) throws Exception {
        // Events for other program ids are ignored.
        if (event.isFor(str)) {
            fetchDetails(str, displayMode);
        }
    }

    private RxObservable<LoyaltyProgramGetOutput> programRequest(String str) {
        return apiService.getProgramDetails(str).toObservable().subscribeOn(RxSchedulers.io()).observeOn(UiSchedulers.mainThread());
    }

    private RxObservable<LoyaltyCardDetailsOutput> cardRequest(String str) {
        return apiService.getLoyaltyCardDetails(str).subscribeOn(RxSchedulers.io()).observeOn(UiSchedulers.mainThread()).toObservable();
    }

    /**
     * Filters brands by this program's id; the size chosen in fetchDetails is passed through
     * unchanged as the first argument.
     */
    private RxObservable<BrandsOutput> brandsRequest(String str, int i) {
        FilterInput filterInput = new FilterInput();
        filterInput.addFilter(new FilterType(DiscountListType.LoyaltyProgramId.toString(), str));
        return apiService.getBrandList(i, "", filterInput).subscribeOn(RxSchedulers.io()).observeOn(UiSchedulers.mainThread());
    }

    private RxObservable<DiscountGroupedListOutput> discountGroupsRequest(String str) {
        FilterInput filterInput = GroupFilters.of(GroupFilterType.LoyaltyProgramId, str);
        // Discount groups are always requested with a fixed 99, whatever the display mode.
        return apiService.getDiscountBrandGroupedList(filterInput, 99, "").subscribeOn(RxSchedulers.io()).observeOn(UiSchedulers.mainThread());
    }

    /**
     * Returns false when there is no user or the user has no programs; otherwise true at the first
     * program whose id equals str.
     */
    public boolean hasProgram(String str) {
        if (Session.getCurrentUser() == null || Session.getCurrentUser().getLoyaltyPrograms() == null || Session.getCurrentUser().getLoyaltyPrograms().isEmpty()) {
            return false;
        }
        Iterator<User.LoyaltyProgram> it = Session.getCurrentUser().getLoyaltyPrograms().iterator();
        while (it.hasNext()) {
            if (it.next().getProgramId().equals(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same lookup as hasProgram but returns the matching program's card id, or an empty string
     * when none matches; fetchDetails calls it only after hasProgram returned true.
     */
    private String getCardId(String str) {
        if (Session.getCurrentUser() == null || Session.getCurrentUser().getLoyaltyPrograms() == null || Session.getCurrentUser().getLoyaltyPrograms().isEmpty()) {
            return "";
        }
        for (User.LoyaltyProgram loyaltyProgram : Session.getCurrentUser().getLoyaltyPrograms()) {
            if (loyaltyProgram.getProgramId().equals(str)) {
                return loyaltyProgram.getCardId();
            }
        }
        return "";
    }
}
