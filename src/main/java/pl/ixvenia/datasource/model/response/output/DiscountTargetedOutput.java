/*
 * Carries a list of Discount items, a total count and a continuation string; like
 * DiscountHitsOutput, it has getters only and no hasMore check.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.List;

import pl.ixvenia.datasource.model.response.Discount;

public class DiscountTargetedOutput extends BaseOutput {

    private String requestContinuation;

    private int totalCount;

    private List<Discount> data;

    public int getTotalCount() {
        return totalCount;
    }

    public List<Discount> getData() {
        return data;
    }

    public String getRequestContinuation() {
        return requestContinuation;
    }
}
