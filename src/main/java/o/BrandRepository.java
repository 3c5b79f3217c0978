package o;

import java.util.List;

import pl.ixvenia.datasource.model.response.BrandListResponse;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

/**
 * Calls return a ServiceCall; getAllBrands pages by the nextPage value, filtered by type.
 */
public interface BrandRepository {
    ServiceCall<BrandListResponse> getAllBrands(final String nextPage, final String type);

    ServiceCall<BaseOutput> postObservedList(final List<String> idList);

    ServiceCall<BrandListResponse> getOnboardingBrands();

    ServiceCall<BaseOutput> postSeenOnboarding();
}
