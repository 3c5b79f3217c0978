/*
 * Response holding cashback brand groups under the JSON key "data" and a separately reported total
 * count.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.List;

import o.Exposed;
import o.JsonField;

import pl.ixvenia.feature.cashback.model.brand.CashbackBrandGroup;

public class CashbackBrandOutput extends BaseOutput {
    @JsonField(value = "data")
    @Exposed
    private List<CashbackBrandGroup> data;
    /**
     * Read from JSON rather than derived from the data list, so it need not equal the list size.
     */
    @JsonField(value = "totalCount")
    @Exposed
    private int totalCount;

    public List<CashbackBrandGroup> getData() {
        return this.data;
    }

    public int getTotalCount() {
        return this.totalCount;
    }
}
