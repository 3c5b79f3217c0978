/*
 * Declares the v3 voucher check and use endpoints as suspend-style Retrofit calls, each POSTing
 * its input as the request body.
 */
package pl.ixvenia.datasource.api.rest.category;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import pl.ixvenia.datasource.model.request.CodeUsageInput;
import pl.ixvenia.datasource.model.response.CodeUsageOutput;
import pl.ixvenia.datasource.model.response.CodeValidationFlowInput;
import pl.ixvenia.datasource.model.response.CodeValidationV3Output;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VoucherFlowService {

    @POST("api/v3/vouchers/check")
    Object validateCode(@Body @NotNull CodeValidationFlowInput input, @NotNull Continuation<? super CodeValidationV3Output> continuation);

    /**
     * Takes the same CodeUsageInput as the v2 use call in VoucherService, but parses the reply
     * into CodeUsageOutput.
     */
    @POST("api/v3/vouchers/use")
    Object useCode(@Body @NotNull CodeUsageInput input, @NotNull Continuation<? super CodeUsageOutput> continuation);

}
