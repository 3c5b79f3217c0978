/*
 * Declares two Retrofit POSTs for voucher codes: one checks a code and returns a
 * CodeValidationOutput, and the other uses a code and returns a CodeUsageOutput; each input is
 * serialized as the request body.
 */
package pl.ixvenia.datasource.legacy.api;

import o.setContentPadding;

import pl.ixvenia.datasource.model.request.CodeUsageInput;
import pl.ixvenia.datasource.model.response.CodeUsageOutput;
import pl.ixvenia.datasource.model.response.CodeValidationInput;
import pl.ixvenia.datasource.model.response.CodeValidationOutput;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VoucherRestService {

    @POST("api/vouchers/check")
    setContentPadding<CodeValidationOutput> validateCode(@Body CodeValidationInput codeValidation);

    @POST("api/v2/vouchers/use")
    setContentPadding<CodeUsageOutput> useCode(@Body CodeUsageInput codeToUse);
}
