/*
 * Declares Retrofit GET endpoints under api/categories for the global-search, full, filtered and
 * personalized category lists.
 */
package pl.ixvenia.datasource.api.rest.category;

import o.ApiCall;
import o.ApiSingle;
import pl.ixvenia.datasource.model.request.search.SearchContextType;

import pl.ixvenia.datasource.model.response.FilteredCategoriesType;
import pl.ixvenia.datasource.model.response.output.CategoriesOutput;
import pl.ixvenia.datasource.model.response.output.CategoryListOutput;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CategoriesService {

    @GET("api/categories/globalSearchCategories")
    ApiCall<CategoriesOutput> getCategoriesForGlobalSearch(@Query("contextType") SearchContextType contextType);

    /**
     * This is the only method here that returns ApiSingle rather than ApiCall.
     */
    @GET("api/categories")
    ApiSingle<CategoriesOutput> getCategoriesList();

    /**
     * A null shoppingMallId is left out of the query string, so the request then carries only
     * filterType.
     */
    @GET("api/categories/filteredCategories")
    ApiCall<CategoriesOutput> getCategoriesForFilterList(
            @Query("filterType") FilteredCategoriesType filterType,
            @Query("shoppingMallId") String shoppingMallId
    );

    @GET("api/categories/personalized")
    ApiCall<CategoryListOutput> getCategoriesPersonalized();
}
