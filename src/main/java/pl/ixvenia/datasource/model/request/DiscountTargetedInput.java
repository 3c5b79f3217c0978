/*
 * Holds targeted-discount filters: either a new one-element list built from a type and a value, or
 * a list given by the caller.
 */
package pl.ixvenia.datasource.model.request;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.response.TargetedFilterType;

public class DiscountTargetedInput {
    private List<DiscountTargetedFilterInput> filters;

    public DiscountTargetedInput(TargetedFilterType type, String filterValue) {
        this.filters = new ArrayList<>();
        this.filters.add(new DiscountTargetedFilterInput(type, filterValue));
    }

    public DiscountTargetedInput(List<DiscountTargetedFilterInput> filters) {
        // The caller's list is kept as it is, not copied.
        this.filters = filters;
    }
}
