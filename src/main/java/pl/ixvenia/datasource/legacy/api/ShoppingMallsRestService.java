/*
 * Declares Retrofit calls for shopping malls: a paged, searchable, ordered personalized list, a
 * lightweight view of one mall by id, and a POST that marks a mall as favorite.
 */
package pl.ixvenia.datasource.legacy.api;

import o.lambda$connect$0;
import o.setContentPadding;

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
     * A null searchPhrase or orderType is left out of the query. orderType is the legacy input
     * Order, not the core Order enum, and Retrofit's string converter turns it into text.
     */
    @GET("api/shoppingMalls/personalized")
    setContentPadding<ShoppingMallListOutput> getShoppingMallsPersonalized(@Query("pageSize") int pageSize,
                                                              @Query("pageIndex") int pageIndex,
                                                              @Query("searchPhrase") String searchPhrase,
                                                              @Query("orderType") Order orderType);

    /**
     * The id is URL-encoded into the path and must not be null.
     */
    @GET("api/shoppingMalls/{id}/lightweight")
    setContentPadding<ShoppingMallLightWeightOutput> getShoppingMallLightWeight(@Path("id") String shoppingMallId);

    /**
     * The id goes in the request body, not in the path or query, so its wire format depends on the
     * converter that handles String bodies.
     */
    @POST("api/shoppingMalls/favorite")
    lambda$connect$0 setFavoriteMall(@Body String shoppingMallId);
}
