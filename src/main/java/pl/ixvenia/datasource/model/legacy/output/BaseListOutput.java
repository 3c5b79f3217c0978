/*
 * Adds paging fields (continuation token, total count, data list) on top of BaseOutput's error
 * fields. Every constructor reaches the base with mask 15, so userCommunication and both error
 * strings start null and validationErrors starts empty. The no-argument form and the subclasses
 * pass mask 7, which defaults all three list fields.
 */
package pl.ixvenia.datasource.model.legacy.output;

import java.util.List;

import common.ConstructorMarker;
import common.JsonField;
import common.ListUtils;
import common.NullChecks;

public abstract class BaseListOutput<T> extends BaseOutput {
    @JsonField(name = "requestContinuation")
    private final String requestContinuation;
    @JsonField(name = "totalCount")
    private final int totalCount;
    @JsonField(name = "data")
    private final List<T> data;

    public final String getRequestContinuation() {
        return this.requestContinuation;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final List<T> getData() {
        return this.data;
    }

    public BaseListOutput(String requestContinuation, int totalCount, List<? extends T> data) {
        super(null, null, null, null, 15, null);
        NullChecks.checkParameterNotNull(data, "");
        this.requestContinuation = requestContinuation;
        this.totalCount = totalCount;
        // Keeps the caller's list itself; the cast only widens the element type, and no copy is
        // made.
        this.data = (List<T>) data;
    }

    // Bits of mask mark arguments that take their default value
    public BaseListOutput(String requestContinuation, int totalCount, List data, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? null : requestContinuation, (mask & 2) != 0 ? 0 : totalCount, (mask & 4) != 0 ? ListUtils.emptyList() : data);
    }

    public BaseListOutput() {
        this(null, 0, null, 7, null);
    }
}
