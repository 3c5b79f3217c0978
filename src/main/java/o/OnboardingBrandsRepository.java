/*
 * Builds brand onboarding and search models from a brands service. loadOnboardingBrands turns the
 * fetched brand list into a screen list paired with the list version: a header with the
 * description text, one item per brand in response order, and a footer. The footer carries the
 * choose-later text plus a flag that is true while fewer than three brands are favourites.
 * searchBrands maps a search response to its brands, continuation and total count, and saving
 * favourites or submitting goes straight to the service.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pl.ixvenia.datasource.model.response.BrandListResponse;
import pl.ixvenia.datasource.model.response.OnboardingBrandsModel;
import pl.ixvenia.datasource.model.response.PersonalizationBrand;
import pl.ixvenia.datasource.model.response.SearchBrandsModel;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.prd.R;

public final class OnboardingBrandsRepository {
    public static final Companion INSTANCE = new Companion(null);
    private final StringProvider resolver;
    private final BrandsService service;

    public OnboardingBrandsRepository(StringProvider resolver, BrandsService service) {
        Guards.checkParam(resolver, "");
        Guards.checkParam(service, "");
        this.resolver = resolver;
        this.service = service;
    }

    public final setContentPadding<OnboardingBrandsModel> loadOnboardingBrands() {
        setContentPadding<OnboardingBrandsModel> model = service.fetchBrands()
                .map(response -> buildOnboarding(this, response));
        Guards.checkReturn(model, "");
        return model;
    }

    private static final OnboardingBrandsModel buildOnboarding(OnboardingBrandsRepository repository, BrandListResponse response) {
        Guards.checkParam(repository, "");
        Guards.checkParam(response, "");
        List list = new ArrayList<>();
        // The header is always first and the footer always last, so an empty brand list still
        // yields two items.
        list.add(new OnboardingHeaderItem(repository.resolver.getString(R.string.netflix_onboarding_favourite_brands_description)));

        @SuppressWarnings("unchecked")
        List<PersonalizationBrand> brands = response.getBrandList();
        for(PersonalizationBrand brand : brands) {
            list.add(new OnboardingBrandItem(brand, false, 2, null));
        }
        list.add(new FooterItem(repository.resolver.getString(R.string.netflix_onboarding_choose_later), repository.hasFewFavourites(response.getBrandList())));
        ItemTypes companion = ItemTypes.INSTANCE;
        return new OnboardingBrandsModel(ListUtils.toImmutable(list), response.getListVersion());
    }

    /**
     * Counts the brands marked favourite; 2 favourites give true, 3 or more give false, and an
     * empty list gives true.
     */
    private final boolean hasFewFavourites(List<PersonalizationBrand> brands) {
        ArrayList arrayList = new ArrayList();
        Iterator it = brands.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((PersonalizationBrand) next).isFavourite()) {
                arrayList.add(next);
            }
        }
        return arrayList.size() < 3;
    }

    public final setContentPadding<SearchBrandsModel> searchBrands(String term, String continuation) {
        // term and continuation go to the service as given, and the response's continuation is
        // copied into the returned model.
        setContentPadding<SearchBrandsModel> model = this.service.search(term, continuation)
                .map(OnboardingBrandsRepository::toSearchModel);
        Guards.checkReturn(model, "");
        return model;
    }

    private static final SearchBrandsModel toSearchModel(BrandListResponse response) {
        Guards.checkParam(response, "");

        List<PersonalizationBrand> list = response.getBrandList();
        String data = response.getRequestContinuation();

        return new SearchBrandsModel(list, data, response.getTotalCount());
    }

    public final setContentPadding<BaseOutput> saveFavourites(List<String> brands) {
        // Returns the service call unchanged; no mapping or checks are applied to the list.
        return service.saveFavourites(brands);
    }

    public final setContentPadding<BaseOutput> submit() {
        return service.submit();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
