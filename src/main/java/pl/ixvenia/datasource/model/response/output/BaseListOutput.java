/*
 * Generic list response with a continuation string, a total count and the item list from the JSON
 * key "data".
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.List;

import o.JsonField;
import o.ListFactory;

public class BaseListOutput<T> extends BaseOutput {
    @JsonField(value = "requestContinuation")
    private String requestContinuation;
    @JsonField(value = "totalCount")
    private int totalCount;
    @JsonField(value = "data")
    private final List<T> data = ListFactory.newList();

    public final String getRequestContinuation() {
        return this.requestContinuation;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final List<T> getData() {
        return this.data;
    }
}
