/*
 * Retrofit declaration for the Mgm campaign calls. The active-campaign status is offered both as a
 * suspend function and as an RxJava Single on the same path. Receiver and sender user ids are
 * validated through two required query parameters.
 */
package pl.ixvenia.datasource.api.rest.category;

import kotlin.coroutines.Continuation;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import pl.ixvenia.datasource.model.response.MgmActiveCampaignStatusOutput;
import pl.ixvenia.datasource.model.response.MgmValidateCampaignUserOutput;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MgmService {
    @GET("api/mgm/activeMGMCampaign")
    Object getMgmActiveCampaignStatus(@NotNull Continuation<? super MgmActiveCampaignStatusOutput> continuation);

    @GET("api/mgm/activeMGMCampaign")
    Single<MgmActiveCampaignStatusOutput> rxGetMgmActiveCampaignStatus();

    @GET("api/mgm/validateReceiverAndSender")
    Object validateReceiverAndSender(@Query("receiverUserId") @NotNull String str, @Query("senderUserId") @NotNull String str2, @NotNull Continuation<? super MgmValidateCampaignUserOutput> continuation);
}
