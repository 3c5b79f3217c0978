/*
 * Fetches the observed-brand list from BrandApi, wraps it with setContentPadding.wrap and maps
 * each output to a list of Brand objects.
 */
package app;

import java.util.ArrayList;
import java.util.List;

import o.BrandApi;
import o.CollectionUtils;
import o.setContentPadding;
import pl.ixvenia.datasource.model.core.Brand;
import pl.ixvenia.datasource.model.response.CoreBrandModel;
import pl.ixvenia.datasource.model.response.output.ObservedBrandsListOutput;

public final class ObservedBrandsLoader {
    private final BrandApi source;

    public ObservedBrandsLoader(BrandApi source) {
        this.source = source;
    }

    public final setContentPadding<List<Brand>> getObservedBrands() {
        setContentPadding result = setContentPadding.wrap(this.source.getObservedList()).map(output -> {
            return toBrands(output);
        });
        return result;
    }

    private static final List toBrands(ObservedBrandsListOutput output) {
        Iterable observedBrands = output.getObservedBrands();
        // The initial capacity comes from CollectionUtils.sizeOrDefault, with 10 passed as the
        // fallback.
        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(observedBrands, 10));
        for (CoreBrandModel model : (Iterable<CoreBrandModel>) observedBrands) {
            String id = model.getId();
            String name = model.getName();
            String logo = model.getLogo();
            Boolean hasNewDiscounts = model.getHasNewDiscounts();
            boolean hasNew;
            // A missing hasNewDiscounts flag is treated as false.
            if (hasNewDiscounts == null) {
                hasNew = false;
            } else {
                hasNew = hasNewDiscounts.booleanValue();
            }

            // Only id, name, logo and the new-discounts flag are copied; the fourth and fifth
            // Brand arguments are always null here.
            list.add(new Brand(id, name, logo, null, null, hasNew));
        }

        return list;
    }
}
