/*
 * Implements CommentsSource by passing each call unchanged to the injected CommentsService and
 * returning its ApiCall. There is no caching, mapping or error handling of its own, so any
 * behaviour change belongs in the service.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.CommentsService;
import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.response.Comment;
import pl.ixvenia.datasource.model.response.output.CommentCreateOutput;
import pl.ixvenia.datasource.model.response.output.CommentsOutput;

public final class CommentsRepository implements CommentsSource {
    private final CommentsService service;

    public CommentsRepository(CommentsService service) {
        this.service = service;
    }

    /**
     * Lists comments for a deal, identified here by category name, category id and deal id.
     */
    @Override // o.CommentsSource
    public ApiCall<CommentsOutput> getComments(String categoryName, Integer categoryId, String dealId) {
        return service.getComments(categoryName, categoryId, dealId);
    }

    /**
     * Same lookup as getComments, but posted along with a FilterInput.
     */
    @Override // o.CommentsSource
    public ApiCall<CommentsOutput> postComments(String categoryName, Integer categoryId, String dealId, FilterInput filters) {
        return service.postComments(categoryName, categoryId, dealId, filters);
    }

    /**
     * Sends a single new comment and returns the creation result.
     */
    @Override // o.CommentsSource
    public ApiCall<CommentCreateOutput> postComment(Comment comment) {
        return service.postComment(comment);
    }
}
