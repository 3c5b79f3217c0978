/*
 * Declares Retrofit endpoints for the paged personalized discount list and for liking a discount,
 * whose input travels as the request body.
 */
package pl.ixvenia.datasource.api;

import o.Call;
import o.Completable;

import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.legacy.input.DiscountLikedInput;
import pl.ixvenia.datasource.model.legacy.output.DiscountListOutput;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DiscountsRestService {

    /**
     * The int pageSize is always sent. Retrofit leaves filterListInput, discountOrderType or
     * requestContinuation out of the query whenever that value is null.
     */
    @GET("api/discounts/personalized")
    Call<DiscountListOutput> getPersonalizedDiscountList(@Query("pageSize") int pageSize,
                                                         @Query("filterListInput") FilterInput filterListInput,
                                                         @Query("discountOrderType") String discountOrderType,
                                                         @Query("requestContinuation") String requestContinuation);

    @POST("api/discounts/like")
    Completable setDiscountLiked(@Body DiscountLikedInput input);
}
