/*
 * Declares Retrofit endpoints for the personalized cashback widget and for checking whether a
 * complaint may be created for a transaction.
 */
package pl.ixvenia.datasource.api;

import o.Call;

import pl.ixvenia.datasource.model.legacy.input.CashbackComplaintType;
import pl.ixvenia.datasource.model.legacy.output.CashbackValidateComplaint;
import pl.ixvenia.datasource.model.legacy.output.CashbackWidgetOutput;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CashbackRestService {

    @GET("api/cashback/personalized")
    Call<CashbackWidgetOutput> getCashbackWidget();

    /**
     * Both values go out as query parameters, and Retrofit leaves out any parameter whose value is
     * null.
     */
    @GET("api/cashback/validateComplaintCreation")
    Call<CashbackValidateComplaint> validateComplaint(
            @Query("transactionId") String transactionId,
            @Query("complaintType") CashbackComplaintType complaintType);
}
