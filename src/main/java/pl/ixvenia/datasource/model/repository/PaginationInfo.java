/*
 * Pagination result: a boxed total count that may be null, and a continuation string.
 */
package pl.ixvenia.datasource.model.repository;

public interface PaginationInfo {
    Integer getTotalCount();
    String getRequestContinuation();
}
