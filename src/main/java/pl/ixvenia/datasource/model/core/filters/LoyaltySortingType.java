/*
 * Names the sort orders for loyalty lists, starting with Undefined.
 */
package pl.ixvenia.datasource.model.core.filters;

public enum LoyaltySortingType {
    Undefined,
    Alphabetically,
    Location,
    MostViewed,
    LastViewed,
    MostOftenCreatedInMyLocation
}
