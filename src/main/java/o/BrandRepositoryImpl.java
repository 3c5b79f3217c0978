package o;

import java.util.List;

import pl.ixvenia.datasource.model.request.BrandIdsRequest;
import pl.ixvenia.datasource.model.response.BrandListResponse;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.repository.GoodieService;

public final class BrandRepositoryImpl implements BrandRepository{
    private final GoodieService service;

    public BrandRepositoryImpl(GoodieService service) {
        Checks.checkNotNull(service, "");
        this.service = service;
    }

    @Override
    public ServiceCall<BrandListResponse> getOnboardingBrands() {
        // Every call in this class subscribes on the io scheduler, so the request never runs on
        // the subscribing thread.
        ServiceCall<BrandListResponse> call = service.getOnboardingBrands().subscribeOn(BackgroundSchedulers.io());
        Checks.trackCall(call, "");
        return call;
    }

    @Override
    public ServiceCall<BrandListResponse> getAllBrands(final String nextPage, final String type) {
        // The page size is fixed at 20; callers choose only the page and the type.
        ServiceCall<BrandListResponse> call = service.getAllBrands(20, nextPage, type).subscribeOn(BackgroundSchedulers.io());
        Checks.trackCall(call, "");
        return call;
    }

    @Override
    public ServiceCall<BaseOutput> postObservedList(final List<String> idList) {
        // The raw id list is wrapped in a BrandIdsRequest body before sending.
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

    public static final Marker marker = new Marker(null);

    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
