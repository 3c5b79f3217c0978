/*
 * Declares two RxCall-returning calls: one fetches brand details for a brand id and language, the
 * other posts observed brands.
 */
package common;

import pl.ixvenia.datasource.model.request.ObservedBrandInput;
import pl.ixvenia.datasource.model.response.output.BrandDetailsOutput;
import pl.ixvenia.datasource.model.response.output.ObservedBrandOutput;

public interface BrandApi {
    RxCall<BrandDetailsOutput> getBrandDetailsRx2(String brandId, String language);
    RxCall<ObservedBrandOutput> postObservedBrandRx2(ObservedBrandInput brands);
}
