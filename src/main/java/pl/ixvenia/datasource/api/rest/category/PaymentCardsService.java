/*
 * Declares the payment-card HTTP endpoints as a Retrofit interface, so requests go through an
 * implementation that Retrofit generates from it. The first six methods return a Call, which the
 * caller must execute or enqueue. The last three take a Continuation and return Object, which is
 * the shape Retrofit treats as a Kotlin suspend function that waits for the parsed response body.
 */
package pl.ixvenia.datasource.api.rest.category;

import kotlin.coroutines.Continuation;

import retrofit2.Call;

import org.jetbrains.annotations.NotNull;

import pl.ixvenia.datasource.model.request.giftcard.pinverification.GiftCardSetPinRequest;
import pl.ixvenia.datasource.model.request.giftcard.pinverification.PinVerificationSendCodeInput;
import pl.ixvenia.datasource.model.request.giftcard.pinverification.PinVerificationVerifyCodeInput;
import pl.ixvenia.datasource.model.request.giftcard.pinverification.RequestPinChangeInput;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsInput;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsOutput;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsPayloadData;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsPayloadRequest;
import pl.ixvenia.datasource.model.response.giftcard.payments.GetUserCitizenshipListResponse;
import pl.ixvenia.datasource.model.response.giftcard.payments.GetUserCountryListResponse;
import pl.ixvenia.datasource.model.response.giftcard.payments.GetUserPaymentDataInput;
import pl.ixvenia.datasource.model.response.giftcard.payments.GetUserPaymentDataResponse;
import pl.ixvenia.datasource.model.response.giftcard.pinverification.PinPhoneVerificationOutput;
import pl.ixvenia.datasource.model.response.giftcard.pinverification.RequestPinChangeOutput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PaymentCardsService {
    /**
     * Debit card details come from the v2 path. The body is serialized by the Retrofit instance's
     * converter, and Retrofit rejects a null body before sending anything.
     */
    @POST("api/v2/paymentCards/debitcard/details")
    Call<DebitCardDetailsOutput> getDebitCardDetails(@Body @NotNull DebitCardDetailsInput input);

    /**
     * Requests push-provisioning payload data for the debit card; it answers with
     * DebitCardDetailsPayloadData.
     */
    @POST("api/paymentCards/debitCard/pushProvisioning/gPay")
    Call<DebitCardDetailsPayloadData> generatePayloadData(@Body @NotNull DebitCardDetailsPayloadRequest input);

    @POST("api/paymentCards/debitCard/pin/set")
    Call<BaseOutput> setPin(@Body @NotNull GiftCardSetPinRequest input);

    @POST("api/paymentCards/debitCard/pin/requestChange")
    Call<RequestPinChangeOutput> requestPinChange(@Body @NotNull RequestPinChangeInput requestModel);

    /**
     * This step answers with only the shared BaseOutput, while verifyPinSmsCode is the PIN step
     * that returns a typed verification result.
     */
    @POST("api/paymentCards/debitCard/pin/sendSmsCode")
    Call<BaseOutput> sendPinPhoneVerificationSmsCode(@Body @NotNull PinVerificationSendCodeInput requestModel);

    @POST("api/paymentCards/debitCard/pin/verifySmsCode")
    Call<PinPhoneVerificationOutput> verifyPinSmsCode(@Body @NotNull PinVerificationVerifyCodeInput requestModel);

    /**
     * Fetches personal data with a POST that carries a body rather than a GET, and suspends until
     * the response is parsed into GetUserPaymentDataResponse.
     */
    @POST("api/v2/paymentCards/personal-data/get")
    Object getUserPersonalData(@Body @NotNull GetUserPaymentDataInput input,
                               @NotNull Continuation<? super GetUserPaymentDataResponse> continuation);

    /**
     * This call and the citizenship list below take no arguments, so the Continuation is their
     * only parameter.
     */
    @GET("api/v2/paymentCards/personal-data/country-of-birth")
    Object getPaymentCountryList(@NotNull Continuation<? super GetUserCountryListResponse> continuation);

    @GET("api/v2/paymentCards/personal-data/citizenship")
    Object getPaymentCitizenshipList(@NotNull Continuation<? super GetUserCitizenshipListResponse> continuation);
}
