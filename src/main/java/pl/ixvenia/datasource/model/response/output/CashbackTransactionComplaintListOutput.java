/*
 * Complaint-item list response with a continuation string and a total count, all read from JSON.
 */
package pl.ixvenia.datasource.model.response.output;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import common.Model;
import o.JsonField;

import pl.ixvenia.feature.cashback.model.transaction.CashbackTransactionComplaintItem;

public class CashbackTransactionComplaintListOutput extends BaseOutput {
    @JsonField(value = "data")
    private ArrayList<CashbackTransactionComplaintItem> data;
    @JsonField(value = "requestContinuation")
    private String requestContinuation;
    @JsonField(value = "totalCount")
    private int totalCount;

    public String getRequestContinuation() {
        return this.requestContinuation;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    @NonNull
    public ArrayList<? extends Model> getData() {
        // A missing list yields a new empty ArrayList on each call, so callers need no null check,
        // but anything added to that list is not kept. The wildcard return type also blocks adding
        // items through it.
        ArrayList<CashbackTransactionComplaintItem> arrayList = this.data;
        return arrayList != null ? arrayList : new ArrayList<>();
    }
}
