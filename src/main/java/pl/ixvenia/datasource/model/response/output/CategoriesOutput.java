/*
 * Holds one page of categories with their total count, a continuation string and a separate
 * more-pages flag, all read-only.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.List;

import pl.ixvenia.datasource.model.response.Category;

public class CategoriesOutput extends BaseOutput {

    /**
     * Unlike CommentsOutput, this flag is stored as received rather than derived from
     * requestContinuation.
     */
    private boolean hasMore;

    private String requestContinuation;

    private int totalCount;

    private List<Category> data;

    public boolean hasMore() {
        return hasMore;
    }

    public String getRequestContinuation() {
        return requestContinuation;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<Category> getData() {
        return data;
    }
}
