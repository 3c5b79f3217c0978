package pl.ixvenia.datasource.model.request;

import pl.ixvenia.datasource.model.response.GroupFilterType;

/**
 * One group filter of DiscountGroupedListInput: a type and its value, sent as JSON.
 */
public class DiscountGroupedListFilterInput {
    private GroupFilterType filterType;
    private String filterValue;

    public DiscountGroupedListFilterInput(GroupFilterType filterType, String filterValue) {
        this.filterType = filterType;
        this.filterValue = filterValue;
    }
}
