/*
 * Cashback detail response for a brand. It holds six strings for average approval and tracking,
 * each with a time, a label and an icon, plus a list of detail values under the JSON key "data".
 * Every field is both JSON-mapped and marked Exposed, and every field can be set. The nested item
 * type supports list diffing by comparing its single value.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.List;

import o.DiffItem;
import o.Exposed;
import o.JsonField;

public class CashbackBrandDetailsOutput extends BaseOutput {
    @JsonField(value = "averageApprovalIcon")
    @Exposed
    private String averageApprovalIcon;
    @JsonField(value = "averageApprovalLabel")
    @Exposed
    private String averageApprovalLabel;
    @JsonField(value = "averageApprovalTime")
    @Exposed
    private String averageApprovalTime;
    @JsonField(value = "averageTrackingIcon")
    @Exposed
    private String averageTrackingIcon;
    @JsonField(value = "averageTrackingLabel")
    @Exposed
    private String averageTrackingLabel;
    @JsonField(value = "averageTrackingTime")
    @Exposed
    private String averageTrackingTime;
    @JsonField(value = "data")
    @Exposed
    private List<CashbackDetailsItem> cashbackDetailsList;

    /**
     * Item identity and content are the same thing here, because value is the only field.
     */
    public static class CashbackDetailsItem implements DiffItem {
        @JsonField(value = "value")
        @Exposed
        private String value;

        public CashbackDetailsItem() {
        }

        public CashbackDetailsItem(String str) {
            this.value = str;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public boolean isItemTheSameAs(Object other) {
            // Objects.equals lets two null values match; items holding "5%" and "5%" are the same,
            // while "5%" and "3%" are not. The instanceof test also accepts subclasses.
            return other instanceof CashbackDetailsItem && java.util.Objects.equals(this.value, ((CashbackDetailsItem) other).value);
        }

        @Override
        public boolean isContentTheSameAs(Object other) {
            return isItemTheSameAs(other);
        }

        @Override
        public CashbackDetailsItem itemCopy() {
            // Builds a new instance with the same value, so the copy does not share identity with
            // the original.
            return new CashbackDetailsItem(this.value);
        }
    }

    public void setCashbackDetailsList(List<CashbackDetailsItem> list) {
        // Replaces the list reference; the list itself is not copied.
        this.cashbackDetailsList = list;
    }

    public void setAverageTrackingTime(String str) {
        this.averageTrackingTime = str;
    }

    public void setAverageTrackingLabel(String str) {
        this.averageTrackingLabel = str;
    }

    public void setAverageTrackingIcon(String str) {
        this.averageTrackingIcon = str;
    }

    public void setAverageApprovalTime(String str) {
        this.averageApprovalTime = str;
    }

    public void setAverageApprovalLabel(String str) {
        this.averageApprovalLabel = str;
    }

    public void setAverageApprovalIcon(String str) {
        this.averageApprovalIcon = str;
    }

    public List<CashbackDetailsItem> getCashbackDetailsList() {
        return this.cashbackDetailsList;
    }

    public String getAverageTrackingTime() {
        return this.averageTrackingTime;
    }

    public String getAverageTrackingLabel() {
        return this.averageTrackingLabel;
    }

    public String getAverageTrackingIcon() {
        return this.averageTrackingIcon;
    }

    public String getAverageApprovalTime() {
        return this.averageApprovalTime;
    }

    public String getAverageApprovalLabel() {
        return this.averageApprovalLabel;
    }

    public String getAverageApprovalIcon() {
        return this.averageApprovalIcon;
    }
}
