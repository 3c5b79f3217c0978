/*
 * Implements BrandApi by passing each request straight to the injected service. Only
 * getObservedList also places its call on the io background scheduler and passes it to
 * Checks.trackCall before returning it.
 */
package o;

import pl.ixvenia.datasource.model.request.BrandGroupBy;
import pl.ixvenia.datasource.model.request.ObservedBrandInput;
import pl.ixvenia.datasource.model.response.output.AllBrandsOutput;
import pl.ixvenia.datasource.model.response.output.ObservedBrandOutput;
import pl.ixvenia.datasource.model.response.output.ObservedBrandsListOutput;
import pl.ixvenia.datasource.repository.GoodieService;

public final class BrandApiImpl implements BrandApi{
    private final GoodieService service;

    public BrandApiImpl(GoodieService service) {
        // The service is checked once here, and every method below uses it without checking it
        // again.
        Checks.checkNotNull(service, "");
        this.service = service;
    }

    @Override
    public ServiceCall<ObservedBrandOutput> postObservedBrand(ObservedBrandInput postObservedBrandInput) {
        return service.postObservedBrandRx2(postObservedBrandInput);
    }

    @Override
    public ServiceCall<AllBrandsOutput> getBrandList(final BrandGroupBy groupBy, final boolean onlyFavorites, final boolean shouldDisplayPromoted, final boolean addonFilter) {
        // Only groupBy is checked. The three flags reach getBrandListV2 unchanged, and the result
        // is returned without a scheduler or tracking.
        Checks.checkNotNull(groupBy, "");
        return service.getBrandListV2(groupBy, onlyFavorites, shouldDisplayPromoted, addonFilter);
    }

    @Override
    public ServiceCall<ObservedBrandsListOutput> getObservedList() {
        // subscribeOn makes the request subscribe on an io thread, so callers receive a call
        // already bound to the background.
        ServiceCall<ObservedBrandsListOutput> call = service.getObservedList().subscribeOn(BackgroundSchedulers.io());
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
