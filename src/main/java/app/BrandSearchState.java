package app;

import java.util.List;

/**
 * The brand search's state: the rows shown, the load status, whether a finished load found nothing,
 * and whether the list was just reset for a new query.
 */
public final class BrandSearchState {
    private final List<BrandListItem> items;
    private final LoadStatus status;
    private final boolean isEmpty;
    private final boolean isQueryEmpty;

    public BrandSearchState(List<? extends BrandListItem> items, LoadStatus status, boolean isEmpty, boolean isQueryEmpty) {
        this.items = (List<BrandListItem>) items;
        this.status = status;
        this.isEmpty = isEmpty;
        this.isQueryEmpty = isQueryEmpty;
    }

    /** Kotlin's default-argument constructor: bits 4 and 8 of mask leave the flags at false. */
    public BrandSearchState(List<? extends BrandListItem> items, LoadStatus status, boolean isEmpty, boolean isQueryEmpty, int mask, Object marker) {
        this(items, status, (mask & 4) == 0 && isEmpty, (mask & 8) == 0 && isQueryEmpty);
    }

    public final BrandSearchState copy(List<? extends BrandListItem> items, LoadStatus status, boolean isEmpty, boolean isQueryEmpty) {
        return new BrandSearchState(items, status, isEmpty, isQueryEmpty);
    }

    /** Kotlin's copy with defaults: each set bit of mask keeps that field of state (1 items, 2 status, 4, 8 the flags). */
    public static BrandSearchState copy$default(BrandSearchState state, List<? extends BrandListItem> items, LoadStatus status, boolean isEmpty, boolean isQueryEmpty, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.items : items, (mask & 2) != 0 ? state.status : status,
                (mask & 4) != 0 ? state.isEmpty : isEmpty, (mask & 8) != 0 ? state.isQueryEmpty : isQueryEmpty);
    }

    public final List<BrandListItem> getItems() {
        return items;
    }

    /** The rows to list (brands, and letter headers while browsing without a query). */
    public final List<BrandItem> getBrands() {
        return (List) items;
    }

    public final LoadStatus getStatus() {
        return status;
    }

    public final boolean isEmpty() {
        return isEmpty;
    }

    public final boolean isQueryEmpty() {
        return isQueryEmpty;
    }
}
