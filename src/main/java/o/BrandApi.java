/*
 * Declares three brand requests that each return a ServiceCall: posting an observed brand, reading
 * the observed list, and reading the brand list with three flags. Defaults fills in unset
 * brand-list flags from a bit mask and then calls getBrandList on the given BrandApi.
 */
package o;

import pl.ixvenia.datasource.model.request.BrandGroupBy;
import pl.ixvenia.datasource.model.request.ObservedBrandInput;
import pl.ixvenia.datasource.model.response.output.AllBrandsOutput;
import pl.ixvenia.datasource.model.response.output.ObservedBrandOutput;
import pl.ixvenia.datasource.model.response.output.ObservedBrandsListOutput;

public interface BrandApi {

    ServiceCall<ObservedBrandOutput> postObservedBrand(ObservedBrandInput postObservedBrandInput);

    ServiceCall<ObservedBrandsListOutput> getObservedList();

    ServiceCall<AllBrandsOutput> getBrandList(BrandGroupBy groupBy, boolean favorite, boolean shouldDisplayPromoted, boolean addonFilter);

    final class Defaults {
        /**
         * Bit 2 sets favorite to true, bit 4 sets shouldDisplayPromoted to true, and bit 8 sets
         * addonFilter to false. No bit replaces groupBy. For example, mask 10 (8 + 2) forces
         * favorite true and addonFilter false, and keeps shouldDisplayPromoted as passed.
         */
        public static ServiceCall getBrandList$default(BrandApi brandApi, BrandGroupBy groupBy, boolean favorite, boolean shouldDisplayPromoted, boolean addonFilter, int mask, Object obj) {
            // Any non-null obj throws before a flag is read.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBrandListV2");
            }
            if ((mask & 2) != 0) {
                favorite = true;
            }
            if ((mask & 4) != 0) {
                shouldDisplayPromoted = true;
            }
            if ((mask & 8) != 0) {
                addonFilter = false;
            }
            return brandApi.getBrandList(groupBy, favorite, shouldDisplayPromoted, addonFilter);
        }
    }
}
