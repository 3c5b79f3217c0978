/*
 * Declares Retrofit POSTs that check a voucher code and use a voucher code, each sending its
 * request object as the body and returning a typed result.
 */
package pl.ixvenia.datasource.api;

import o.Call;

import pl.ixvenia.datasource.model.request.CodeUsageInput;
import pl.ixvenia.datasource.model.response.CodeUsageOutput;
import pl.ixvenia.datasource.model.response.CodeValidationInput;
import pl.ixvenia.datasource.model.response.CodeValidationOutput;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VoucherRestService {

    @POST("api/vouchers/check")
    Call<CodeValidationOutput> validateCode(@Body CodeValidationInput request);

    @POST("api/vouchers/use")
    Call<CodeUsageOutput> useCode(@Body CodeUsageInput request);
}
