/*
 * An immutable view state holding a page of ShoppingMall items and two display flags, with
 * value-based equals, hashCode and toString over all three fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.core.PaginatedList;
import pl.ixvenia.datasource.model.core.ShoppingMall;

public final class SelectMallViewState {

    private final PaginatedList<ShoppingMall> items;
    private final boolean shouldShowHeaders;
    private final boolean isFavouriteMallSelected;

    public SelectMallViewState(
            PaginatedList<ShoppingMall> items,
            boolean shouldShowHeaders,
            boolean isFavouriteMallSelected
    ) {
        this.items = items;
        this.shouldShowHeaders = shouldShowHeaders;
        this.isFavouriteMallSelected = isFavouriteMallSelected;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SelectMallViewState(
            PaginatedList items,
            boolean shouldShowHeaders,
            boolean isFavouriteMallSelected,
            int mask,
            kotlin.jvm.internal.DefaultConstructorMarker marker
    ) {
        // Worked case: mask 7 sets all three bits, giving items null, shouldShowHeaders true and
        // isFavouriteMallSelected false; mask 2 alone keeps the given items and
        // isFavouriteMallSelected but forces shouldShowHeaders to true.
        this((mask & 1) != 0 ? null : items, (mask & 2) != 0 ? true : shouldShowHeaders,
                (mask & 4) != 0 ? false : isFavouriteMallSelected);
    }

    public final PaginatedList<ShoppingMall> items() {
        return items;
    }

    public final boolean shouldShowHeaders() {
        return shouldShowHeaders;
    }

    public final boolean isFavouriteMallSelected() {
        return isFavouriteMallSelected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof SelectMallViewState) == false) {
            return false;
        }

        SelectMallViewState o = (SelectMallViewState) other;

        // areEqual treats two null item lists as equal.
        if (Intrinsics.areEqual(items, o.items) == false) {
            return false;
        }
        if (this.shouldShowHeaders != o.shouldShowHeaders) {
            return false;
        }
        if (this.isFavouriteMallSelected != o.isFavouriteMallSelected) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Example: items null, shouldShowHeaders true and isFavouriteMallSelected false give 0,
        // then 31*0+1 = 1, then 31*1+0 = 31.
        int result = items == null ? 0 : items.hashCode();
        result = 31 * result + (shouldShowHeaders ? 1 : 0);
        result = 31 * result + (isFavouriteMallSelected ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The items field is printed under the label itemList.
        return "SelectMallViewState(itemList=" + items + ", shouldShowHeaders=" + shouldShowHeaders + ", isFavouriteMallSelected=" + isFavouriteMallSelected + ")";
    }


    public SelectMallViewState() {
        // Passes mask 7, so every field takes its default and the false arguments here are
        // overridden, leaving shouldShowHeaders true.
        this(null, false, false, 7, null);
    }
}
