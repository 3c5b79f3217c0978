package pl.ixvenia.datasource.api.rest.category;

import io.reactivex.Single;

import pl.ixvenia.datasource.model.response.output.ShoppingMallFilterListOutput;

import retrofit2.http.GET;

/**
 * Provides domain data access information for shopping mall filter-related operations.
 */
public interface ShoppingMallFiltersService {

    /**
     * Takes no parameters. The Single issues a fresh request on each subscription.
     */
    @GET("api/shoppingMallFilters")
    Single<ShoppingMallFilterListOutput> getShoppingMallFilters();
}
