/*
 * Holds a list of discount groups together with their total count, exposed only through getters.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.List;

import pl.ixvenia.datasource.model.response.DiscountGroup;

public class CategoryBrandGroupedOutput extends BaseOutput {

    private List<DiscountGroup> data;
    private int totalCount;

    public List<DiscountGroup> getData() {
        return data;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
