/*
 * Brand repository backed by the service. The onboarding, paging and observed-list calls are moved
 * to the io scheduler and tracked. fetchBrandsFiltered chains fetchBrands and mapDetails to turn
 * one brand's discounts into cards. observeBrand posts an observed flag and reduces the outcome to
 * a BrandInfo. Successful changes are pushed into the values subject, which observeValues exposes.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import pl.ixvenia.datasource.model.request.BrandIdsRequest;
import pl.ixvenia.datasource.model.request.ObservedBrandInput;
import pl.ixvenia.datasource.model.response.BrandListResponse;
import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.model.response.output.BrandDetailsOutput;
import pl.ixvenia.datasource.repository.GoodieService;

public final class BrandRepositoryImpl implements BrandRepository{
    private final GoodieService service;

    public BrandRepositoryImpl(GoodieService service) {
        Checks.checkNotNull(service, "");
        this.service = service;
    }

    @Override
    public ServiceCall<BrandListResponse> getOnboardingBrands() {
        ServiceCall<BrandListResponse> call = service.getOnboardingBrands().subscribeOn(BackgroundSchedulers.io());
        Checks.trackCall(call, "");
        return call;
    }

    @Override
    public ServiceCall<BrandListResponse> getAllBrands(final String nextPage, final String type) {
        // Pages always hold 20 brands. nextPage picks the page, and type is passed through
        // unchanged.
        ServiceCall<BrandListResponse> call = service.getAllBrands(20, nextPage, type).subscribeOn(BackgroundSchedulers.io());
        Checks.trackCall(call, "");
        return call;
    }

    @Override
    public ServiceCall<BaseOutput> postObservedList(final List<String> idList) {
        // The id list is sent wrapped in a BrandIdsRequest body.
        ServiceCall<BaseOutput> call = service.postObservedList(new BrandIdsRequest(idList)).subscribeOn(BackgroundSchedulers.io());
        Checks.trackCall(call, "");
        return call;
    }

    @Override
    public ServiceCall<BaseOutput> postSeenOnboarding() {
        ServiceCall<BaseOutput> call = service.postSeenOnboarding().subscribeOn(BackgroundSchedulers.io());
        Checks.trackCall(call, "");
        return call;
    }

    /** The observed flags that observeBrand got the server to take. */
    private final PublishSubject<ValueUpdate> values = PublishSubject.create();

    @Override
    public EventStream<ValueUpdate> observeValues() {
        // A PublishSubject keeps no history, so a subscriber only sees updates pushed after it
        // subscribes.
        return EventStream.wrap(values);
    }

    /** No screen of the app asks for such a reload, so nothing comes. */
    @Override
    public EventStream<BrandDetailsResult> observeBrandDetails() {
        return EventStream.wrap(Observable.never());
    }

    /** No screen of the app picks a shopping mall for the brand page, so nothing comes. */
    @Override
    public EventStream<ModeEvent> observeMode() {
        return EventStream.wrap(Observable.never());
    }

    @Override
    public setContentPadding<BrandDetailsOutput> fetchBrands(String brandId, String shoppingMallId) {
        // Runs on the io scheduler like the list calls, but it is not passed to trackCall.
        return service.getBrandDetailsRx2(brandId, shoppingMallId).subscribeOn(BackgroundSchedulers.io());
    }

    @Override
    public EventStream<ResultPair<BrandDetailsOutput, List<BrandCard>>> mapDetails(BrandDetailsOutput details) {
        // A null discount list gives an empty card list rather than null. Otherwise there is one
        // BrandCard per discount, in the server's order.
        List<BrandCard> cards = new ArrayList<>();
        if (details.getDiscounts() != null) {
            for (Discount discount : details.getDiscounts()) {
                cards.add(new BrandCard(discount));
            }
        }
        return EventStream.just(new ResultPair<>(details, cards));
    }

    @Override
    public EventStream<ResultPair<Boolean, List<BrandCard>>> fetchBrandsFiltered(String brandId, String shoppingMallId, Boolean observed, boolean modeChanged) {
        // A null or empty brandId returns (false, empty list) without any request.
        if (brandId == null || brandId.isEmpty()) {
            return EventStream.just(new ResultPair<>(false, Collections.emptyList()));
        }
        // With an id, the details are fetched and mapped to cards. The details half of the pair is
        // then replaced by true, so callers get only the open flag and the cards.
        return fetchBrands(brandId, shoppingMallId).getListener().concatMap(this::mapDetails)
                .map(pair -> new ResultPair<>(true, pair.getSecond()));
    }

    /** A failed request gives a BrandInfo that is not successful; a successful one also goes to observeValues. */
    @Override
    public setContentPadding<BrandInfo> observeBrand(ObservedBrandInput input) {
        // The map step copies the server's isSuccessful, so a reply that arrives but is not
        // successful is not published either. The lambda in the ICustomTabsCallback$Stub step
        // builds a BrandInfo with the requested flag and success false. Both paths keep
        // input.isObserved() as the flag.
        return service.postObservedBrandRx2(input).subscribeOn(BackgroundSchedulers.io())
                .map(output -> new BrandInfo(input.isObserved(), output.isSuccessful()))
                .ICustomTabsCallback$Stub(error -> new BrandInfo(input.isObserved(), false))
                .doOnSuccess(info -> {
                    if (info.isSuccessful()) {
                        // Locking on the subject keeps onNext calls from different threads from
                        // overlapping, because RxJava subjects expect their emissions one at a
                        // time.
                        synchronized (values) {
                            values.onNext(new ValueUpdate(info.isObserved()));
                        }
                    }
                });
    }

    public static final Marker marker = new Marker(null);

    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
