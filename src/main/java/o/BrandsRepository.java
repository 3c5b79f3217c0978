/*
 * Brands data source that forwards each request to the brands service and returns its Single as
 * is, with no caching or mapping.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.BrandsService;
import pl.ixvenia.datasource.model.response.output.FlyerWorldBrandsOutput;

public final class BrandsRepository implements BrandsDataSource {
    private final BrandsService brandsService;

    public BrandsRepository(BrandsService brandsService) {
        this.brandsService = brandsService;
    }

    @Override // o.BrandsDataSource
    public Single<FlyerWorldBrandsOutput> getFlyerBrands() {
        return this.brandsService.getFlyerBrands();
    }
}
