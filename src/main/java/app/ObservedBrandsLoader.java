package app;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.core.Brand;
import pl.ixvenia.datasource.model.response.CoreBrandModel;
import pl.ixvenia.datasource.model.response.output.ObservedBrandsListOutput;

public final class ObservedBrandsLoader {
    private final BrandService source;

    public ObservedBrandsLoader(BrandService source) {
        this.source = source;
    }

    /**
     * Each output of the service is mapped to a list of Brand.
     */
    public final ResultStream<List<Brand>> getObservedBrands() {
        ResultStream result = this.source.getObservedBrands().map(output -> {
            return toBrands(output);
        });
        return result;
    }

    /**
     * A null hasNewDiscounts becomes false. The fourth and fifth Brand arguments are always null.
     * An empty input gives an empty list.
     */
    private static final List toBrands(ObservedBrandsListOutput output) {
        Iterable observedBrands = output.getObservedBrands();
        ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(observedBrands, 10));
        for (CoreBrandModel model : (Iterable<CoreBrandModel>) observedBrands) {
            String id = model.getId();
            String name = model.getName();
            String logo = model.getLogo();
            Boolean hasNewDiscounts = model.getHasNewDiscounts();
            boolean hasNew;
            if (hasNewDiscounts == null) {
                hasNew = false;
            } else {
                hasNew = hasNewDiscounts.booleanValue();
            }

            list.add(new Brand(id, name, logo, null, null, hasNew));
        }

        return list;
    }
}
