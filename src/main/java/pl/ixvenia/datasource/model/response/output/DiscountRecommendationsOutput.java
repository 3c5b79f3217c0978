/*
 * Carries a list of Discount items and a continuation string, read through getters only, with no
 * total count.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.List;

import pl.ixvenia.datasource.model.response.Discount;

public class DiscountRecommendationsOutput extends BaseOutput {

    private List<Discount> data;

    private String requestContinuation;

    public String getRequestContinuation() {
        return requestContinuation;
    }

    public List<Discount> getData() {
        return data;
    }
}
