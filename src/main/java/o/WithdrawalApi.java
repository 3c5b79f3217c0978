/*
 * Declares two Retrofit calls, each returning setContentPadding: one reads the user's withdrawal
 * data, the other sends a withdrawal.
 */
package o;

import pl.ixvenia.datasource.model.response.output.CashbackSendWithdrawalOutput;
import pl.ixvenia.datasource.model.response.output.CashbackWithdrawalDetailsOutput;
import pl.ixvenia.feature.cashback.model.transaction.CashbackSendWithdrawalInput;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** The withdrawal endpoints of the REST API that o.WithdrawalRepository calls. */
public interface WithdrawalApi {

    /**
     * No parameters; the path resolves against the Retrofit base URL.
     */
    @GET("api/v2/cashback/userWithdrawalData")
    setContentPadding<CashbackWithdrawalDetailsOutput> getWithdrawalDetails();

    /**
     * Retrofit's converter serializes input as the request body.
     */
    @POST("api/cashbackCommands/SendWithdrawal")
    setContentPadding<CashbackSendWithdrawalOutput> sendWithdrawal(@Body CashbackSendWithdrawalInput input);
}
