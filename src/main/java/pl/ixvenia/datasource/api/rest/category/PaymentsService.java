/*
 * Declares one Retrofit endpoint that starts a gift-card money refund by POSTing the request body;
 * the returned Call sends nothing until it is executed or enqueued.
 */
package pl.ixvenia.datasource.api.rest.category;

import retrofit2.Call;

import org.jetbrains.annotations.NotNull;

import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailRefundMoneyRequest;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PaymentsService {
    @POST("api/payments/refund/start")
    Call<BaseOutput> startRefundMoney(@NotNull @Body GiftCardDetailRefundMoneyRequest input);
}
