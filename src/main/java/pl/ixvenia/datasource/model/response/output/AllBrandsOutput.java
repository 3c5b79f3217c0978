package pl.ixvenia.datasource.model.response.output;

import java.util.List;

import o.BrandSummary;
import o.JsonField;
import o.ParamChecks;

/**
 * Does not extend BaseOutput, so it carries no result status, error code or validation errors.
 */
public final class AllBrandsOutput {
    @JsonField(value = "data")
    private List<BrandSummary> data;
    @JsonField(value = "totalCount")
    private final int totalCount;

    /**
     * The list goes through ParamChecks before it is stored. totalCount is taken as given, not
     * from the list size.
     */
    public AllBrandsOutput(List<BrandSummary> list, int i) {
        ParamChecks.checkParam(list, "");
        this.data = list;
        this.totalCount = i;
    }

    public final List<BrandSummary> getData() {
        return this.data;
    }

    public final void setData(List<BrandSummary> list) {
        ParamChecks.checkParam(list, "");
        this.data = list;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }
}
