/*
 * Pairs a discount filter selection with a sort order as an immutable value, so two instances are
 * equal, hash alike and print alike exactly when both parts match. Both parts must be non-null at
 * construction and never change afterwards.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.core.filters.DiscountFilters;
import pl.ixvenia.datasource.model.core.filters.DiscountOrder;

public final class DiscountListHeaderFiltersModel {
    private final DiscountFilters filter;
    private final DiscountOrder order;

    /**
     * Throws before any field is set if either the filter or the order is null.
     */
    public DiscountListHeaderFiltersModel(DiscountFilters discountFilters, DiscountOrder discountOrder) {
        Intrinsics.checkNotNullParameter(discountFilters, "");
        Intrinsics.checkNotNullParameter(discountOrder, "");
        this.filter = discountFilters;
        this.order = discountOrder;
    }

    public final DiscountFilters getFilter() {
        return this.filter;
    }

    public final DiscountOrder getOrder() {
        return this.order;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscountListHeaderFiltersModel)) {
            return false;
        }
        DiscountListHeaderFiltersModel discountListHeaderFiltersModel = (DiscountListHeaderFiltersModel) obj;
        if (!Intrinsics.areEqual((Object) this.filter, (Object) discountListHeaderFiltersModel.filter)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.order, (Object) discountListHeaderFiltersModel.order);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes in the usual way: with a filter hash of 2 and an order hash of 5
        // the result is 2 * 31 + 5 = 67.
        return (this.filter.hashCode() * 31) + this.order.hashCode();
    }

    @Override
    public String toString() {
        return "DiscountListHeaderFiltersModel(filter=" + this.filter + ", order=" + this.order + ')';
    }
}
