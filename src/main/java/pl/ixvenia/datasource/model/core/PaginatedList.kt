package pl.ixvenia.datasource.model.core

/**
 * One page of a paged list: its items, the continuation token that asks for the next page, and the
 * total count of items on the server.
 */
class PaginatedList<T>(
    val items: List<T>,
    val requestContinuation: String?,
    val totalCount: Int
) : List<T> by items
