/*
 * Request side of pagination: a next-page string and a primitive page size.
 */
package pl.ixvenia.datasource.model.repository;

public interface PaginationRequest {
    String getNextPage();
    int getPageSize();
}
