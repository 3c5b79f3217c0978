/*
 * Declares Retrofit calls for discounts: a paged, filtered GET of the user's personalized discount
 * list, and a POST that records whether a discount is liked.
 */
package pl.ixvenia.datasource.legacy.api;

import o.lambda$connect$0;
import o.setContentPadding;

import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.legacy.input.DiscountLikedInput;
import pl.ixvenia.datasource.model.legacy.output.DiscountListOutput;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DiscountsRestService {

    /**
     * pageSize is a primitive, so it is always sent. A null filter, discountOrderType or
     * requestContinuation is left out of the query. Paging here takes a requestContinuation string
     * instead of a pageIndex.
     */
    @GET("api/discounts/personalized")
    setContentPadding<DiscountListOutput> getPersonalizedDiscountList(@Query("pageSize") int pageSize,
                                                         @Query("filterListInput") FilterInput filter,
                                                         @Query("discountOrderType") String discountOrderType,
                                                         @Query("requestContinuation") String requestContinuation);

    /**
     * The converter serializes the DiscountLikedInput as the request body, and the return type
     * holds no output model.
     */
    @POST("api/discounts/like")
    lambda$connect$0 setDiscountLiked(@Body DiscountLikedInput discountLiked);
}
