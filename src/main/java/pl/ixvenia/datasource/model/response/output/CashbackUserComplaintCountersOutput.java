/*
 * Holds a user's open complaint count and the per-user limit, both read from JSON, and tells
 * whether that limit is met.
 */
package pl.ixvenia.datasource.model.response.output;

import common.JsonField;

public class CashbackUserComplaintCountersOutput extends BaseOutput {

    @JsonField("openComplaintCount")
    private int openComplaintCount;

    @JsonField("maxOpenComplainsPerUser")
    private int maxOpenComplainsPerUser;

    public int getOpenComplaintCount() {
        return openComplaintCount;
    }

    /**
     * True once open complaints reach the limit: with 3 open and a limit of 3 it returns true,
     * with 2 it returns false.
     */
    public boolean isMaxTransactionLimitReached() {
        return openComplaintCount >= maxOpenComplainsPerUser;
    }

}
