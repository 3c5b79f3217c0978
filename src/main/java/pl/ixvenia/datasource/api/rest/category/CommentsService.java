/*
 * Declares Retrofit endpoints for paging through comments, for filtered paging through a POST
 * body, and for creating a comment.
 */
package pl.ixvenia.datasource.api.rest.category;

import o.ApiSingle;

import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.response.Comment;
import pl.ixvenia.datasource.model.response.output.CommentCreateOutput;
import pl.ixvenia.datasource.model.response.output.CommentsOutput;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommentsService {
    
    /**
     * Paging takes a continuation string instead of a page index. A null pageSize or
     * requestContinuation leaves that parameter out of the URL.
     */
    @GET("api/comments")
    ApiSingle<CommentsOutput> getComments(
            @Query("id") String id,
            @Query("pageSize") Integer pageSize,
            @Query("requestContinuation") String requestContinuation);
    
    
    /**
     * The v2 variant sends the filter as the request body, while the discount id and paging values
     * stay in the query string.
     */
    @POST("api/v2/comments")
    ApiSingle<CommentsOutput> postComments(
            @Query("discountId") String discountId,
            @Query("pageSize") Integer pageSize,
            @Query("requestContinuation") String requestContinuation,
            @Body FilterInput input);
    
    
    @POST("api/comments")
    ApiSingle<CommentCreateOutput> postComment(@Body Comment comment);
}
