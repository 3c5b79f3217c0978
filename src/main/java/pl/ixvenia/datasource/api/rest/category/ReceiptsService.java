/*
 * Declares one Retrofit GET that fetches the receipt list, filtered by a filter type and a filter
 * value.
 */
package pl.ixvenia.datasource.api.rest.category;

import retrofit2.Call;

import org.jetbrains.annotations.NotNull;

import pl.ixvenia.datasource.model.request.loyaltycard.ReceiptFilterType;
import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptListOutput;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ReceiptsService {
    /**
     * Both arguments go into the query string; Retrofit converts the enum filter type to a string
     * for the filterType parameter.
     */
    @GET("api/receipts/list")
    Call<ReceiptListOutput> getReceiptList(@NotNull @Query("filterType") ReceiptFilterType filterType, @NotNull @Query("filterValue") String filterValue);
}
