package pl.ixvenia.datasource.legacy.api;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import o.ContextType;
import o.DownloadedFile;
import o.FilePart;
import o.GlobalSearchInput;
import o.ItemListOutput;
import o.LegacyRxResult;
import o.PopularSuggestionsOutput;
import o.RxCompletion;
import o.RxResult;
import o.SearchSuggestSingleOutput;

import pl.ixvenia.datasource.model.core.UserConfirmPhoneNumber;
import pl.ixvenia.datasource.model.core.UserConfirmSmsCode;
import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.core.transport.discount.DiscountLikeInput;
import pl.ixvenia.datasource.model.core.user.UserSecurityPhoneNumberOutput;
import pl.ixvenia.datasource.model.legacy.input.CashbackComplaintType;
import pl.ixvenia.datasource.model.legacy.input.UserActionInput;
import pl.ixvenia.datasource.model.legacy.output.CashbackBrandsListOutput;
import pl.ixvenia.datasource.model.request.BrandGroupBy;
import pl.ixvenia.datasource.model.request.BrandIdsRequest;
import pl.ixvenia.datasource.model.request.CashbackComplaintSendInput;
import pl.ixvenia.datasource.model.request.DeleteVirtualCardInput;
import pl.ixvenia.datasource.model.request.DiscountGroupedListInput;
import pl.ixvenia.datasource.model.request.DiscountIdInput;
import pl.ixvenia.datasource.model.request.DiscountTargetedInput;
import pl.ixvenia.datasource.model.request.FavouriteDiscountInput;
import pl.ixvenia.datasource.model.request.NewsletterSubscribeInput;
import pl.ixvenia.datasource.model.request.NotificationSetInput;
import pl.ixvenia.datasource.model.request.NotificationsRegistrationInput;
import pl.ixvenia.datasource.model.request.ObservedBrandInput;
import pl.ixvenia.datasource.model.request.PasswordValidateInput;
import pl.ixvenia.datasource.model.request.PersonalizationAnswerInput;
import pl.ixvenia.datasource.model.request.PersonalizationStartInput;
import pl.ixvenia.datasource.model.request.RegistrationViaMailInput;
import pl.ixvenia.datasource.model.request.SetTutorialStatusInput;
import pl.ixvenia.datasource.model.request.ShoppingListDeleteTaggedImageInput;
import pl.ixvenia.datasource.model.request.ShoppingListSaveTaggedImageInput;
import pl.ixvenia.datasource.model.request.ShoppingMallObserveInput;
import pl.ixvenia.datasource.model.request.ShoppingMallsInput;
import pl.ixvenia.datasource.model.request.UpdateVirtualCardDataInput;
import pl.ixvenia.datasource.model.request.UserCampaignSetInput;
import pl.ixvenia.datasource.model.request.UserCashbackUpdateInput;
import pl.ixvenia.datasource.model.request.UserEmailChangeInput;
import pl.ixvenia.datasource.model.request.UserPasswordChangeInput;
import pl.ixvenia.datasource.model.request.UserUpdateInput;
import pl.ixvenia.datasource.model.request.giftcard.ActivateInput;
import pl.ixvenia.datasource.model.request.giftcard.GiftCardEditPhoneInput;
import pl.ixvenia.datasource.model.request.giftcard.WishCardIdInput;
import pl.ixvenia.datasource.model.request.giftcard.WishCardPrintInput;
import pl.ixvenia.datasource.model.request.giftcard.pinverification.GiftCardSetPinRequest;
import pl.ixvenia.datasource.model.request.giftcard.pinverification.PinVerificationSendCodeInput;
import pl.ixvenia.datasource.model.request.giftcard.pinverification.PinVerificationVerifyCodeInput;
import pl.ixvenia.datasource.model.request.giftcard.pinverification.RequestPinChangeInput;
import pl.ixvenia.datasource.model.request.giftcard.tpay.PaymentOrderRequest;
import pl.ixvenia.datasource.model.request.loyaltycard.LoyaltyAddStampRequest;
import pl.ixvenia.datasource.model.request.loyaltycard.LoyaltyAvailableProgramsInput;
import pl.ixvenia.datasource.model.request.loyaltycard.LoyaltyCardCreateInput;
import pl.ixvenia.datasource.model.request.loyaltycard.LoyaltyProgramSettingsInput;
import pl.ixvenia.datasource.model.request.loyaltycard.LoyaltyRewardReceiveGiftCardVoucherInput;
import pl.ixvenia.datasource.model.request.loyaltycard.LoyaltyRewardReceiveInput;
import pl.ixvenia.datasource.model.request.loyaltycard.LoyaltyRewardReceiveUniqueCodeInput;
import pl.ixvenia.datasource.model.request.loyaltycard.ReceiptFilterType;
import pl.ixvenia.datasource.model.request.loyaltycard.ReceiptSaveInput;
import pl.ixvenia.datasource.model.request.share.ShareDiscountInput;
import pl.ixvenia.datasource.model.request.share.ShareSpecialEventInput;
import pl.ixvenia.datasource.model.response.AvailableLoyaltyAndFoodcourtProgramsOutput;
import pl.ixvenia.datasource.model.response.BankUserConfirmationOutput;
import pl.ixvenia.datasource.model.response.BankUserUnlinkOutput;
import pl.ixvenia.datasource.model.response.BrandListResponse;
import pl.ixvenia.datasource.model.response.DiscountListType;
import pl.ixvenia.datasource.model.response.GetServerTimeOutput;
import pl.ixvenia.datasource.model.response.GetUserByTokenOutput;
import pl.ixvenia.datasource.model.response.InboxNotificationListOutput;
import pl.ixvenia.datasource.model.response.MilleUser;
import pl.ixvenia.datasource.model.response.OfferType;
import pl.ixvenia.datasource.model.response.OrderedFlyerDetailsInput;
import pl.ixvenia.datasource.model.response.OrderedFlyerDetailsOutput;
import pl.ixvenia.datasource.model.response.RegisteredProgramsOfflineOutput;
import pl.ixvenia.datasource.model.response.SpecialEvent;
import pl.ixvenia.datasource.model.response.WalletSectionsEntity;
import pl.ixvenia.datasource.model.response.cardvirtualization.AvailableVirtualProgramsOutput;
import pl.ixvenia.datasource.model.response.cardvirtualization.CustomVirtualCardModel;
import pl.ixvenia.datasource.model.response.cardvirtualization.PredefinedVirtualCardOutput;
import pl.ixvenia.datasource.model.response.cardvirtualization.VirtualizationCardImageType;
import pl.ixvenia.datasource.model.response.cardvirtualization.VirtualizationCardImageUploadOutput;
import pl.ixvenia.datasource.model.response.cardvirtualization.VirtualizationRegisterCardOutput;
import pl.ixvenia.datasource.model.response.cardvirtualization.VirtualizationRegisterCustomCardInput;
import pl.ixvenia.datasource.model.response.cardvirtualization.VirtualizationRegisterPredefinedCardInput;
import pl.ixvenia.datasource.model.response.giftcard.AddThankYouCardRequest;
import pl.ixvenia.datasource.model.response.giftcard.AddThankYouCardResponse;
import pl.ixvenia.datasource.model.response.giftcard.AddWishCardRequest;
import pl.ixvenia.datasource.model.response.giftcard.AddWishCardResponse;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardAnimationsResponse;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardArchiveSectionsOutput;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardDefaultColorsListResponse;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardImageType;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardImagesResponse;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardPhoneValidationResponse;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardWishCategoriesResponse;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardWishTemplatesResponse;
import pl.ixvenia.datasource.model.response.giftcard.RegulationDocumentsOutput;
import pl.ixvenia.datasource.model.response.giftcard.StickersOutput;
import pl.ixvenia.datasource.model.response.giftcard.UploadGiftCardImageResponse;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsArchiveRequest;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsInput;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsOutput;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsPayloadData;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsPayloadRequest;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailRefundMoneyRequest;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishCardResponse;
import pl.ixvenia.datasource.model.response.giftcard.payments.GetUserPaymentDataInput;
import pl.ixvenia.datasource.model.response.giftcard.payments.GetUserPaymentDataResponse;
import pl.ixvenia.datasource.model.response.giftcard.payments.SendUserVerificationDataInput;
import pl.ixvenia.datasource.model.response.giftcard.pinverification.PinPhoneVerificationOutput;
import pl.ixvenia.datasource.model.response.giftcard.pinverification.RequestPinChangeOutput;
import pl.ixvenia.datasource.model.response.giftcard.receive.AnimationType;
import pl.ixvenia.datasource.model.response.giftcard.receive.GiftCardIntroAnimationResponse;
import pl.ixvenia.datasource.model.response.giftcard.receive.GiftCardSoundModel;
import pl.ixvenia.datasource.model.response.giftcard.tpay.GeneratePaymentLinkResponse;
import pl.ixvenia.datasource.model.response.giftcard.verification.GiftCardActivationOutput;
import pl.ixvenia.datasource.model.response.giftcard.verification.SendCodeOutput;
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
import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptListOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptUploadOutput;
import pl.ixvenia.datasource.model.response.output.AboutVideoOutput;
import pl.ixvenia.datasource.model.response.output.AllBrandsOutput;
import pl.ixvenia.datasource.model.response.output.AppInfoOutput;
import pl.ixvenia.datasource.model.response.output.BannerListOutput;
import pl.ixvenia.datasource.model.response.output.BaseDataOutput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.model.response.output.BrandDetailsOutput;
import pl.ixvenia.datasource.model.response.output.BrandsOutput;
import pl.ixvenia.datasource.model.response.output.CashbackBankDetailsOutput;
import pl.ixvenia.datasource.model.response.output.CashbackBrandDetailsOutput;
import pl.ixvenia.datasource.model.response.output.CashbackBrandOutput;
import pl.ixvenia.datasource.model.response.output.CashbackComplaintSendOutput;
import pl.ixvenia.datasource.model.response.output.CashbackComplaintValidateOutput;
import pl.ixvenia.datasource.model.response.output.CashbackSendWithdrawalOutput;
import pl.ixvenia.datasource.model.response.output.CashbackTransactionComplaintListOutput;
import pl.ixvenia.datasource.model.response.output.CashbackUserComplaintCountersOutput;
import pl.ixvenia.datasource.model.response.output.CashbackUserTransactionOutput;
import pl.ixvenia.datasource.model.response.output.CashbackUserWithdrawOutput;
import pl.ixvenia.datasource.model.response.output.CashbackValidateComplaintOutput;
import pl.ixvenia.datasource.model.response.output.CashbackWithdrawalDetailsOutput;
import pl.ixvenia.datasource.model.response.output.CategoryBrandGroupedOutput;
import pl.ixvenia.datasource.model.response.output.DiscountCouponOutput;
import pl.ixvenia.datasource.model.response.output.DiscountDetailsOutput;
import pl.ixvenia.datasource.model.response.output.DiscountGroupedListOutput;
import pl.ixvenia.datasource.model.response.output.DiscountHitsOutput;
import pl.ixvenia.datasource.model.response.output.DiscountListOutput;
import pl.ixvenia.datasource.model.response.output.DiscountRecommendationsOutput;
import pl.ixvenia.datasource.model.response.output.DiscountRecommendationsOutputV3;
import pl.ixvenia.datasource.model.response.output.DiscountRemoveOutput;
import pl.ixvenia.datasource.model.response.output.DiscountSaveOutput;
import pl.ixvenia.datasource.model.response.output.DiscountTargetedOutput;
import pl.ixvenia.datasource.model.response.output.DiscountTargetedOutputV3;
import pl.ixvenia.datasource.model.response.output.DiscountsCountOutput;
import pl.ixvenia.datasource.model.response.output.FaqListOutput;
import pl.ixvenia.datasource.model.response.output.FavouriteDiscountOutput;
import pl.ixvenia.datasource.model.response.output.GroupedBrandsOutput;
import pl.ixvenia.datasource.model.response.output.HowToUseOutput;
import pl.ixvenia.datasource.model.response.output.InstanceIdOutput;
import pl.ixvenia.datasource.model.response.output.LocationsOutput;
import pl.ixvenia.datasource.model.response.output.LoginOutput;
import pl.ixvenia.datasource.model.response.output.MallAdditionalServicesOutput;
import pl.ixvenia.datasource.model.response.output.MapDiscountsOutput;
import pl.ixvenia.datasource.model.response.output.NewInFavoriteBrandsOutput;
import pl.ixvenia.datasource.model.response.output.NotificationSetOutput;
import pl.ixvenia.datasource.model.response.output.NotificationsRegistrationOutput;
import pl.ixvenia.datasource.model.response.output.ObservedBrandOutput;
import pl.ixvenia.datasource.model.response.output.ObservedBrandsDetailsOutput;
import pl.ixvenia.datasource.model.response.output.ObservedBrandsListOutput;
import pl.ixvenia.datasource.model.response.output.PasswordValidateOutput;
import pl.ixvenia.datasource.model.response.output.PersonalizationAnswerOutput;
import pl.ixvenia.datasource.model.response.output.PersonalizationStartOutput;
import pl.ixvenia.datasource.model.response.output.RegistrationViaMailOutput;
import pl.ixvenia.datasource.model.response.output.RequestResetPasswordOutput;
import pl.ixvenia.datasource.model.response.output.SavedDiscountCountOutput;
import pl.ixvenia.datasource.model.response.output.SearchSuggestOutput;
import pl.ixvenia.datasource.model.response.output.ShoppingMallDetailsOutput;
import pl.ixvenia.datasource.model.response.output.ShoppingMallFilterListOutput;
import pl.ixvenia.datasource.model.response.output.ShoppingMallNotificationOutput;
import pl.ixvenia.datasource.model.response.output.ShoppingMallSuggestionsOutput;
import pl.ixvenia.datasource.model.response.output.ShoppingMallsOutput;
import pl.ixvenia.datasource.model.response.output.ShopsListOutput;
import pl.ixvenia.datasource.model.response.output.UserEmailChangeOutput;
import pl.ixvenia.datasource.model.response.output.UserFavoritesOutput;
import pl.ixvenia.datasource.model.response.output.UserGetOutput;
import pl.ixvenia.datasource.model.response.output.WhatsNewConfigurationOutput;
import pl.ixvenia.datasource.model.response.output.onboarding.FirstTimeEntryCashbackOutput;
import pl.ixvenia.datasource.model.response.output.onboarding.FirstTimeEntryShoppingListsOutput;
import pl.ixvenia.datasource.model.response.output.onboarding.OnboardingListOutput;
import pl.ixvenia.datasource.model.response.output.search.SearchOutput;
import pl.ixvenia.datasource.model.response.output.share.DiscountSharingOutput;
import pl.ixvenia.datasource.model.response.output.share.ShareOutput;
import pl.ixvenia.datasource.model.response.output.share.SpecialEventSharingOutput;
import pl.ixvenia.datasource.model.response.output.shoppinglists.GenerateFirebaseDbTokenOutput;
import pl.ixvenia.datasource.model.response.output.shoppinglists.ShoppingListSaveTaggedImageOutput;
import pl.ixvenia.datasource.model.response.output.shoppinglists.ShoppingListShareOutput;
import pl.ixvenia.datasource.model.response.visa.VisaAddCardInput;
import pl.ixvenia.datasource.model.response.visa.VisaAddCardOutput;
import pl.ixvenia.datasource.model.response.visa.VisaCardModel;
import pl.ixvenia.datasource.model.response.visa.VisaDeleteCardInput;
import pl.ixvenia.datasource.model.response.visa.VisaEncryptionKeyOutput;
import pl.ixvenia.feature.cashback.model.CashbackDetails;
import pl.ixvenia.feature.cashback.model.CashbackWithdrawalConditionsOutput;
import pl.ixvenia.feature.cashback.model.TransactionType;
import pl.ixvenia.feature.cashback.model.transaction.CashbackSendWithdrawalInput;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit service for the legacy REST API. Paths have no leading slash, so Retrofit resolves them
 * against the base URL's path. Methods return RxResult, LegacyRxResult or RxCompletion, so the
 * Retrofit instance needs a call adapter for each. Several endpoints are declared twice on the
 * same path, once per result type. When a path or parameter changes, both declarations must change
 * together.
 */
public interface GoodieRestService {
    @POST("token")
    @FormUrlEncoded
    RxResult<LoginOutput> loginUserRx2(
            @Field("grant_type")    String grantType,
            @Field("scope")         String scope,
            @Field("username")      String username,
            @Field("password")      String password,
            @Field("client_Id")     String clientId,
            @Field("instanceId")    String instanceId
    );

    /**
     * Shares the token path with loginUserRx2, and the grant_type value selects the flow. Compared
     * with login, refresh_token replaces username, password and scope.
     */
    @POST("token")
    @FormUrlEncoded
    LegacyRxResult<LoginOutput> refreshToken(
            @Field("grant_type")    String grantType,
            @Field("refresh_token") String refreshToken,
            @Field("client_Id")     String clientId,
            @Field("instanceId")    String instanceId
        );

    @GET("api/visaOffers/getVisaKey")
    RxResult<VisaEncryptionKeyOutput> getVisaEncryptionKey();

    @GET("api/users/validateUserVisaCard")
    RxResult<BaseOutput> validateUserMayAddCard();

    @POST("api/users/addVisaCard")
    RxResult<VisaAddCardOutput> addVisaCard(
        @Body VisaAddCardInput visaInput
    );

    @POST("api/visa/card/list")
    LegacyRxResult<List<VisaCardModel>> getVisaCardsList();

    @HTTP(method = "DELETE", path = "api/users/deleteVisaCard", hasBody = true)
    RxResult<BaseOutput> deleteVisaCard(@Body VisaDeleteCardInput visaInput);

    @GET("api/mallAdditionalServices")
    LegacyRxResult<MallAdditionalServicesOutput> getMallAdditionalServices();

    /**
     * The refund request travels as the JSON body of a POST.
     */
    @POST("api/payments/refund/start")
    RxResult<BaseOutput> startRefundMoney(@Body GiftCardDetailRefundMoneyRequest requestBody);

    /**
     * Sends the given Authorization value on this call only. getUserRx2 uses the same path without
     * it. A null token leaves the header out.
     */
    @GET("api/v2/users/get")
    RxResult<UserGetOutput> getUserWithToken(
        @Header("Authorization") String authToken
    );

    @GET("api/cashback/bankName")
    LegacyRxResult<CashbackBankDetailsOutput> getCashbackBankDetails(@Query("accountNumber") String accountNumber);

    @GET("api/v2/cashback/brandCategoryCostList")
    RxResult<CashbackBrandDetailsOutput> getBrandCashbackDetailsV2(
            @Query("brandId") String brandId,
            @Query("specialCashbackId") String specialCashbackId
    );

    /**
     * Paths are sent with the casing written here, including FAQOutput.
     */
    @GET("api/cashback/FAQOutput")
    RxResult<FaqListOutput> getCashbackFAQList(@Query("onboardingType") String onboardingType);

    @GET("api/cashback/hasFirstTimeEntry")
    RxResult<FirstTimeEntryCashbackOutput> getCashbackFirstTimeEntry();

    @GET("api/cashback/onboardingList")
    RxResult<OnboardingListOutput> getCashbackOnboardingList();

    @GET("api/cashback/onboardingMiniList")
    LegacyRxResult<OnboardingListOutput> getCashbackOnboardingMiniList();

    @GET("api/v3/brands/groupedCashback")
    RxResult<CashbackBrandOutput> getCashbackGroupedBrands();

    @GET("api/v2/cashback/userCashbackDetails")
    RxResult<CashbackDetails> getUserCashbackDetails();

    @GET("api/cashback/checkWithdrawalConditions")
    RxResult<CashbackWithdrawalConditionsOutput> getUserCashbackWithdrawalConditions();

    @GET("api/v2/cashback/userWithdrawalData")
    LegacyRxResult<CashbackWithdrawalDetailsOutput> getCashbackWithdrawalDetails();

    @GET("api/cashback/userTransactionList")
    LegacyRxResult<CashbackUserTransactionOutput> getCashbackUserTransactionList(
        @Query("pageSize")             String pageSize,
        @Query("transactionStatuses")  ArrayList<TransactionType> transactionStatuses,
        @Query("requestContinuation")  String requestContinuation,
        @Query("withdrawalId")         String withdrawalId
    );

    @GET("api/cashback/userComplaintCounters")
    LegacyRxResult<CashbackUserComplaintCountersOutput> getCashbackUserComplaintCounters();

    @GET("api/cashback/userWithdrawalList")
    LegacyRxResult<CashbackUserWithdrawOutput> getCashbackUserWithdrawalList(
        @Query("pageSize")            String pageSize,
        @Query("requestContinuation") String requestContinuation
    );

    /**
     * Path segments are sent with the capitals written here, including
     * cashbackCommands/CreateComplaint.
     */
    @POST("api/cashbackCommands/CreateComplaint")
    LegacyRxResult<CashbackComplaintSendOutput> sendCashbackComplaint(@Body CashbackComplaintSendInput complaintSendInput);

    @POST("api/cashbackCommands/SendWithdrawal")
    LegacyRxResult<CashbackSendWithdrawalOutput> sendCashbackWithdrawal(@Body CashbackSendWithdrawalInput sendWithdrawalInput);

    @GET("api/cashback/transactionComplaintList")
    LegacyRxResult<CashbackTransactionComplaintListOutput> getCashbackTransactionComplaintList(
        @Query("transactionId") String cashbackTransactionId
    );

    @GET("api/cashback/validateOrderIdV2")
    RxResult<CashbackComplaintValidateOutput> validateCashbackComplaint(
        @Query("brandId")   String brandId,
        @Query("orderId")   String orderId,
        @Query("orderDate") String orderDate
    );

    @GET("api/users/favorites")
    RxResult<UserFavoritesOutput> getUserFavorites();

    @POST("api/discounts/favourite")
    LegacyRxResult<FavouriteDiscountOutput> postFavouriteDiscount(@Body FavouriteDiscountInput input);

    /**
     * Same endpoint as postDiscountRemoveRx2. Only the result type differs.
     */
    @POST("api/discounts/remove")
    LegacyRxResult<DiscountRemoveOutput> postDiscountRemove(@Body DiscountIdInput input);

    @POST("api/discounts/remove")
    RxResult<DiscountRemoveOutput> postDiscountRemoveRx2(@Body DiscountIdInput input);

    /**
     * Same endpoint as getSavedDiscountsRx2. A null shoppingMallId omits the parameter in both.
     */
    @GET("api/discounts/savedList")
    LegacyRxResult<DiscountListOutput> getSavedDiscounts(@Query("shoppingMallId") String shoppingMallId);

    @GET("api/discounts/savedList")
    RxResult<DiscountListOutput> getSavedDiscountsRx2(@Query("shoppingMallId") String shoppingMallId);

    /**
     * Same endpoint as postDiscountSaveRx2. Only the result type differs.
     */
    @POST("api/discounts/save")
    LegacyRxResult<DiscountSaveOutput> postDiscountSave(@Body DiscountIdInput input);

    @POST("api/discounts/save")
    RxResult<DiscountSaveOutput> postDiscountSaveRx2(@Body DiscountIdInput input);

    @GET("api/discounts/savedCount")
    LegacyRxResult<SavedDiscountCountOutput> getSavedDiscountCount();

    @GET("api/discounts/savedCount")
    LegacyRxResult<SavedDiscountCountOutput> getSavedDiscountCountRx2();

    @GET("api/brands/onboardingBrandList")
    RxResult<BrandListResponse> getOnboardingBrands();

    @POST("api/brands/observedList")
    RxResult<BaseOutput> postObservedList(@Body BrandIdsRequest brandIds);

    /**
     * Same endpoint as postObservedBrandRx2. Only the result type differs.
     */
    @POST("api/brands/observed")
    LegacyRxResult<ObservedBrandOutput> postObservedBrand(@Body ObservedBrandInput input);

    @POST("api/brands/observed")
    RxResult<ObservedBrandOutput> postObservedBrandRx2(@Body ObservedBrandInput input);

    @GET("api/brands/locations")
    LegacyRxResult<LocationsOutput> getBrandLocations(
        @Query("brandId") String brandId
    );

    /**
     * Coordinates travel as headers, not query parameters. Retrofit drops null header values, so
     * passing null for both coordinates produces the same request as the overload without them.
     */
    @GET("api/shoppingMalls/shops")
    LegacyRxResult<ShopsListOutput> getNearbyShops(
            @Header("Latitude")    String latitude,
            @Header("Longitude")   String longitude,
            @Query("categoryName") String categoryName
    );

    /**
     * Same path as the overload above, sending no coordinate headers.
     */
    @GET("api/shoppingMalls/shops")
    LegacyRxResult<ShopsListOutput> getNearbyShops(@Query("categoryName") String categoryName);

    @POST("api/shoppingMalls/observed")
    LegacyRxResult<BaseOutput> postShoppingMallObserved(@Body ShoppingMallObserveInput input);

    @GET("api/shoppingMalls/{id}/pushNotification")
    LegacyRxResult<ShoppingMallNotificationOutput> getShoppingMallNotification(@Path("id") String id);

    @GET("api/discounts/lastViewedList")
    LegacyRxResult<DiscountListOutput> getViewedDiscounts();

    @GET("api/discounts/archivesList")
    LegacyRxResult<DiscountListOutput> getArchivedDiscounts();

    /**
     * offerType is written into the path by the string converter, which by default gives the enum
     * constant's name. checkOnly and pin are left out when null.
     */
    @GET("api/discounts/{offerType}/{id}/coupon")
    LegacyRxResult<DiscountCouponOutput> getDiscountCoupon(
        @Path("offerType")    OfferType offerType,
        @Path("id")           String id,
        @Query("checkOnly")          Boolean checkOnly,
        @Query("pin")         String pin
    );

    /**
     * advertiserID is optional. DefaultArgs.getDiscountDetailsV4Default sets it to null, and a
     * null header is not sent.
     */
    @GET("api/v4/discounts/{offerType}/{id}/details")
    RxResult<DiscountDetailsOutput> getDiscountDetailsV4(
            @Path("offerType") OfferType offerType,
            @Path("id") String discountId,
            @Query("shoppingMallId") String shoppingMallId,
            @Query("searchText") String searchText,
            @Header("AdvertiserID") String advertiserID
    );

    @GET("api/discounts/recommendations")
    LegacyRxResult<DiscountRecommendationsOutput> getDiscountRecommendations();

    @GET("api/v3/discounts/recommendations")
    LegacyRxResult<DiscountRecommendationsOutputV3> getDiscountRecommendationsV3(
        @Query("pageSize") Integer pageSize
    );

    /**
     * Overload of the no-argument recommendations call that adds offerType and discountId as path
     * segments and a pageSize that is omitted when null.
     */
    @GET("api/discounts/{offerType}/{discountId}/recommendations")
    LegacyRxResult<DiscountRecommendationsOutput> getDiscountRecommendations(
        @Path("offerType")    OfferType offerType,
        @Path("discountId")   String discountId,
        @Query("pageSize")    Integer pageSize
    );

    @GET("api/discounts/locations")
    LegacyRxResult<LocationsOutput> getDiscountLocations(@Query("discountId") String discountId);

    /**
     * Adds optional coordinate headers to the getDiscountLocations request. Null coordinates make
     * it identical to the single-argument overload.
     */
    @GET("api/discounts/locations")
    LegacyRxResult<LocationsOutput> getDiscountLocations(
            @Header("Latitude") String latitude,
            @Header("Longitude") String longitude,
            @Query("discountId") String discountId
    );

    @GET("api/discounts/hitDiscounts")
    LegacyRxResult<DiscountHitsOutput> getDiscountHits(
        @Query("idType")    String idType,
        @Query("id")        String id,
        @Query("forceOnlyHits") Boolean forceOnlyHits
    );

    @GET("api/v3/search")
    LegacyRxResult<SearchOutput> getSearchV3(
            @Header("Latitude")       String latitude,
            @Header("Longitude")      String longitude,
            @Query("filterListInput")    FilterInput filterListInput,
            @Query("searchText")         String searchPhrase,
            @Query("requestContinuation") String requestContinuation
    );

    @GET("api/v4/search")
    RxResult<ItemListOutput> getSearchV4(@Query("globalSearchInput") GlobalSearchInput globalSearchInput);

    @GET("api/v3/discounts/categoryBrandGrouped")
    LegacyRxResult<CategoryBrandGroupedOutput> getCategoryBrandGrouped(
            @Header("Latitude")           String latitude,
            @Header("Longitude")          String longitude,
            @Query("filterListInput")     FilterInput filterList
    );

    /**
     * A POST with only query parameters, for which Retrofit sends an empty request body. The flags
     * are primitive booleans that cannot be null, so all three are always sent as "true" or
     * "false".
     */
    @POST("api/v2/brands")
    RxResult<AllBrandsOutput> getBrandListV2(
        @Query("groupByType")                     BrandGroupBy groupByType,
        @Query("attachFavorites")                   boolean attachFavorites,
        @Query("attachPopular")                     boolean attachPopular,
        @Query("excludePopularFromAlphabetical")    boolean excludePopularFromAlphabetical
    );

    @GET("api/v3/discounts/brandGrouped")
    LegacyRxResult<DiscountGroupedListOutput> getDiscountBrandGroupedList(
        @Query("filterListInput")    FilterInput filterInput,
        @Query("pageSize")           Integer pageSize,
        @Query("requestContinuation") String requestContinuation
    );

    /**
     * The whole DiscountGroupedListInput becomes one query value through the string converter,
     * toString() by default.
     */
    @GET("api/v3/discounts/grouped")
    LegacyRxResult<DiscountGroupedListOutput> getDiscountGroupedList(
            @Query("filterListInput")    DiscountGroupedListInput filterInput
    );

    @GET("api/v2/brands/grouped")
    LegacyRxResult<GroupedBrandsOutput> getGroupedBrands(
        @Query("filterListInput")    FilterInput filterListInput,
        @Query("brandGroupBy")       String brandGroupBy
    );

    /**
     * Paging goes in the query and the filter in the JSON body. A null pageSize or
     * requestContinuation leaves that parameter out.
     */
    @POST("api/brands")
    LegacyRxResult<BrandsOutput> getBrandList(
        @Query("pageSize")              Integer pageSize,
        @Query("requestContinuation")   String requestContinuation,
        @Body                          FilterInput filter
    );

    @POST("api/brands")
    RxResult<BrandsOutput> getBrandListRx2(
            @Query("pageSize")              Integer pageSize,
            @Query("requestContinuation")   String requestContinuation,
            @Body                          FilterInput filter
    );


    /**
     * Overloaded with the brand-specific form below, which puts brandId in the path.
     */
    @GET("api/brands/recommendations")
    LegacyRxResult<BrandsOutput> getBrandRecommendations(
        @Query("pageSize") Integer pageSize
    );

    @GET("api/brands/{brandId}/recommendations")
    LegacyRxResult<BrandsOutput> getBrandRecommendations(
        @Path("brandId")    String brandId,
        @Query("pageSize")  Integer pageSize
    );

    /**
     * pageSize is a primitive int, so it is always sent, including 0. The other parameters are
     * omitted when null.
     */
    @GET("api/discounts/personalized")
    RxResult<pl.ixvenia.datasource.model.core.transport.discount.DiscountListOutput> getPersonalizedDiscountList(
        @Query("pageSize")            int pageSize,
        @Query("filterListInput")     FilterInput filterInput,
        @Query("discountOrderType")   String discountOrderType,
        @Query("requestContinuation") String requestContinuation
    );

    @POST("api/shoppingList/getOrderedFlyerDetails")
    LegacyRxResult<OrderedFlyerDetailsOutput> getOrderedFlyerDetails(@Body OrderedFlyerDetailsInput orderedFlyerDetailsInput);

    /**
     * Same endpoint as initializeFirebaseDbUserRx2. Only the result type differs.
     */
    @GET("api/shoppingList/initializeUser")
    LegacyRxResult<BaseOutput> initializeFirebaseDbUser();

    @GET("api/shoppingList/initializeUser")
    RxResult<BaseOutput> initializeFirebaseDbUserRx2();

    @GET("api/shoppingList/onboarding/list")
    RxResult<OnboardingListOutput> getShoppingListsOnboardingList();

    /**
     * The result is completion or failure only, and no response body is mapped into a model.
     */
    @POST("api/shoppingList/markActive")
    RxCompletion markShoppingListUserActive();

    @GET("api/shoppingList/onboarding/check")
    RxResult<FirstTimeEntryShoppingListsOutput> getShoppingListsFirstTimeEntry();

    /**
     * Same endpoint as generateFirebaseDbUserTokenRx2. Only the result type differs.
     */
    @GET("api/shoppingList/generateUserToken")
    LegacyRxResult<GenerateFirebaseDbTokenOutput> generateFirebaseDbUserToken();

    @GET("api/shoppingList/generateUserToken")
    RxResult<GenerateFirebaseDbTokenOutput> generateFirebaseDbUserTokenRx2();

    /**
     * Same endpoint as generateShoppingListShareLinkRx2. The id fills the {shoppingListId}
     * segment.
     */
    @GET("api/shoppingList/generateDynamicLink/{shoppingListId}")
    LegacyRxResult<ShoppingListShareOutput> generateShoppingListShareLink(
        @Path("shoppingListId") String shoppingListId
    );

    @GET("api/shoppingList/generateDynamicLink/{shoppingListId}")
    LegacyRxResult<ShoppingListShareOutput> generateShoppingListShareLinkRx2(
        @Path("shoppingListId") String shoppingListId
    );

    @GET("api/shoppingList/shoppingListChangeNotification/{shoppingListId}")
    LegacyRxResult<BaseOutput> sendInformationAboutListChange(
        @Path("shoppingListId") String shoppingListId
    );

    /**
     * Same endpoint as shoppingListSaveTaggedImageRx2. Only the result type differs.
     */
    @POST("api/shoppingList/saveTaggedImage")
    LegacyRxResult<ShoppingListSaveTaggedImageOutput> shoppingListSaveTaggedImage(
            @Body ShoppingListSaveTaggedImageInput saveTaggedImageInput
    );

    @HTTP(method = "DELETE", path = "api/shoppingList/deleteTaggedImage", hasBody = true)
    LegacyRxResult<ShoppingListSaveTaggedImageOutput> shoppingListDeleteTaggedImage(
            @Body ShoppingListDeleteTaggedImageInput deleteTaggedImageInput
    );

    @POST("api/shoppingList/saveTaggedImage")
    RxResult<ShoppingListSaveTaggedImageOutput> shoppingListSaveTaggedImageRx2(
            @Body ShoppingListSaveTaggedImageInput saveTaggedImageInput
    );

    @HTTP(method = "DELETE", path = "api/shoppingList/deleteTaggedImage", hasBody = true)
    LegacyRxResult<ShoppingListSaveTaggedImageOutput> shoppingListDeleteTaggedImageRx2(
            @Body ShoppingListDeleteTaggedImageInput deleteTaggedImageInput
    );

    @GET("api/v2/discounts/newInFavoriteBrands")
    RxResult<NewInFavoriteBrandsOutput> getNewInFavoriteBrands(
        @Query("discountVisibleFrom") String discountVisibleFrom
    );

    @GET("api/brands/search")
    RxResult<BrandListResponse> getAllBrands(
        @Query("pageSize") Integer pageSize,
        @Query("requestContinuation") String requestContinuation,
        @Query("searchPhrase") String searchPhrase
    );

    @POST("api/users/notificationSet")
    LegacyRxResult<NotificationSetOutput> postNotificationSet(@Body NotificationSetInput input);

    @GET("api/shoppingMalls/shoppingMallAndBrandNames")
    LegacyRxResult<ShoppingMallSuggestionsOutput> getShoppingMallAndBrandNames();

    @GET("api/v7/loyaltyProgram/user/availableLoyaltyPrograms")
    RxResult<AvailableLoyaltyAndFoodcourtProgramsOutput> getAvailableLoyaltyAndFoodcourtPrograms();

    @GET("api/v5/loyaltyProgram/onboarding/check")
    RxResult<FirstTimeEntryCashbackOutput> checkWalletOnboarding();

    /**
     * Same POST and body as the overload below, plus coordinate headers that are dropped when
     * null.
     */
    @POST("api/v5/loyaltyProgram/user/availablePrograms")
    LegacyRxResult<AvailableProgramsOutput> getAvailablePrograms(
            @Header("Latitude")  String latitude,
            @Header("Longitude") String longitude,
                      @Body    LoyaltyAvailableProgramsInput loyaltyAvailableProgramsInput
    );

    @POST("api/v5/loyaltyProgram/user/availablePrograms")
    LegacyRxResult<AvailableProgramsOutput> getAvailablePrograms(
            @Body LoyaltyAvailableProgramsInput loyaltyAvailableProgramsInput
    );

    @GET("api/v5/loyaltyProgram/onboarding/list")
    RxResult<OnboardingListOutput> getWalletOnboardingList();

    @POST("api/v5/loyaltyProgram/onboarding/set")
    RxResult<BaseOutput> reportWalletOnboardOpen();

    @POST("api/v7/loyaltyProgram/registration/settings")
    RxResult<LoyaltyProgramSettingsOutput> getRegistrationSettings(
            @Body LoyaltyProgramSettingsInput loyaltyProgramSettingsInput
    );

    @POST("api/v7/loyaltyProgram/registration/loyaltycard")
    RxResult<LoyaltyCardCreateOutput> registerInLoyaltyPrograms(
            @Body LoyaltyCardCreateInput loyaltyCardCreateInput
    );

    @GET("api/v5/loyaltyProgram/offline/registeredPrograms")
    RxResult<RegisteredProgramsOfflineOutput> getWalletOffline();

    @GET("api/v7/loyaltyProgram/loyaltyCard/{id}")
    RxResult<LoyaltyCardDetailsOutput> getLoyaltyCardDetailsV7(
            @Path("id") String loyaltyCardId
    );

    @GET("api/v5/loyaltyProgram/card/loyaltyCard/{id}")
    RxResult<LoyaltyCardDetailsOutput> getLoyaltyCardDetails(
        @Path("id") String loyaltyCardId
    );

    @HTTP(method = "DELETE", path = "api/v5/loyaltyProgram/delete/virtualCard", hasBody = true)
    RxResult<BaseOutput> deleteVirtualCard(
            @Body DeleteVirtualCardInput input
    );

    @POST("api/v5/loyaltyProgram/update/virtualCard")
    RxResult<BaseOutput> updateVirtualCardData(
            @Body UpdateVirtualCardDataInput input
    );

    @POST("api/v5/loyaltyProgram/rewards/receive")
    LegacyRxResult<LoyaltyRewardReceiveOutput> receiveStampReward(@Body LoyaltyRewardReceiveInput loyaltyRewardReceiveInput);

    @POST("api/v8/loyaltyProgram/reward/receive/giftcardvoucher")
    RxResult<LoyaltyRewardReceiveGiftCardVoucherOutput> receiveStampRewardGiftCardVoucher(
            @Body LoyaltyRewardReceiveGiftCardVoucherInput loyaltyRewardReceiveGiftCardVoucherInput
    );

    @POST("api/v8/loyaltyProgram/reward/receive/uniquecode")
    RxResult<BaseOutput> receiveStampRewardUniqueCode(
            @Body LoyaltyRewardReceiveUniqueCodeInput loyaltyRewardReceiveUniqueCodeInput
    );

    /**
     * Same path as getUserWithToken but without an explicit Authorization header.
     */
    @GET("api/v2/users/get")
    RxResult<UserGetOutput> getUserRx2();

    @POST("api/users/userAction")
    RxResult<BaseOutput> sendUserAction(@Body UserActionInput userActionInput);

    @POST("api/users/update")
    LegacyRxResult<UserGetOutput> updateUser(@Body UserUpdateInput user);

    @POST("api/users/tutorialStatusSet")
    LegacyRxResult<BaseOutput> updateTutorialStatus(@Body SetTutorialStatusInput tutorialStatusInput);

    @POST("api/users/updateAccount")
    LegacyRxResult<UserGetOutput> updateUserCashbackAccount(@Body UserCashbackUpdateInput userCashbackUpdateInput);

    @GET("api/users/getinstanceid")
    RxResult<InstanceIdOutput> getInstanceId();

    @POST("api/newsletter/subscribe")
    LegacyRxResult<BaseOutput> postNewsletterSubscribe(@Body NewsletterSubscribeInput input);

    @POST("api/users/passwordChange")
    LegacyRxResult<UserGetOutput> changeUsersPassword(@Body UserPasswordChangeInput input);

    @POST("api/users/emailChange")
    RxResult<UserEmailChangeOutput> changeUsersEmail(@Body UserEmailChangeInput input);

    /**
     * With encoded = true, Retrofit puts the value into the URL untouched, so the caller must
     * percent-encode it first. A raw "+" in an email address goes out as a literal plus, which
     * form-style query decoding reads as a space. A raw "&" would split the query string.
     */
    @POST("api/users/generatePasswordReset")
    RxResult<RequestResetPasswordOutput> requestResetPassword(
            @Query(value = "email", encoded = true) String email
    );

    @POST("api/notifications/pushnotifications/register")
    LegacyRxResult<NotificationsRegistrationOutput> postRegisterForNotifications(@Body NotificationsRegistrationInput input);

    @GET("api/inbox")
    RxResult<InboxNotificationListOutput> getInboxNotificationList();

    @GET("api/users/whatsNewConfiguration")
    LegacyRxResult<WhatsNewConfigurationOutput> getWhatIsNewConfiguration();

    @POST("api/users/passwordValidate")
    RxResult<PasswordValidateOutput> validatePassword(@Body PasswordValidateInput passwordValidateInput);

    @POST("api/users/create")
    RxResult<RegistrationViaMailOutput> registerUserViaMailRx2(@Body RegistrationViaMailInput userRegisterInput);

    @POST("api/users/personalization")
    LegacyRxResult<PersonalizationAnswerOutput> sendPersonalizationAnswer(@Body PersonalizationAnswerInput personalizationAnswerInput);

    @POST("api/users/startpersonalization")
    LegacyRxResult<PersonalizationStartOutput> askForPersonalizationQuestions(@Body PersonalizationStartInput personalizationStartInput);

    /**
     * The server reads the header names written here, so the value passed as trustedEnabled goes
     * out under UntrustedSourceEnabled. A null value leaves its header out.
     */
    @GET("api/common/app/info")
    LegacyRxResult<AppInfoOutput> getAppInfo(
            @Header("User-Agent")           String deviceDetails,
            @Header("BluetoothEnabled")     String btEnabled,
            @Header("UntrustedSourceEnabled")   String trustedEnabled,
            @Header("HceEnabled")               String hceEnabled,
            @Header("RoutedEnabled")        String routedEnabled,
            @Header("NfcEnabled")           String nfcEnabled,
            @Header("NotificationsEnabled")     String notificationsEnabled,
            @Header("PackageSource") String packageSource
    );

    /**
     * Retrofit accepts a HEAD method only when the adapted response type is Void, so the adapter
     * behind RxCompletion must report Void here. Changing this to a typed result makes Retrofit
     * reject the method. All values travel in headers because a HEAD request carries no body, and
     * a null argument leaves its header out.
     */
    @HEAD("api/users/appInfoSet")
    RxCompletion setAppInfo(
                      @Header("User-Agent")           String deviceDetails,
                      @Header("BluetoothEnabled")     String btEnabled,
                      @Header("UntrustedSourceEnabled")   String trustedEnabled,
                      @Header("HceEnabled")               String hceEnabled,
                      @Header("RoutedEnabled")        String routedEnabled,
                      @Header("NfcEnabled")           String nfcEnabled,
                      @Header("NotificationsEnabled")     String notificationsEnabled,
                      @Header("PackageSource") String packageSource,
                      @Header("AppsFlyerId")          String appsFlyerId,
                      @Header("Aie") String arrivalsAdvertisingId
    );

    @GET("api/common/app/aboutvideo")
    LegacyRxResult<AboutVideoOutput> getAboutVideo();

    @POST("api/users/hasSeenOnboarding")
    RxResult<BaseOutput> postSeenOnboarding();

    /**
     * Completion-only result, so the server's response body is not read into a model.
     */
    @POST("api/discounts/like")
    RxCompletion setDiscountLiked(@Body DiscountLikeInput input);

    /**
     * Same POST as postShareDiscount. Only the result type differs.
     */
    @POST("api/sharing")
    RxResult<ShareOutput> postShareDiscountRx2(@Body ShareDiscountInput shareDiscount);

    @POST("api/sharing")
    LegacyRxResult<ShareOutput> postShareDiscount(@Body ShareDiscountInput shareDiscount);

    @POST("api/sharing/addSpecialEventShare")
    LegacyRxResult<ShareOutput> postShareEvent(@Body ShareSpecialEventInput input);

    /**
     * Same path as postShareDiscount, but a GET that reads a share by shareId.
     */
    @GET("api/sharing")
    LegacyRxResult<DiscountSharingOutput> getShareDiscount(
        @Query("shareId") String shareId
    );

    @GET("api/sharing/getSpecialEventShare")
    LegacyRxResult<SpecialEventSharingOutput> getShareEvent(
        @Query("shareId") String shareId
    );

    @GET("api/common/getServerTime")
    RxResult<GetServerTimeOutput> getServerTime();

    @GET
    RxResult<DownloadedFile> downloadFile(
        @Url    String fileUrl,
        @Header("Authorization") String authToken
    );

    @GET("api/specialEvents/{id}/details")
    LegacyRxResult<SpecialEvent> getSpecialEventDetails(@Path("id") String eventId);

    @POST("api/giftCards/wishCard/archive")
    RxCompletion archiveGiftCard(@Body DebitCardDetailsArchiveRequest giftCardId);

    /**
     * Only {id} is substituted, and the literal "id=" stays in the same segment. For example,
     * giftCardId "42" requests api/v2/giftCards/wishCard/id=42.
     */
    @GET("api/v2/giftCards/wishCard/id={id}")
    RxResult<GiftCardDetailWishCardResponse> getWishCardCard(
            @Path("id") String giftCardId
    );

    @POST("api/v2/paymentCards/debitcard/details")
    RxResult<DebitCardDetailsOutput> getDebitCardDetails(@Body DebitCardDetailsInput debitCardDetailsInput);

    @POST("api/paymentCards/debitCard/pushProvisioning/gPay")
    RxResult<DebitCardDetailsPayloadData> generatePayloadData(@Body DebitCardDetailsPayloadRequest debitCardDetailsPayloadRequest);

    @GET("api/v3/userCards/online")
    RxResult<WalletSectionsEntity> getRegisteredPrograms();

    @GET("api/v3/userCards/giftcards")
    RxResult<WalletSectionsEntity> getGiftCards();

    @GET("api/v3/userCards/archives")
    RxResult<GiftCardArchiveSectionsOutput> getUserCardsArchives();

    @GET("api/giftCards/wishCategories")
    RxResult<GiftCardWishCategoriesResponse> getWishCategories(@Query("isThankYou") boolean isThankYou);

    @GET("api/giftCards/wishCategories/images/{categoryId}")
    RxResult<GiftCardImagesResponse> getImagesForCategory(@Path("categoryId") String categoryId);

    @GET("api/giftCards/wishCategories/animations/{categoryId}")
    RxResult<GiftCardAnimationsResponse> getAnimationsForCategory(@Path("categoryId") String categoryId);

    @GET("api/giftCards/wishCategories/templates/{categoryId}")
    RxResult<GiftCardWishTemplatesResponse> getWishTemplatesForCategory(@Path("categoryId") String categoryId);

    @GET("api/giftCards/wishCategories/sounds/{soundFileId}")
    RxResult<BaseDataOutput<GiftCardSoundModel>> getGiftCardSound(@Path("soundFileId") String soundFileId);

    @GET("api/giftCards/wishCard/howToUse/{wishCardId}")
    RxResult<HowToUseOutput> getHowToUse(@Path("wishCardId") String wishCardId);

    @GET("api/giftCards/faq")
    RxResult<FaqListOutput> getGiftCardFAQList();

    @GET("api/giftCards/defaultColors")
    RxResult<GiftCardDefaultColorsListResponse> getGiftCardsDefaultColors();

    /**
     * The AnimationType value is sent as text from the string converter, by default the constant's
     * name.
     */
    @GET("api/giftCards/getIntroAnimation")
    RxResult<GiftCardIntroAnimationResponse> getGiftCardIntroAnimation(
            @Query("type") AnimationType animationType
    );

    @GET("api/giftCards/wishCard/canCreate")
    RxResult<BaseOutput> getGiftCardCreateStatus();

    @POST("api/giftCards/wishCard/add")
    RxResult<AddWishCardResponse> addWishCard(@Body AddWishCardRequest wishCard);

    /**
     * Same request body as addWishCard, sent to the v2 path.
     */
    @POST("api/v2/giftCards/wishCard/add")
    RxResult<AddWishCardResponse> addWishCardPayTel(@Body AddWishCardRequest wishCard);

    @GET("api/giftCards/wishCard/canActivate/{wishCardId}")
    RxResult<BaseOutput> checkUser(@Path("wishCardId") String wishCardId);

    @POST("api/giftCards/thankYou/add")
    RxResult<AddThankYouCardResponse> addThankYouCard(@Body AddThankYouCardRequest wishCard);

    /**
     * amount is converted by the string converter, BigDecimal.toString() by default. 10.50 is sent
     * as amount=10.50 with its scale kept, while a value with a negative scale such as 1E+3 is
     * sent in that exponent form.
     */
    @POST("api/payments/link/generate")
    RxResult<GeneratePaymentLinkResponse> generatePaymentLink(
        @Query("wishCardId") String wishCardId,
        @Query("amount")     BigDecimal amount
    );

    /**
     * Same parameters as generatePaymentLink, under the v2 path.
     */
    @POST("api/v2/payments/link/generate")
    RxResult<GeneratePaymentLinkResponse> generatePaymentLinkPayTel(
        @Query("wishCardId") String wishCardId,
        @Query("amount")     BigDecimal amount
    );

    @POST("api/giftCards/wishCard/setPhoneNumber")
    RxResult<BaseOutput> setPhoneNumber(@Body GiftCardEditPhoneInput giftCardEditPhoneInput);

    @POST("api/giftCards/wishCard/activate")
    RxResult<GiftCardActivationOutput> activateGiftCard(@Body ActivateInput input);

    @POST("api/giftCards/wishCard/claim")
    RxResult<BaseOutput> claimCard(
        @Body WishCardIdInput wishCardIdInput
    );

    @POST("api/giftCards/wishCard/sendCode")
    RxResult<SendCodeOutput> sendActivationCode(
        @Body WishCardIdInput wishCardIdInput
    );

    /**
     * wishCardId fills the path segment, and the payment details travel in the JSON body.
     */
    @POST("api/giftCards/wishCard/notifyPaymentMade/{wishCardId}")
    RxResult<BaseOutput> paymentOrderSet(
        @Path("wishCardId") String wishCardId,
        @Body PaymentOrderRequest paymentOrderRequest
    );

    @GET("api/v7/loyaltyProgram/banner/list")
    RxResult<BannerListOutput> getWalletBannerListV7();

    @GET("api/v2/cashback/bannerList")
    RxResult<BannerListOutput> getCashbackBannerList();

    @POST("api/giftCards/wishCard/notifySentToRecipient/{wishCardId}")
    RxResult<BaseOutput> notifySentToRecipient(@Path("wishCardId") String wishCardId);

    @DELETE("api/giftCards/wishCard/delete/{wishCardId}")
    RxResult<BaseOutput> deleteGiftCard(
        @Path("wishCardId") String giftCardId
    );

    @POST("api/v4/loyaltyProgram/registerPredefinedVirtualCard")
    RxResult<VirtualizationRegisterCardOutput> registerPredefinedVirtualCard(
        @Body    VirtualizationRegisterPredefinedCardInput virtualCardRegisterPredefinedInput
    );

    @POST("api/v4/loyaltyProgram/registerCustomVirtualCard")
    RxResult<VirtualizationRegisterCardOutput> registerCustomVirtualCard(
        @Body    VirtualizationRegisterCustomCardInput virtualCardRegisterCustomInput
    );

    @GET("api/v6/loyaltyProgram/user/availablePredefinedVirtualPrograms")
    RxResult<AvailableVirtualProgramsOutput> getAvailablePredefinedVirtualPrograms();

    @GET("api/v7/loyaltyProgram/predefinedVirtualCard/{id}")
    RxResult<PredefinedVirtualCardOutput> getPredefinedVirtualCardDetails(
        @Path("id") String predefinedVirtualCardId
    );

    @GET("api/v7/loyaltyProgram/customVirtualCard/{id}")
    RxResult<BaseDataOutput<CustomVirtualCardModel>> getCustomVirtualCardDetails(
        @Path("id") String customVirtualCardProgramId
    );

    @GET("api/v7/loyaltyProgram/program/{id}")
    RxResult<LoyaltyProgramGetOutput> getProgramDetails(
        @Path("id") String loyaltyProgramId
    );

    @POST("api/v7/loyaltyProgram/stamps/add")
    RxResult<LoyaltyAddStampResponse> addStamp(@Body LoyaltyAddStampRequest loyaltyAddStampRequest);

    @POST("api/v7/loyaltyProgram/stamps/migrate")
    RxResult<LoyaltyAddStampResponse> migrateStamp(@Body LoyaltyAddStampRequest loyaltyAddStampRequest);

    /**
     * Coordinate headers on top of the single-argument overload, dropped when null.
     */
    @GET("api/v4/loyaltyProgram/maps/locations")
    LegacyRxResult<LocationsOutput> getProgramLocations(@Header("Latitude") String latitude,
                                              @Header("Longitude") String longitude,
                                              @Query("id") String loyaltyProgramId);
    @GET("api/v4/loyaltyProgram/maps/locations")
    LegacyRxResult<LocationsOutput> getProgramLocations(@Query("id") String loyaltyProgramId);

    @POST("api/giftCards/image/upload")
    @Multipart
    RxResult<UploadGiftCardImageResponse> uploadGiftCardImage(
            @Query("uploadImageType") GiftCardImageType imageType,
            @Part("file\"; filename=\"file.jpg")
            FilePart file
    );

    /**
     * The query names differ between upload methods. This one sends imageType, while
     * uploadGiftCardImage sends uploadImageType. The file part uses the same fixed file.jpg name.
     */
    @POST("api/giftCards/image/encrypted/upload")
    @Multipart
    RxResult<UploadGiftCardImageResponse> uploadGiftCardEncryptedImage(
            @Query("imageType") GiftCardImageType imageType,
            @Query("imageKey")  String imageKey,
            @Part("file\"; filename=\"file.jpg")
            FilePart file
    );

    /**
     * Multipart upload whose part is always named file with filename file.jpg, as in
     * uploadGiftCardImage.
     */
    @POST("api/v5/loyaltyProgram/update/customVirtualCardImage")
    @Multipart
    RxResult<VirtualizationCardImageUploadOutput> uploadCustomCardImage(
            @Query("cardId")                    String cardId,
            @Query("imageType")                 VirtualizationCardImageType imageType,
            @Part("file\"; filename=\"file.jpg") FilePart file
    );

    /**
     * The enum query value is written by the string converter, by default the constant's name. A
     * null filterText is left out.
     */
    @GET("api/discounts/count")
    LegacyRxResult<DiscountsCountOutput> getDiscountsCount(
        @Query("discountListType")  DiscountListType discountListType,
        @Query("filterText")        String filterText
    );

    @GET("api/discounts/shoppingMallDiscountsForMap")
    RxResult<MapDiscountsOutput> getMallDiscountsForMap(
        @Query("shoppingMallId")      String shoppingMallId,
        @Query("brandId")             String brandId
    );

    /**
     * A null pageSize or requestContinuation omits that parameter. The filter becomes one query
     * value through the string converter.
     */
    @GET("api/v2/discounts")
    LegacyRxResult<DiscountListOutput> getDiscountsList(
        @Query("pageSize")                  Integer pageSize,
        @Query("requestContinuation")       String requestContinuation,
        @Query("filterListInput")           FilterInput filter
    );

    /**
     * Same as the overload above, plus Latitude and Longitude headers that are dropped when null.
     */
    @GET("api/v2/discounts")
    LegacyRxResult<DiscountListOutput> getDiscountsList(
            @Header("Latitude")                 String latitude,
            @Header("Longitude")                String longitude,
            @Query("pageSize")                  Integer pageSize,
            @Query("requestContinuation")       String requestContinuation,
            @Query("filterListInput")           FilterInput filter
    );

    /**
     * Same query parameters as getDiscountsList, but the v3 path returns a grouped result.
     */
    @GET("api/v3/discounts")
    LegacyRxResult<DiscountGroupedListOutput> getDiscountsListV3(
            @Query("pageSize")                  Integer pageSize,
            @Query("requestContinuation")       String requestContinuation,
            @Query("filterListInput")           FilterInput filter
    );

    /**
     * Same as the overload above, plus Latitude and Longitude headers that are dropped when null.
     */
    @GET("api/v3/discounts")
    LegacyRxResult<DiscountGroupedListOutput> getDiscountsListV3(
            @Header("Latitude")                 String latitude,
            @Header("Longitude")                String longitude,
            @Query("pageSize")                  Integer pageSize,
            @Query("requestContinuation")       String requestContinuation,
            @Query("filterListInput")           FilterInput filter
    );

    @POST("api/discounts/targeted")
    LegacyRxResult<DiscountTargetedOutput> getDiscountTargetedList(@Body DiscountTargetedInput input);

    @POST("api/v3/discounts/targeted")
    LegacyRxResult<DiscountTargetedOutputV3> getDiscountTargetedListV3(@Body DiscountTargetedInput input);

    @GET("api/giftCards/getRegulationDocuments")
    RxResult<RegulationDocumentsOutput> getRegulationDocuments();

    @GET("api/giftCards/getStickerLinks")
    RxResult<StickersOutput> getStickerLinks();

    @GET("api/v7/loyaltyProgram/foodcourt/brands/list/{id}")
    RxResult<FoodcourtBrandsListOutput> getRewardListForLoyaltyProgram(@Path("id") String loyaltyProgramId);

    /**
     * Path values are matched by placeholder name, not position, so reordering programId and
     * brandId in the signature does not change the URL.
     */
    @GET("api/v7/loyaltyProgram/foodcourt/brand/rewards/{programId}/{brandId}")
    RxResult<ItemListOutput> getRewardsForLoyaltyProgramSingleBrand(@Path("programId") String loyaltyProgramId, @Path("brandId") String brandId);

    @GET("api/v8/loyaltyProgram/receipt/rewards/{programId}")
    RxResult<ItemListOutput> getRewardsForReceiptProgramSingleBrand(@Path("programId") String loyaltyProgramId);

    /**
     * Same path as getCashbackGroupedEverBrands, adding a filter that is omitted when null.
     */
    @GET("api/brands/groupedCashbackEver")
    RxResult<CashbackBrandOutput> getReceiptBrands(
        @Query("filterListInput")         FilterInput filterListInput
    );

    @GET("api/brands/groupedCashbackEver")
    RxResult<CashbackBrandOutput> getCashbackGroupedEverBrands();

    @GET("api/receipts/list")
    RxResult<ReceiptListOutput> getReceiptList(
        @Query("filterType")        ReceiptFilterType filterType,
        @Query("filterValue")       String filterValue
    );

    @POST("api/v7/loyaltyProgram/receipt/save")
    RxResult<LoyaltyReceiptOutput> saveReceipt(@Body ReceiptSaveInput receiptSaveInput);

    /**
     * Multipart upload using the same fixed file.jpg part name. cardId goes in the query.
     */
    @POST("api/v7/loyaltyProgram/receipt/upload")
    @Multipart
    RxResult<ReceiptUploadOutput> uploadReceipt(
        @Query("cardId")          String cardId,
        @Part("file\"; filename=\"file.jpg") FilePart file
    );

    @POST("api/paymentCards/personalData/get")
    RxResult<GetUserPaymentDataResponse> getUserPersonalData(@Body GetUserPaymentDataInput getUserPaymentDataInput);

    /**
     * This query is not marked encoded, so Retrofit escapes it. The leading "+" of an
     * international number is sent as %2B and arrives as a plus sign, unlike the email in
     * requestResetPassword.
     */
    @POST("api/giftCards/validatePhoneNumber")
    RxResult<GiftCardPhoneValidationResponse> validatePhoneNumber(@Query("phoneNumber") String phoneNumber);

    @POST("api/giftCards/wishCard/sendPersonalData")
    RxResult<BaseOutput> sendUserPersonalData(@Body SendUserVerificationDataInput sendUserVerificationDataInput);

    @POST("api/paymentCards/debitCard/pin/requestChange")
    RxResult<RequestPinChangeOutput> requestPinChange(@Body RequestPinChangeInput requestPinChangeInput);

    @POST("api/paymentCards/debitCard/pin/sendSmsCode")
    RxResult<BaseOutput> sendPinPhoneVerificationSmsCode(@Body PinVerificationSendCodeInput phoneVerificationSendCodeInput);

    @POST("api/paymentCards/debitCard/pin/verifySmsCode")
    RxResult<PinPhoneVerificationOutput> verifyPinSmsCode(@Body PinVerificationVerifyCodeInput phoneVerificationVerifyCodeInput);

    @POST("api/paymentCards/debitCard/pin/set")
    RxResult<BaseOutput> setPin(@Body GiftCardSetPinRequest giftCardSetPinRequest);

    @GET("api/users/securityPhoneNumber/isSet")
    RxResult<UserSecurityPhoneNumberOutput> getUserPhoneNumber(@Query("functionalityCode") String functionalityCode);

    @POST("api/users/securityPhoneNumber/confirm")
    RxResult<BaseOutput> confirmUserPhoneNumber(@Body UserConfirmPhoneNumber userConfirmPhoneNumber);

    @POST("api/users/securityPhoneNumber/set")
    RxResult<BaseOutput> confirmUserSmsCode(@Body UserConfirmSmsCode userConfirmSmsCode);

    /**
     * Both paging values are primitives and always sent, so the first page goes out as
     * pageIndex=0.
     */
    @GET("api/brands/personalized/cashback")
    RxResult<CashbackBrandsListOutput> getPeronalizedCaskbackBrands(
        @Query("pageSize")      int pageSize,
        @Query("pageIndex")     int pageIndex
    );

    /**
     * Same path as getSearchSuggestRx2 and getSearchSuggestSingle. A null searchText omits the
     * parameter.
     */
    @GET("api/search/suggest")
    LegacyRxResult<SearchSuggestOutput> getSearchSuggest(
        @Query("searchText") String searchText
    );

    @GET("api/search/suggest")
    RxResult<SearchSuggestOutput> getSearchSuggestRx2(
        @Query("searchText") String searchText
    );

    /**
     * Same path as the other suggest calls, adding contextType, which is omitted when null.
     */
    @GET("api/search/suggest")
    RxResult<SearchSuggestSingleOutput> getSearchSuggestSingle(
        @Query("searchText") String searchText,
        @Query("contextType") ContextType searchContextType
    );

    @GET("api/search/popularSuggestions")
    RxResult<PopularSuggestionsOutput> getSearchPopularSuggestions(
        @Query("contextType") ContextType searchContextType
    );

    @POST("api/users/sendValidationEmail")
    RxResult<BaseOutput> sendValidationEmail();

    @POST("api/users/bankUnlinking")
    RxResult<BankUserUnlinkOutput> removeBankUserLink();

    @POST("api/users/confirmBankLinking")
    RxResult<BankUserConfirmationOutput> confirmBankUserLink(@Body MilleUser milleUser);

    @GET("api/users/byBankToken")
    RxResult<GetUserByTokenOutput> getMilleUserData(@Query("bankToken") String bankToken);

    @GET("api/brands/observedBrandDetailsList")
    LegacyRxResult<ObservedBrandsDetailsOutput> getObservedBrandsDetails();

    @GET("api/brands/personalized")
    RxResult<ObservedBrandsListOutput> getObservedList();

    /**
     * Same path as getBrandDetailsRx2, but this one never sends shoppingMallId.
     */
    @GET("api/v3/brands/{id}/details")
    LegacyRxResult<BrandDetailsOutput> getBrandDetails(@Path("id") String brandId);

    /**
     * A null shoppingMallId is omitted, which makes the request the same as getBrandDetails.
     */
    @GET("api/v3/brands/{id}/details")
    RxResult<BrandDetailsOutput> getBrandDetailsRx2(
        @Path("id") String brandId,
        @Query("shoppingMallId") String shoppingMallId
    );

    /**
     * Two different endpoints share this method name. The no-argument form reads geolocated malls,
     * and the overload reads the filtered v3 list.
     */
    @GET("api/shoppingMalls/geolocated")
    LegacyRxResult<ShoppingMallsOutput> getShoppingMalls();

    /**
     * ShoppingMallsInput is sent as a single query value produced by the string converter,
     * toString() by default.
     */
    @GET("api/v3/shoppingMalls")
    LegacyRxResult<ShoppingMallsOutput> getShoppingMalls(
        @Query("filterListInput")       ShoppingMallsInput shoppingMallFilterInput
    );

    /**
     * Same endpoint as getShoppingMallDetails. Only the result type differs.
     */
    @GET("api/shoppingMalls/{id}/details")
    LegacyRxResult<ShoppingMallDetailsOutput> getShoppingMallDetailsRx1(@Path("id") String shoppingMallId);

    @GET("api/shoppingMalls/{id}/details")
    RxResult<ShoppingMallDetailsOutput> getShoppingMallDetails(@Path("id") String shoppingMallId);

    @GET("api/shoppingMallFilters")
    LegacyRxResult<ShoppingMallFilterListOutput> getShoppingMallFilters();

    /**
     * complaintType is an enum written by the string converter, by default the constant's name.
     */
    @GET("api/cashback/validateComplaintCreation")
    RxResult<CashbackValidateComplaintOutput> validateComplaint(
            @Query("transactionId") String transactionId,
            @Query("complaintType") CashbackComplaintType type
    );

    /**
     * Completion-only. The path segment UserCampaignSet is sent with the capitals written here.
     */
    @POST("api/users/UserCampaignSet")
    RxCompletion reportCampaign(@Body UserCampaignSetInput userCampaignSetInput);

    @POST("api/cashbackCommands/OnBoard")
    RxResult<BaseOutput> reportCashbackOnBoardOpen();

    @POST("api/shoppingList/onboarding/set")
    RxResult<BaseOutput> reportShoppingListsOnBoardOpen();

    @POST("api/giftCards/wishCard/notifyVerificationStarted/{wishCardId}")
    RxResult<BaseOutput> notifyVerificationStarted(@Query("wishCardId") String wishCardId);

    @POST("api/giftCards/wishCard/sendEmail")
    RxCompletion sendGiftCardMail(@Body WishCardPrintInput wishCardPrintInput);

    /**
     * Static helpers that fill in default values for arguments a caller left out. Each helper
     * takes the full argument list, a bit mask marking which arguments take their default, and a
     * marker object that must be null.
     */
    final class DefaultArgs
    {
        // Helper functions for default arguments

        public static RxResult getDiscountDetailsV4Default(GoodieRestService $this, OfferType offerType, String discountId, String shoppingMallId, String searchText, String advertiserID, int $mask, Object $marker) {
            // Bit 0x10 is 1 << 4. Counting offerType as bit 0, that bit belongs to the fifth
            // argument, advertiserID. A mask of 0x10 therefore resets advertiserID to null. The
            // other four arguments have no default and pass through unchanged whatever other bits
            // are set.
            if (($mask & 0x10) != 0) {
                // Retrofit leaves out a header whose value is null, so a defaulted call sends no
                // AdvertiserID header at all rather than an empty one.
                advertiserID = null;
            }
            // Only a null marker is accepted. Any other object throws
            // UnsupportedOperationException before a request is built.
            if ( $marker != null ) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDiscountDetailsV4");
            } else {
                // The call goes through the given interface instance, so the same Retrofit proxy
                // and call adapter handle it as they would a direct call.
                return $this.getDiscountDetailsV4(offerType, discountId, shoppingMallId, searchText, advertiserID);
            }
        }
    }
}
