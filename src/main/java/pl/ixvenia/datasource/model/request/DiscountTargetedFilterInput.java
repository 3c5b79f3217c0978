package pl.ixvenia.datasource.model.request;

import pl.ixvenia.datasource.model.response.TargetedFilterType;

/**
 * One targeted filter of DiscountTargetedInput: a type and its value, sent as JSON.
 */
public class DiscountTargetedFilterInput {
    private TargetedFilterType filterType;
    private String filterValue;

    public DiscountTargetedFilterInput(TargetedFilterType filterType, String filterValue) {
        this.filterType = filterType;
        this.filterValue = filterValue;
    }
}
