/*
 * Retrofit declaration of the loyalty-card, stamp, reward, receipt and virtual-card endpoints,
 * spread over API versions v4 to v8. Most methods return an RxJava Single, which sends the request
 * on subscription; the rest return a Call that the caller must execute or enqueue. Some endpoints
 * appear twice, either as overloads with and without Latitude and Longitude headers or as a
 * versioned pair sharing an output type. Two methods upload a file as multipart.
 */
package pl.ixvenia.datasource.api.rest.category;

import io.reactivex.Single;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.core.filters.LoyaltySortingType;
import pl.ixvenia.datasource.model.core.loyalty.HasRegisteredCard;
import pl.ixvenia.datasource.model.legacy.output.wallet.LoyaltyProgramListOutput;
import pl.ixvenia.datasource.model.request.DeleteVirtualCardInput;
import pl.ixvenia.datasource.model.request.UpdateVirtualCardDataInput;
import pl.ixvenia.datasource.model.request.loyaltycard.LoyaltyAddStampRequest;
import pl.ixvenia.datasource.model.request.loyaltycard.LoyaltyAvailableProgramsInput;
import pl.ixvenia.datasource.model.request.loyaltycard.LoyaltyCardCreateInput;
import pl.ixvenia.datasource.model.request.loyaltycard.LoyaltyProgramSettingsInput;
import pl.ixvenia.datasource.model.request.loyaltycard.LoyaltyRewardReceiveGiftCardVoucherInput;
import pl.ixvenia.datasource.model.request.loyaltycard.LoyaltyRewardReceiveInput;
import pl.ixvenia.datasource.model.request.loyaltycard.LoyaltyRewardReceiveUniqueCodeInput;
import pl.ixvenia.datasource.model.request.loyaltycard.ReceiptSaveInput;
import pl.ixvenia.datasource.model.response.AvailableLoyaltyAndFoodcourtProgramsOutput;
import pl.ixvenia.datasource.model.response.cardvirtualization.AvailableVirtualProgramsOutput;
import pl.ixvenia.datasource.model.response.cardvirtualization.CustomVirtualCardModel;
import pl.ixvenia.datasource.model.response.cardvirtualization.PredefinedVirtualCardOutput;
import pl.ixvenia.datasource.model.response.cardvirtualization.VirtualizationCardImageType;
import pl.ixvenia.datasource.model.response.cardvirtualization.VirtualizationCardImageUploadOutput;
import pl.ixvenia.datasource.model.response.cardvirtualization.VirtualizationRegisterCardOutput;
import pl.ixvenia.datasource.model.response.cardvirtualization.VirtualizationRegisterCustomCardInput;
import pl.ixvenia.datasource.model.response.cardvirtualization.VirtualizationRegisterPredefinedCardInput;
import pl.ixvenia.datasource.model.response.loyaltycard.AvailableProgramsOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.FoodcourtBrandsListOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyAddStampResponse;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyCardCreateOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyCardDetailsOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyProgramGetOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyProgramSettingsOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyReceiptOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyRewardReceiveGiftCardVoucherOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyRewardReceiveOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptUploadOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.RewardsOutput;
import pl.ixvenia.datasource.model.response.output.BannerListOutput;
import pl.ixvenia.datasource.model.response.output.BaseDataOutput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.model.response.output.LocationsOutput;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LoyaltyProgramService {
    /**
     * Sends the stamp request as the body; migrateStamp uses the same request and response types
     * against a different path.
     */
    @POST("api/v7/loyaltyProgram/stamps/add")
    Single<LoyaltyAddStampResponse> addStamp(@Body @NotNull LoyaltyAddStampRequest loyaltyAddStampRequest);

    @HTTP(hasBody = true, method = "DELETE", path = "api/v5/loyaltyProgram/delete/virtualCard")
    Single<BaseOutput> deleteVirtualCard(@Body DeleteVirtualCardInput deleteVirtualCardInput);

    @GET("api/v7/loyaltyProgram/user/availableLoyaltyPrograms")
    Single<AvailableLoyaltyAndFoodcourtProgramsOutput> getAvailableLoyaltyAndFoodcourtPrograms();

    @GET("api/v6/loyaltyProgram/user/availablePredefinedVirtualPrograms")
    Single<AvailableVirtualProgramsOutput> getAvailablePredefinedVirtualPrograms();

    /**
     * This overload sends the coordinates as Latitude and Longitude headers. Passing null for both
     * makes Retrofit omit them, which gives the same request as the overload below.
     */
    @POST("api/v5/loyaltyProgram/user/availablePrograms")
    Call<AvailableProgramsOutput> getAvailablePrograms(@Header("Latitude") String str, @Header("Longitude") String str2, @Body LoyaltyAvailableProgramsInput loyaltyAvailableProgramsInput);

    @POST("api/v5/loyaltyProgram/user/availablePrograms")
    Call<AvailableProgramsOutput> getAvailablePrograms(@Body LoyaltyAvailableProgramsInput loyaltyAvailableProgramsInput);

    /**
     * Retrofit takes the generic BaseDataOutput<CustomVirtualCardModel> type from the method
     * signature, so the converter sees the full parameterized type when parsing.
     */
    @GET("api/v7/loyaltyProgram/customVirtualCard/{id}")
    Single<BaseDataOutput<CustomVirtualCardModel>> getCustomVirtualCardDetails(@Path("id") String str);

    /**
     * Retrofit throws rather than send a null path value, so id must be set.
     * getLoyaltyCardDetailsV7 returns the same output type from a v7 path without the card
     * segment.
     */
    @GET("api/v5/loyaltyProgram/card/loyaltyCard/{id}")
    Single<LoyaltyCardDetailsOutput> getLoyaltyCardDetails(@Path("id") String str);

    @GET("api/v7/loyaltyProgram/loyaltyCard/{id}")
    Single<LoyaltyCardDetailsOutput> getLoyaltyCardDetailsV7(@Path("id") String str);

    @GET("api/v7/loyaltyProgram/predefinedVirtualCard/{id}")
    Single<PredefinedVirtualCardOutput> getPredefinedVirtualCardDetails(@Path("id") String str);

    @GET("api/v7/loyaltyProgram/program/{id}")
    Single<LoyaltyProgramGetOutput> getProgramDetails(@Path("id") @NotNull String str);

    /**
     * Overloaded like getAvailablePrograms; here the program id goes in the query string rather
     * than the path.
     */
    @GET("api/v4/loyaltyProgram/maps/locations")
    Call<LocationsOutput> getProgramLocations(@Query("id") String str);

    @GET("api/v4/loyaltyProgram/maps/locations")
    Call<LocationsOutput> getProgramLocations(@Header("Latitude") String str, @Header("Longitude") String str2, @Query("id") String str3);

    @POST("api/v7/loyaltyProgram/registration/settings")
    Single<LoyaltyProgramSettingsOutput> getRegistrationSettings(@Body @NotNull LoyaltyProgramSettingsInput loyaltyProgramSettingsInput);

    @GET("api/v7/loyaltyProgram/foodcourt/brands/list/{id}")
    Single<FoodcourtBrandsListOutput> getRewardListForLoyaltyProgram(@Path("id") String str);

    /**
     * Both placeholders must be filled; each value replaces its own {programId} or {brandId}
     * segment.
     */
    @GET("api/v7/loyaltyProgram/foodcourt/brand/rewards/{programId}/{brandId}")
    Single<RewardsOutput> getRewardsForLoyaltyProgramSingleBrand(@Path("programId") String str, @Path("brandId") String str2);

    @GET("api/v8/loyaltyProgram/receipt/rewards/{programId}")
    Single<RewardsOutput> getRewardsForReceiptProgramSingleBrand(@Path("programId") String str);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path on
     * the base URL, unlike the relative paths elsewhere in this interface. FilterInput and
     * LoyaltySortingType become query strings through a string converter or toString(). pageSize
     * and pageIndex are primitive and always sent.
     */
    @GET("/api/v8/loyaltyProgram/user/program/available")
    Single<LoyaltyProgramListOutput> getSuggestedUserPrograms(@Query("filterList") @NotNull FilterInput filterInput, @Query("pageSize") int i, @Query("pageIndex") int i2, @Query("sortBy") @NotNull LoyaltySortingType loyaltySortingType, @Query("onlyOneSection") boolean z);

    /**
     * Takes the same paging, filter and sort arguments as getSuggestedUserPrograms and also
     * resolves from the host root, but reads the registered list instead of the available one.
     */
    @GET("/api/v8/loyaltyProgram/user/program/registered")
    Single<LoyaltyProgramListOutput> getUserLoyaltyCards(@Query("filterList") @NotNull FilterInput filterInput, @Query("pageSize") int i, @Query("pageIndex") int i2, @Query("sortBy") @NotNull LoyaltySortingType loyaltySortingType, @Query("onlyOneSection") boolean z);

    @GET("api/v7/loyaltyProgram/banner/list")
    Single<BannerListOutput> getWalletBannerListV7();

    @GET("api/v7/loyaltyProgram/registration/userHasCard/{programId}")
    Single<HasRegisteredCard> hasRegisteredCardForProgram(@Path("programId") @NotNull String str);

    @POST("api/v7/loyaltyProgram/stamps/migrate")
    Single<LoyaltyAddStampResponse> migrateStamp(@Body @NotNull LoyaltyAddStampRequest loyaltyAddStampRequest);

    /**
     * Returns a Call, so the request is sent only when the caller executes or enqueues it; the v8
     * gift-card and unique-code variants below return Single instead.
     */
    @POST("api/v5/loyaltyProgram/rewards/receive")
    Call<LoyaltyRewardReceiveOutput> receiveStampReward(@Body LoyaltyRewardReceiveInput loyaltyRewardReceiveInput);

    @POST("api/v8/loyaltyProgram/reward/receive/giftcardvoucher")
    Single<LoyaltyRewardReceiveGiftCardVoucherOutput> receiveStampRewardGiftCardVoucher(@Body @NotNull LoyaltyRewardReceiveGiftCardVoucherInput loyaltyRewardReceiveGiftCardVoucherInput);

    @POST("api/v8/loyaltyProgram/reward/receive/uniquecode")
    Single<BaseOutput> receiveStampRewardUniqueCode(@Body LoyaltyRewardReceiveUniqueCodeInput loyaltyRewardReceiveUniqueCodeInput);

    /**
     * Custom and predefined virtual cards register through separate v4 paths but share the
     * VirtualizationRegisterCardOutput type.
     */
    @POST("api/v4/loyaltyProgram/registerCustomVirtualCard")
    Single<VirtualizationRegisterCardOutput> registerCustomVirtualCard(@Body VirtualizationRegisterCustomCardInput virtualizationRegisterCustomCardInput);

    @POST("api/v7/loyaltyProgram/registration/loyaltycard")
    Single<LoyaltyCardCreateOutput> registerInLoyaltyPrograms(@Body @NotNull LoyaltyCardCreateInput loyaltyCardCreateInput);

    @POST("api/v4/loyaltyProgram/registerPredefinedVirtualCard")
    Single<VirtualizationRegisterCardOutput> registerPredefinedVirtualCard(@Body VirtualizationRegisterPredefinedCardInput virtualizationRegisterPredefinedCardInput);

    @POST("api/v7/loyaltyProgram/receipt/save")
    Single<LoyaltyReceiptOutput> saveReceipt(@Body @NotNull ReceiptSaveInput receiptSaveInput);

    @POST("api/v5/loyaltyProgram/update/virtualCard")
    Single<BaseOutput> updateVirtualCardData(@Body UpdateVirtualCardDataInput updateVirtualCardDataInput);

    /**
     * The part name embeds a filename, so the part's Content-Disposition becomes form-data;
     * name="file"; filename="file.jpg" and the server receives the body as a file upload. The
     * content type comes from the RequestBody, while cardId and imageType travel in the query
     * string rather than as parts.
     */
    @POST("api/v5/loyaltyProgram/update/customVirtualCardImage")
    @Multipart
    Single<VirtualizationCardImageUploadOutput> uploadCustomCardImage(@Query("cardId") String str, @Query("imageType") VirtualizationCardImageType virtualizationCardImageType, @Part("file\"; filename=\"file.jpg") RequestBody requestBody);

    /**
     * Uses the same filename-in-part-name form as uploadCustomCardImage, with the card id in the
     * query and the receipt image as the only part.
     */
    @POST("api/v7/loyaltyProgram/receipt/upload")
    @Multipart
    Single<ReceiptUploadOutput> uploadReceipt(@Query("cardId") @NotNull String str, @Part("file\"; filename=\"file.jpg") @NotNull RequestBody requestBody);
}
