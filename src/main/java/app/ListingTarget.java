package app;

import o.SearchMode;

/**
 * Where a listing link leads: the kind of listing and its filters.
 */
public final class ListingTarget {
    private SearchMode scope;
    private ListingParams params;

    public SearchMode getScope() {
        return scope;
    }

    public ListingParams getParams() {
        return params;
    }
}
