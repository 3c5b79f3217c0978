/*
 * Carries a page of Discount items with a total count and a continuation string; hasMore reports
 * whether that string is present.
 */
package pl.ixvenia.datasource.model.response.output;

import android.text.TextUtils;

import java.util.List;

import pl.ixvenia.datasource.model.response.Discount;

public class DiscountListOutput extends BaseOutput {

    private String requestContinuation;

    private int totalCount;

    private List<Discount> data;

    public boolean hasMore() {
        // True only when requestContinuation is neither null nor zero-length, since
        // TextUtils.isEmpty covers both cases.
        return !TextUtils.isEmpty(requestContinuation);
    }

    public String getRequestContinuation() {
        return requestContinuation;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<Discount> getData() {
        return data;
    }
}
