/*
 * Declares the search endpoints as a Retrofit interface that mixes three async styles. RxJava
 * Single is used for suggestions and the v3 search, Call for context-based suggestion lookups, and
 * Continuation-taking methods returning Object, which Retrofit runs as Kotlin suspend functions.
 * Structured inputs such as GlobalSearchInput and FilterInput are passed as query parameters, so
 * each is sent as a string conversion rather than as a body. Only the offer-link click sends a
 * body.
 */
package pl.ixvenia.datasource.api.rest.category;

import java.util.List;

import kotlin.coroutines.Continuation;

import io.reactivex.Single;

import retrofit2.Call;

import pl.ixvenia.datasource.api.rest.annotation.Cacheable;
import pl.ixvenia.datasource.model.request.search.GlobalSearchInput;
import pl.ixvenia.datasource.model.request.search.SearchContextType;
import pl.ixvenia.datasource.model.request.search.SearchOrder;
import pl.ixvenia.datasource.model.request.search.SearchOrderBy;
import pl.ixvenia.datasource.model.request.search.SearchSuggestOfferLinkClickInput;
import o.PopularSuggestionsOutput;
import pl.ixvenia.datasource.model.response.search.PriceComparisonOnboardingOutput;
import pl.ixvenia.datasource.model.response.search.ProductResourceOutput;
import pl.ixvenia.datasource.model.response.search.ProductSuggestionsOutput;
import pl.ixvenia.datasource.model.response.search.SearchResultOutput;
import pl.ixvenia.datasource.model.response.search.SearchSuggestResultOutput;
import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.response.output.BaseDataOutput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.model.response.output.SearchSuggestOutput;
import pl.ixvenia.datasource.model.response.output.search.SearchOutput;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Provides domain data access information for search-related operations.
 */
public interface SearchService {

    /**
     * Uses the same path as getSearchSuggestSingle, but sends no contextType and is marked
     * Cacheable. A null searchText leaves the parameter out of the URL.
     */
    @GET("api/search/suggest")
    @Cacheable
    Single<SearchSuggestOutput> getSearchSuggest(@Query("searchText") String searchText);

    @GET("api/v5/search")
    Object getSearchResults(
            @Query("globalSearchInput") @NotNull GlobalSearchInput globalSearchInput,
            @NotNull Continuation<? super SearchResultOutput> continuation);

    /**
     * Despite the parameter name productId, the value is sent as the searchText query parameter. A
     * null orderBy, order or requestContinuation is left out of the URL. pageSize is a primitive,
     * so it is always sent, including zero.
     */
    @GET("api/search/productOffers")
    Object getProductOffers(@Query("searchText") @NotNull String productId,
                            @Query("orderBy") SearchOrderBy searchOrderBy,
                            @Query("order") SearchOrder searchOrder,
                            @Query("requestContinuation") String requestContinuation,
                            @Query("pageSize") int pageSize,
                            @NotNull Continuation<? super SearchResultOutput> continuation);

    /**
     * Same path as getSearchSuggest, but this call adds contextType and parses the body into
     * SearchSuggestResultOutput instead.
     */
    @GET("api/search/suggest")
    Call<SearchSuggestResultOutput> getSearchSuggestSingle(
            @Query("searchText") String searchText, @Query("contextType") SearchContextType contextType
    );

    @GET("api/comparison/product/carousel")
    Object getPriceComparisonOnboarding(@NotNull Continuation<? super PriceComparisonOnboardingOutput> continuation);

    @GET("api/search/popularSuggestions")
    Call<PopularSuggestionsOutput> getSearchPopularSuggestions(@Query("contextType") @NotNull SearchContextType contextType);

    /**
     * Each key becomes its own keys query parameter, so the list [a, b] gives keys=a&keys=b, and
     * an empty list adds none.
     */
    @GET("api/search/productOffers/resources")
    Object getSearchProductOffersResources(
            @NotNull @Query("keys") List<String> keys, @NotNull Continuation<? super BaseDataOutput<ProductResourceOutput>> continuation
    );

    @GET("api/search/productSuggestions")
    Object getSearchProductsSuggestions(
            @Query("contextType") @NotNull SearchContextType contextType, @NotNull Continuation<? super ProductSuggestionsOutput> continuation
    );

    /**
     * Location travels as strings in the Latitude and Longitude headers. Retrofit skips a header
     * whose value is null, so the request can go out without a location.
     */
    @GET("api/v3/search")
    Single<SearchOutput> getSearchV3(@Header("Latitude") String latitude,
                                     @Header("Longitude") String longitude,
                                     @Query("filterListInput") FilterInput filterListInput,
                                     @Query("searchText") String searchText,
                                     @Query("requestContinuation") String requestContinuation);
    /**
     * The only call here that carries a body: it reports a clicked comparison offer link and
     * suspends until BaseOutput arrives.
     */
    @POST("api/comparison/offer/clicked-link")
    Object sendOfferLinkClick(@NotNull @Body SearchSuggestOfferLinkClickInput input, @NotNull Continuation<? super BaseOutput> continuation);
}
