/*
 * Retrofit declaration of GET calls for cashback data, all declared as suspend functions that take
 * a Continuation and resume it with the converted response. Arguments are sent as query
 * parameters, except transaction details, whose id goes into the path. The two list calls page
 * through results with a pageSize and a requestContinuation token.
 */
package pl.ixvenia.datasource.api.rest.category;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.response.category.cashback.CashbackDetailsOutput;
import pl.ixvenia.datasource.model.response.category.cashback.CashbackUserTransactionOutput;
import pl.ixvenia.datasource.model.response.category.cashback.CashbackWithdrawalsListOutput;
import pl.ixvenia.datasource.model.response.category.cashback.ComplaintListOutput;
import pl.ixvenia.datasource.model.response.category.cashback.TransactionDetailsOutput;
import pl.ixvenia.datasource.model.response.output.CashbackAmountLegalInformation;
import pl.ixvenia.datasource.model.response.output.CashbackBankDetailsOutput;
import pl.ixvenia.datasource.model.response.output.CashbackBrandDetailsOutput;
import pl.ixvenia.datasource.model.response.output.CashbackTrackingUrlOutput;
import pl.ixvenia.datasource.model.response.output.CashbackWithdrawalDetailsOutput;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CashbackService {
    @GET("api/v2/cashback/brandCategoryCostList")
    Object getBrandCategoryCostList(@Query("brandId") @NotNull String str, @Query("specialCashbackId") String str2, @Query("isForOffer") boolean z, @NotNull Continuation<? super CashbackBrandDetailsOutput> continuation);

    @GET("api/cashback/cashbackAmountInformation")
    Object getCashbackAmountLegalInformation(@NotNull Continuation<? super CashbackAmountLegalInformation> continuation);

    @GET("api/cashback/bankName")
    Object getCashbackBankDetails(@Query("accountNumber") @NotNull String str, @NotNull Continuation<? super CashbackBankDetailsOutput> continuation);

    /**
     * Retrofit percent-encodes the url value before it is appended, so pass it unencoded or it
     * will be encoded twice.
     */
    @GET("api/cashback/offerTrackingLink")
    Object getCashbackTrackingUrl(@Query("cashbackBrandId") @NotNull String str, @Query("url") @NotNull String str2, @Query("offerId") @NotNull String str3, @NotNull Continuation<? super CashbackTrackingUrlOutput> continuation);

    /**
     * FilterInput becomes a query string through a registered string converter or else its
     * toString(). pageSize is primitive and always sent, while a null requestContinuation is
     * omitted.
     */
    @GET("api/v2/cashback/userTransactionList")
    Object getCashbackUserTransactionList(@Query("pageSize") int i, @Query("filterListInput") @NotNull FilterInput filterInput, @Query("requestContinuation") String str, @NotNull Continuation<? super CashbackUserTransactionOutput> continuation);

    /**
     * Unlike the transaction list, pageSize here is a boxed Integer, so passing null drops it from
     * the query, as happens for requestContinuation.
     */
    @GET("api/cashback/userWithdrawalList")
    Object getCashbackUserWithdrawalList(@Query("pageSize") Integer num, @Query("requestContinuation") String str, @NotNull Continuation<? super CashbackWithdrawalsListOutput> continuation);

    @GET("api/v2/cashback/userWithdrawalData")
    Object getCashbackWithdrawalFormDetails(@NotNull Continuation<? super CashbackWithdrawalDetailsOutput> continuation);

    @GET("api/cashback/transactionComplaintList")
    Object getTransactionComplaintList(@Query("transactionId") @NotNull String str, @NotNull Continuation<? super ComplaintListOutput> continuation);

    /**
     * transactionId replaces the {transactionId} segment and is URL-encoded; Retrofit throws
     * before sending if the value is null.
     */
    @GET("api/v2/cashback/transactionDetails/{transactionId}")
    Object getTransactionDetails(@Path("transactionId") @NotNull String str, @NotNull Continuation<? super TransactionDetailsOutput> continuation);

    @GET("api/v3/cashback/userCashbackDetails")
    Object getUserCashbackDetails(@NotNull Continuation<? super CashbackDetailsOutput> continuation);
}
