/*
 * Carries one page of cashback transactions read from JSON fields: the items, the total count
 * across all pages, and a continuation string for asking for the next page, each exposed through a
 * read-only getter.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.ArrayList;

import common.JsonField;

import pl.ixvenia.feature.cashback.model.transaction.CashbackUserTransactionItem;

public class CashbackUserTransactionOutput extends BaseOutput {

    @JsonField("totalCount")
    private int totalCount;

    @JsonField("requestContinuation")
    private String requestContinuation;

    @JsonField("data")
    private ArrayList<CashbackUserTransactionItem> data;

    public String getRequestContinuation() {
        return requestContinuation;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public ArrayList<CashbackUserTransactionItem> getData() {
        return data;
    }

}
