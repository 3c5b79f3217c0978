/*
 * Loads cashback brands from GoodieService and keeps the flattened list as an in-memory cache.
 * load either requests receipt brands, filtered by loyalty program, or the grouped ever-brands, or
 * reuses the cached list. toBrands flattens the groups and stores the result in cachedBrands,
 * while the mapping lambda records the isReceipt and loyaltyId it was loaded for. Cached and fresh
 * results alike are subscribed on IoScheduler.io().
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.core.filters.FilterType;
import pl.ixvenia.datasource.model.response.GroupFilterType;
import pl.ixvenia.datasource.model.response.output.CashbackBrandOutput;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.feature.cashback.model.brand.CashbackBrand;
import pl.ixvenia.feature.cashback.model.brand.CashbackBrandGroup;

public final class CashbackBrandsLoader implements BrandsLoader {
    public static final ConstructorToken TOKEN = new ConstructorToken(null);
    private final GoodieService goodieService;
    /**
     * Starts empty, so the first load always makes a request; a loaded list that is empty also
     * forces the next call to request again.
     */
    private List<CashbackBrand> cachedBrands;
    private boolean cachedIsReceipt;
    /**
     * Compared only when isReceipt is true, so for non-receipt loads a different loyaltyId still
     * reuses the cache.
     */
    private String cachedLoyaltyId;

    public CashbackBrandsLoader(GoodieService goodieService) {
        this.goodieService = goodieService;
        this.cachedBrands = new ArrayList<>();
    }

    @Override
    public setContentPadding<List<CashbackBrand>> load(boolean forceReload, boolean isReceipt,
            String loyaltyId) {
        setContentPadding father;
        if (forceReload || cachedBrands.isEmpty() || cachedIsReceipt != isReceipt
                || (isReceipt && !Objects.equals(cachedLoyaltyId, loyaltyId))) {
            // A cached list is returned only for the same isReceipt and, for receipt brands,
            // the same loyaltyId as the request that loaded it.
            if(isReceipt) {
                FilterInput filter = new FilterInput();
                filter.addFilter(new FilterType(GroupFilterType.LoyaltyProgramType.toString(),
                        "Receipt"));
                // Null and empty loyaltyId both skip the program-id filter and send the same
                // request, yet Objects.equals above treats them as different cache keys.
                if (loyaltyId != null && loyaltyId.length() != 0) {
                    filter.addFilter(new FilterType(GroupFilterType.LoyaltyProgramId.toString(),
                            loyaltyId));
                }
                father = this.goodieService.getReceiptBrands(filter);
            } else {
                father = this.goodieService.getCashbackGroupedEverBrands();
            }

            CashbackBrandsLoader self = this;
            father = father.map((io.reactivex.functions.Function<CashbackBrandOutput, List>) output-> {
                List brands = toBrands(self, output);
                // The cache fields change only when a loaded output reaches this mapping, not when
                // load is called.
                self.cachedIsReceipt = isReceipt;
                self.cachedLoyaltyId = loyaltyId;
                return brands;
            });
        } else {
            // Returns the same list instance that toBrands stored, not a copy.
            father = setContentPadding.just(cachedBrands);
        }

        setContentPadding single = father.subscribeOn(IoScheduler.io());
        return single;
    }

    private static final List toBrands(CashbackBrandsLoader loader, CashbackBrandOutput brandOutput) {
        Iterable iterable = brandOutput.getData();
        Iterable<CashbackBrandGroup> iterable2 = iterable;
        ArrayList destination= new ArrayList();

        // Brands keep group order, and a brand that appears in several groups is kept each time.
        for (CashbackBrandGroup groupedBrands: iterable2) {
            List it= groupedBrands.getBrands();

            List from= it;
            destination.addAll(from);
        }
        List brands= (List) destination;

        // Written before the lambda in load updates cachedIsReceipt and cachedLoyaltyId.
        loader.cachedBrands = brands;
        return brands;
    }

    public static final class ConstructorToken {
        private ConstructorToken() {
        }

        public ConstructorToken(ConstructorMarker defaultMarker) {
            this();
        }
    }
}
