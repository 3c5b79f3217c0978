/*
 * Holds brand groups and a total count from JSON; it does not extend BaseOutput, so no service
 * status travels with it.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.List;

import o.BrandGroup;
import o.JsonField;
import o.ParamChecks;

public final class AllBrandsOutput {
    @JsonField(value = "data")
    private List<BrandGroup> data;
    @JsonField(value = "totalCount")
    private final int totalCount;

    public AllBrandsOutput(List<BrandGroup> list, int i) {
        ParamChecks.checkParam(list, "");
        this.data = list;
        this.totalCount = i;
    }

    public final List<BrandGroup> getData() {
        return this.data;
    }

    public final void setData(List<BrandGroup> list) {
        ParamChecks.checkParam(list, "");
        this.data = list;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }
}
