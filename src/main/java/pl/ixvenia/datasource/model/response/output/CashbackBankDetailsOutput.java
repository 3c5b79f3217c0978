/*
 * Response carrying one bank name from the JSON key "bankName" plus the inherited status.
 */
package pl.ixvenia.datasource.model.response.output;

import o.JsonField;

public class CashbackBankDetailsOutput extends BaseOutput {
    @JsonField(value = "bankName")
    private String bankName;

    public String getBankName() {
        return this.bankName;
    }
}
