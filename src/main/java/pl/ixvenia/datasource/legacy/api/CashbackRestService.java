/*
 * Declares Retrofit endpoints for cashback: one GET fetches the personalized cashback widget, and
 * another asks the server whether a complaint of a given type may be created for a transaction.
 */
package pl.ixvenia.datasource.legacy.api;

import o.setContentPadding;

import pl.ixvenia.datasource.model.legacy.input.CashbackComplaintType;
import pl.ixvenia.datasource.model.legacy.output.CashbackValidateComplaint;
import pl.ixvenia.datasource.model.legacy.output.CashbackWidgetOutput;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CashbackRestService {

    @GET("api/cashback/personalized")
    setContentPadding<CashbackWidgetOutput> getCashbackWidget();

    /**
     * Retrofit turns complaintType into a query string with its string converter, and leaves out
     * any parameter whose argument is null.
     */
    @GET("api/cashback/validateComplaintCreation")
    setContentPadding<CashbackValidateComplaint> validateComplaint(@Query("transactionId") String transactionId, @Query("complaintType") CashbackComplaintType complaintType);
}
