/*
 * Carries a list of DiscountGroup items instead of single Discount items, plus a continuation
 * string, read through getters only.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.List;

import pl.ixvenia.datasource.model.response.DiscountGroup;

public class DiscountRecommendationsOutputV3 extends BaseOutput {

    private List<DiscountGroup> data;

    private String requestContinuation;

    public String getRequestContinuation() {
        return requestContinuation;
    }

    public List<DiscountGroup> getData() {
        return data;
    }
}
