/*
 * Fetches cashback brands through CashbackBrandApi and returns them sorted, or filtered by a query
 * and then sorted. Both public methods call api.getBrands. The first argument is true for the
 * plain sorted listing and false for the search. Each method then passes a lambda to extraCallback
 * on the returned setContentPadding, and that lambda receives the brand list and returns the
 * reordered or filtered one. Both paths order brands by NameKeys.keyOf of their names rather than
 * by the raw names.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.feature.cashback.model.brand.CashbackBrand;

public final class CashbackBrandSearch {
    private final CashbackBrandApi api;

    public CashbackBrandSearch(final CashbackBrandApi api) {
        this.api = api;
    }

    public final setContentPadding<List<CashbackBrand>> getBrandsSorted(final boolean flag, final String option) {
        final setContentPadding<List<CashbackBrand>> result = this.api.getBrands(true, flag, option).extraCallback(list -> sortBrands(list));
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    public final setContentPadding<List<CashbackBrand>> getBrandsFiltered(final String query, final boolean flag, final String option) {
        // query must be non-null, because the lambda captures it and compares it against every
        // brand.
        Intrinsics.checkNotNullParameter(query, "");
        final setContentPadding<List<CashbackBrand>> result = this.api.getBrands(false, flag, option).extraCallback(list -> filterAndSortBrands(query, list));
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    // Keeps the brands whose name key matches the query, sorted by name key.
    private static final List<CashbackBrand> filterAndSortBrands(final String query, final List<CashbackBrand> list) {
        final Collection<CashbackBrand> matching = new ArrayList<>();
        for (final CashbackBrand brand : list) {
            // Both the brand name and the query go through NameKeys.keyOf before they are compared.
            if (applyDelta.extraCallback((CharSequence) NameKeys.keyOf(brand.getName()), (CharSequence) NameKeys.keyOf(query), true)) {
                matching.add(brand);
            }
        }
        // Filtering happens before sorting, so the comparator only ever sees matching brands.
        return setTransformPivotTarget.onMessageChannelReady((Iterable) matching, (Comparator) new Comparator<CashbackBrand>() {
            @Override
            public int compare(final CashbackBrand first, final CashbackBrand second) {
                return getPivotX.onNavigationEvent(NameKeys.keyOf(first.getName()), NameKeys.keyOf(second.getName()));
            }
        });
    }

    /**
     * Uses the same name-key comparator as the filter path, so listing and search results order
     * brands the same way.
     */
    private static final List<CashbackBrand> sortBrands(final List<CashbackBrand> list) {
        return setTransformPivotTarget.onMessageChannelReady((Iterable) list, (Comparator) new Comparator<CashbackBrand>() {
            @Override
            public int compare(final CashbackBrand first, final CashbackBrand second) {
                return getPivotX.onNavigationEvent(NameKeys.keyOf(first.getName()), NameKeys.keyOf(second.getName()));
            }
        });
    }
}
