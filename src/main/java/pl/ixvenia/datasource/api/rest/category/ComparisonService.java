/*
 * Retrofit declaration for fetching one comparison product's details; the suspend-style method
 * sends the id as a query parameter and resumes with the parsed output.
 */
package pl.ixvenia.datasource.api.rest.category;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import pl.ixvenia.datasource.model.response.category.comparison.ProductDetailsOutput;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ComparisonService {
    @GET("api/comparison/product/get")
    Object getProductDetails(@Query("id") @NotNull String str, @NotNull Continuation<? super ProductDetailsOutput> continuation);
}
