package o;

import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.response.Comment;
import pl.ixvenia.datasource.model.response.output.CommentCreateOutput;
import pl.ixvenia.datasource.model.response.output.CommentsOutput;

/**
 * The comments of a deal: read, filtered and posted (o.CommentsRepository hands them to the REST service).
 */
public interface CommentsSource {
    ApiCall<CommentsOutput> getComments(String categoryName, Integer categoryId, String dealId);

    ApiCall<CommentsOutput> postComments(String categoryName, Integer categoryId, String dealId, FilterInput filters);

    ApiCall<CommentCreateOutput> postComment(Comment comment);
}
