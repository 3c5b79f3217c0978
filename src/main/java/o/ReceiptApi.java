package o;

import pl.ixvenia.datasource.model.request.loyaltycard.ReceiptFilterType;
import pl.ixvenia.datasource.model.request.loyaltycard.ReceiptSaveInput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyReceiptOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptListOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptUploadOutput;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The receipt endpoints of the REST API that ReceiptRepositoryKt and ReceiptUploader call (the same paths as the
 * legacy GoodieRestService's receipt list, save and upload).
 */
public interface ReceiptApi {
    @GET("api/receipts/list")
    setContentPadding<ReceiptListOutput> getReceipts(@Query("filterType") ReceiptFilterType filterType, @Query("filterValue") String filterValue);

    @POST("api/v7/loyaltyProgram/receipt/save")
    setContentPadding<LoyaltyReceiptOutput> saveReceipt(@Body ReceiptSaveInput receiptSaveInput);

    @Multipart
    @POST("api/v7/loyaltyProgram/receipt/upload")
    ApiCall<ReceiptUploadOutput> uploadReceipt(@Query("cardId") String cardId, @Part("file\"; filename=\"file.jpg") RequestBody file);
}
