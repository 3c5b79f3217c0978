/*
 * Declares the voucher check on the unversioned path and voucher use on v2 as Retrofit Call
 * methods, which send nothing until executed or enqueued.
 */
package pl.ixvenia.datasource.api.rest.category;

import retrofit2.Call;

import org.jetbrains.annotations.NotNull;

import pl.ixvenia.datasource.model.request.CodeUsageInput;
import pl.ixvenia.datasource.model.response.CodeUsageV1Output;
import pl.ixvenia.datasource.model.response.CodeValidationInput;
import pl.ixvenia.datasource.model.response.CodeValidationOutput;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VoucherService {

    /**
     * Retrofit rejects a null input before any request is sent.
     */
    @POST("api/vouchers/check")
    Call<CodeValidationOutput> validateCode(@Body @NotNull CodeValidationInput input);

    @POST("api/v2/vouchers/use")
    Call<CodeUsageV1Output> useCode(@Body @NotNull CodeUsageInput input);

}
