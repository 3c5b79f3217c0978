/*
 * Declares the sharing endpoints for discounts and special events as a Retrofit interface.
 * Discount shares use GET and POST on the same api/sharing path, told apart only by the HTTP
 * method. Special-event shares use separate get and add paths.
 */
package pl.ixvenia.datasource.api.rest.category;

import retrofit2.Call;
import io.reactivex.Single;

import pl.ixvenia.datasource.model.request.share.ShareDiscountInput;
import pl.ixvenia.datasource.model.request.share.ShareSpecialEventInput;
import pl.ixvenia.datasource.model.response.output.share.DiscountSharingOutput;
import pl.ixvenia.datasource.model.response.output.share.ShareOutput;
import pl.ixvenia.datasource.model.response.output.share.SpecialEventSharingOutput;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Provides domain data access information for sharing functions.
 */
public interface SharingService {

    @GET("api/sharing")
    Single<DiscountSharingOutput> getShareDiscount(
            @Query("shareId") String shareId
    );

    /**
     * This is the only method here that returns a Call rather than a Single, so the request is
     * sent only when it is executed or enqueued.
     */
    @POST("api/sharing")
    Call<ShareOutput> postShareDiscount(
            @Body ShareDiscountInput input
    );

    @GET("api/sharing/getSpecialEventShare")
    Single<SpecialEventSharingOutput> getShareEvent(
            @Query("shareId") String shareId
    );

    @POST("api/sharing/addSpecialEventShare")
    Single<ShareOutput> postShareEvent(
            @Body ShareSpecialEventInput input
            );
}
