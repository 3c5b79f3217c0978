/*
 * Retrofit declaration of two POST commands whose inputs are serialized as the request body by the
 * configured converter; one returns a Call and the other is a suspend function.
 */
package pl.ixvenia.datasource.api.rest.category;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import pl.ixvenia.datasource.model.request.CashbackComplaintSendInput;
import pl.ixvenia.datasource.model.response.output.CashbackComplaintSendOutput;
import pl.ixvenia.datasource.model.response.output.CashbackSendWithdrawalOutput;
import pl.ixvenia.feature.cashback.model.transaction.CashbackSendWithdrawalInput;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CashbackCommandsService {
    /**
     * Returns an unstarted Call, so nothing is sent until the caller executes or enqueues it.
     */
    @POST("api/cashbackCommands/CreateComplaint")
    Call<CashbackComplaintSendOutput> sendCashbackComplaint(@Body CashbackComplaintSendInput cashbackComplaintSendInput);

    /**
     * Suspend-style method: the Object result is either the output or the coroutine suspension
     * marker, so it is meant to be called from a coroutine.
     */
    @POST("api/cashbackCommands/SendWithdrawal")
    Object sendCashbackWithdrawalSF(@Body CashbackSendWithdrawalInput cashbackSendWithdrawalInput, @NotNull Continuation<? super CashbackSendWithdrawalOutput> continuation);
}
