package o;

import java.util.List;

import pl.ixvenia.datasource.model.request.ObservedBrandInput;
import pl.ixvenia.datasource.model.response.BrandListResponse;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.model.response.output.BrandDetailsOutput;

/**
 * Calls return a ServiceCall; getAllBrands pages by the nextPage value, filtered by type.
 */
public interface BrandRepository {
    ServiceCall<BrandListResponse> getAllBrands(final String nextPage, final String type);

    ServiceCall<BaseOutput> postObservedList(final List<String> idList);

    ServiceCall<BrandListResponse> getOnboardingBrands();

    ServiceCall<BaseOutput> postSeenOnboarding();

    /** The observed flag of a brand, each time that observeBrand has changed it on the server. */
    EventStream<ValueUpdate> observeValues();

    /** Requests to load the open brand's discounts again for a shopping mall. */
    EventStream<BrandDetailsResult> observeBrandDetails();

    /** Changes of the shopping mall that the brand page shows the discounts of. */
    EventStream<ModeEvent> observeMode();

    /** A brand's details with its discounts, as sold in the given shopping mall (null: anywhere). */
    setContentPadding<BrandDetailsOutput> fetchBrands(String brandId, String shoppingMallId);

    /** The details with their discounts as the page's cards. */
    EventStream<ResultPair<BrandDetailsOutput, List<BrandCard>>> mapDetails(BrandDetailsOutput details);

    /** The brand's cards for a shopping mall (null: anywhere); first is false when no brand is open. */
    EventStream<ResultPair<Boolean, List<BrandCard>>> fetchBrandsFiltered(String brandId, String shoppingMallId, Boolean observed, boolean modeChanged);

    /** Observes or stops observing a brand. */
    setContentPadding<BrandInfo> observeBrand(ObservedBrandInput input);
}
