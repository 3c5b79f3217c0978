/*
 * Carries a list of Discount items, a total count and a continuation string; it has getters only
 * and no hasMore check.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.List;

import pl.ixvenia.datasource.model.response.Discount;

public class DiscountHitsOutput extends BaseOutput {

    private int totalCount;

    private List<Discount> data;

    private String requestContinuation;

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
