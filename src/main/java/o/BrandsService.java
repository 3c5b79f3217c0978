package o;

import java.util.List;

import pl.ixvenia.datasource.model.request.BrandIdsRequest;
import pl.ixvenia.datasource.model.response.BrandListResponse;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.repository.GoodieService;

/** The brand calls of the brand picker (o.OnboardingBrandsRepository), on the app's REST service. */
public final class BrandsService {
    private final GoodieService api;

    public BrandsService(GoodieService api) {
        this.api = api;
    }

    public setContentPadding<BrandListResponse> fetchBrands() {
        return api.getOnboardingBrands();
    }

    public setContentPadding<BrandListResponse> search(String term, String continuation) {
        return api.getAllBrands(null, continuation, term);
    }

    /** Makes the given brands the account's observed brands. */
    public setContentPadding<BaseOutput> saveFavourites(List<String> brandIds) {
        return api.postObservedList(new BrandIdsRequest(brandIds));
    }

    public setContentPadding<BaseOutput> submit() {
        return api.postSeenOnboarding();
    }
}
