package common;

import pl.ixvenia.datasource.model.response.BankUserConfirmationOutput;
import pl.ixvenia.datasource.model.response.GetUserByTokenOutput;
import pl.ixvenia.datasource.model.response.MilleUser;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The user endpoints of the REST API that common.UserRepository calls: the bank user's link
 * confirmation and the user found by a bank token.
 */
public interface UserApi {

    @POST("api/users/confirmBankLinking")
    AsyncResponse<BankUserConfirmationOutput> postBankUserConfirmation(@Body MilleUser milleUser);

    @GET("api/users/byBankToken")
    AsyncResponse<GetUserByTokenOutput> fetchUserByToken(@Query("bankToken") String bankToken);
}
