/*
 * Declares Retrofit endpoints for the paged personalized mall list, for a lightweight view of one
 * mall by id, and for setting a favorite mall.
 */
package pl.ixvenia.datasource.api;

import o.Call;
import o.Completable;

import pl.ixvenia.datasource.model.legacy.input.Order;
import pl.ixvenia.datasource.model.legacy.output.ShoppingMallLightWeightOutput;
import pl.ixvenia.datasource.model.legacy.output.ShoppingMallListOutput;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ShoppingMallsRestService {

    /**
     * searchPhrase and orderType are dropped from the query when null, while pageSize and
     * pageIndex are ints and always sent.
     */
    @GET("api/shoppingMalls/personalized")
    Call<ShoppingMallListOutput> getShoppingMallsPersonalized(@Query("pageSize") int pageSize,
                                                              @Query("pageIndex") int pageIndex,
                                                              @Query("searchPhrase") String searchPhrase,
                                                              @Query("orderType") Order orderType);

    @GET("api/shoppingMalls/{id}/lightweight")
    Call<ShoppingMallLightWeightOutput> getShoppingMallLightWeight(@Path("id") String id);

    /**
     * The raw string is the whole request body and is passed through the converter Retrofit is
     * configured with.
     */
    @POST("api/shoppingMalls/favorite")
    Completable setFavoriteMall(@Body String body);
}
