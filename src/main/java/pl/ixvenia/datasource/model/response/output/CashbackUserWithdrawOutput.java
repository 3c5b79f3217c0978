/*
 * Carries one page of cashback withdrawals read from JSON fields: the items, the total count
 * across all pages, and a continuation string for asking for the next page, exposed through
 * read-only getters.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.ArrayList;

import common.JsonField;

import pl.ixvenia.feature.cashback.model.transaction.CashbackUserWithdrawItem;

public class CashbackUserWithdrawOutput extends BaseOutput {
    
    @JsonField("totalCount")
    private int totalCount;

    @JsonField("requestContinuation")
    private String requestContinuation;

    @JsonField("data")
    private ArrayList<CashbackUserWithdrawItem> data;

    public String getRequestContinuation() {
        return requestContinuation;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public ArrayList<CashbackUserWithdrawItem> getData() {
        return data;
    }
    
}
