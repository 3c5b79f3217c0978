/*
 * Immutable view state that pairs a discount filter set with a category list. Equality, hash code
 * and string form are all built from these two fields. The mask-taking constructor and
 * copy$default fill in defaults or keep current values for arguments left out, and copy returns a
 * new instance rather than changing this one.
 */
package o;

import java.util.List;

import pl.ixvenia.datasource.model.core.Category;
import pl.ixvenia.datasource.model.core.filters.DiscountFilters;

public final class DiscountFiltersViewState {
    private final DiscountFilters filters;
    private final List<Category> categories;

    public DiscountFiltersViewState(DiscountFilters discountFilters, List<Category> list) {
        // Both arguments are checked before assignment, so an instance never holds a null filter
        // set or list.
        Checks.notNull(discountFilters, "");
        Checks.notNull(list, "");
        this.filters = discountFilters;
        this.categories = list;
    }

    /**
     * Bit 1 of mask replaces the filters with a default DiscountFilters, and bit 2 replaces the
     * list with an empty list. For example, mask 3 defaults both, which is what the no-argument
     * constructor passes; mask 0 uses both arguments as given.
     */
    public DiscountFiltersViewState(DiscountFilters discountFilters, List list, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? new DiscountFilters(null, false, false, null, false, null, null, null, 255, null) : discountFilters, (mask & 2) != 0 ? Lists.empty() : list);
    }

    public DiscountFiltersViewState() {
        this(null, null, 3, null);
    }

    public final DiscountFilters getFilters() {
        return this.filters;
    }

    public final List<Category> getCategories() {
        return this.categories;
    }

    /**
     * Each set bit keeps the existing field instead of the argument. Mask 1 keeps the current
     * filters and takes the new list, and mask 3 yields an equal copy.
     */
    public static DiscountFiltersViewState copy$default(DiscountFiltersViewState state, DiscountFilters discountFilters, List list, int mask, Object marker) {
        if ((mask & 1) != 0) {
            discountFilters = state.filters;
        }
        if ((mask & 2) != 0) {
            list = state.categories;
        }
        return state.copy(discountFilters, list);
    }

    public final DiscountFiltersViewState copy(DiscountFilters discountFilters, List<Category> list) {
        Checks.notNull(discountFilters, "");
        Checks.notNull(list, "");
        return new DiscountFiltersViewState(discountFilters, list);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiscountFiltersViewState)) {
            return false;
        }
        DiscountFiltersViewState state = (DiscountFiltersViewState) other;
        if (!Checks.equal(this.filters, state.filters)) {
            return false;
        }
        if (!Checks.equal(this.categories, state.categories)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with multiplier 31, using the same fields equals compares,
        // so equal states hash alike.
        return (this.filters.hashCode() * 31) + this.categories.hashCode();
    }

    @Override
    public String toString() {
        return "DiscountFiltersViewState(filters=" + this.filters + ", categories=" + this.categories + ")";
    }
}
