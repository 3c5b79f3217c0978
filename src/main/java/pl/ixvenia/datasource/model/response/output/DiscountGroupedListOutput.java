package pl.ixvenia.datasource.model.response.output;

import java.util.List;

import pl.ixvenia.datasource.model.response.DiscountGroup;

/** A page of discounts grouped by brand or category. */
public class DiscountGroupedListOutput extends BaseOutput {
    private List<DiscountGroup> data;

    public List<DiscountGroup> getData() {
        return data;
    }
}
