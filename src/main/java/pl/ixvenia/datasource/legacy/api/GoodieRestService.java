/*
 * Declares the client side of a REST backend as a Retrofit interface, and Retrofit generates the
 * implementation at runtime. Each method pairs an HTTP verb and a relative path with parameter
 * annotations that route every argument into the query string, a path segment, a header, a form
 * field, a multipart part or a converted request body. Results come back wrapped in
 * setContentPadding, getContentPaddingTop or lambda$connect$0, so the Retrofit instance must be
 * able to adapt each of these. The interface holds no state and needs no call order of its own.
 * The nested DefaultArgs helper fills in an omitted advertiser argument before it delegates to
 * getDiscountDetailsV4.
 */
package pl.ixvenia.datasource.legacy.api;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;
import o.MotionEffect;
import o.getContentPaddingTop;
import o.PopularSuggestionsOutput;
import o.lambda$connect$0;
import o.setContentPadding;
import okhttp3.ResponseBody;
import pl.ixvenia.datasource.model.request.search.GlobalSearchInput;
import pl.ixvenia.datasource.model.request.search.SearchContextType;
import pl.ixvenia.datasource.model.response.search.SearchSuggestResultOutput;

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
import pl.ixvenia.datasource.model.response.NotificationSettingsInput;
import pl.ixvenia.datasource.model.response.NotificationSettingsOutput;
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
 * against the base URL's path. Methods return RxJava Singles, Observables or Completables (the app names them
 * setContentPadding, getContentPaddingTop and lambda$connect$0), so the
 * Retrofit instance needs a call adapter for each. Several endpoints are declared twice on the
 * same path, once per result type. When a path or parameter changes, both declarations must change
 * together.
 */
public interface GoodieRestService {
    @POST("token")
    @FormUrlEncoded
    setContentPadding<LoginOutput> loginUserRx2(
            @Field("grant_type")    String grantType,
            @Field("scope")         String scope,
            @Field("username")      String username,
            @Field("password")      String password,
            @Field("client_Id")     String clientId,
            @Field("instanceId")    String instanceId
    );

    /**
     * Uses the same token path as loginUserRx2, but sends refresh_token where that method sends
     * scope, username and password. The grant type the server applies comes from the grantType
     * argument the caller passes, not from which of the two methods is called.
     */
    @POST("token")
    @FormUrlEncoded
    getContentPaddingTop<LoginOutput> refreshToken(
            @Field("grant_type")    String grantType,
            @Field("refresh_token") String refreshToken,
            @Field("client_Id")     String clientId,
            @Field("instanceId")    String instanceId
        );

    /**
     * A bare GET with no arguments. The key output is whatever the body converter builds from the
     * response.
     */
    @GET("api/visaOffers/getVisaKey")
    setContentPadding<VisaEncryptionKeyOutput> getVisaEncryptionKey();

    /**
     * No user or card identifier is sent from here. The BaseOutput reply is the only result the
     * caller gets back.
     */
    @GET("api/users/validateUserVisaCard")
    setContentPadding<BaseOutput> validateUserMayAddCard();

    /**
     * The body converter serializes the input into the POST body. A null input makes Retrofit
     * reject the request while it builds it, rather than send an empty body.
     */
    @POST("api/users/addVisaCard")
    setContentPadding<VisaAddCardOutput> addVisaCard(
        @Body VisaAddCardInput visaInput
    );

    /**
     * A POST with neither a body nor form fields. Retrofit still attaches an empty request body,
     * because OkHttp requires every POST to carry one.
     */
    @POST("api/visa/card/list")
    getContentPaddingTop<List<VisaCardModel>> getVisaCardsList();

    /**
     * The plain DELETE annotation does not allow a body, so the generic HTTP annotation with
     * hasBody set is what lets the input travel inside a DELETE request.
     */
    @HTTP(method = "DELETE", path = "api/users/deleteVisaCard", hasBody = true)
    setContentPadding<BaseOutput> deleteVisaCard(@Body VisaDeleteCardInput visaInput);

    /**
     * A parameterless GET. Retrofit maps the response straight to the output model.
     */
    @GET("api/mallAdditionalServices")
    getContentPaddingTop<MallAdditionalServicesOutput> getMallAdditionalServices();

    /**
     * The refund request object is the whole POST body. No path or query values accompany it.
     */
    @POST("api/payments/refund/start")
    setContentPadding<BaseOutput> startRefundMoney(@Body GiftCardDetailRefundMoneyRequest requestBody);

    /**
     * Same path as getUserRx2, but the Authorization header is taken from the argument for this
     * one call, so the caller chooses which token is checked. A null token leaves the header out.
     */
    @GET("api/v2/users/get")
    setContentPadding<UserGetOutput> getUserWithToken(
        @Header("Authorization") String authToken
    );

    /**
     * Retrofit percent-encodes the account number into the accountNumber query parameter. A null
     * value drops the parameter entirely.
     */
    @GET("api/cashback/bankName")
    getContentPaddingTop<CashbackBankDetailsOutput> getCashbackBankDetails(@Query("accountNumber") String accountNumber);

    /**
     * A null specialCashbackId is dropped from the query, which leaves only brandId. A null
     * brandId is dropped the same way.
     */
    @GET("api/v2/cashback/brandCategoryCostList")
    setContentPadding<CashbackBrandDetailsOutput> getBrandCashbackDetailsV2(
            @Query("brandId") String brandId,
            @Query("specialCashbackId") String specialCashbackId
    );

    /**
     * onboardingType goes into the query string as given. This client does not restrict which
     * values may be passed.
     */
    @GET("api/cashback/FAQOutput")
    setContentPadding<FaqListOutput> getCashbackFAQList(@Query("onboardingType") String onboardingType);

    /**
     * A parameterless GET. The reply model is shared with checkWalletOnboarding, which calls a
     * different path.
     */
    @GET("api/cashback/hasFirstTimeEntry")
    setContentPadding<FirstTimeEntryCashbackOutput> getCashbackFirstTimeEntry();

    /**
     * Returns the same OnboardingListOutput model as the mini-list, shopping-list and wallet
     * onboarding endpoints.
     */
    @GET("api/cashback/onboardingList")
    setContentPadding<OnboardingListOutput> getCashbackOnboardingList();

    /**
     * Same output model as getCashbackOnboardingList, but a different path and result wrapper.
     */
    @GET("api/cashback/onboardingMiniList")
    getContentPaddingTop<OnboardingListOutput> getCashbackOnboardingMiniList();

    /**
     * A v3 path. getCashbackGroupedEverBrands and getReceiptBrands return the same
     * CashbackBrandOutput model from a different path.
     */
    @GET("api/v3/brands/groupedCashback")
    setContentPadding<CashbackBrandOutput> getCashbackGroupedBrands();

    /** The cashback brands as one list (common.CashbackApi), filtered by validity, the featured flag and country. */
    @GET("api/v3/brands/cashback")
    setContentPadding<java.util.List<pl.ixvenia.feature.cashback.model.brand.CashbackBrand>> getCashbackBrands(
            @Query("isValid") boolean isValid, @Query("isFeatured") boolean isFeatured, @Query("countryCode") String countryCode);

    /**
     * A parameterless GET. The result maps to the feature-layer CashbackDetails model rather than
     * a datasource output class.
     */
    @GET("api/v2/cashback/userCashbackDetails")
    setContentPadding<CashbackDetails> getUserCashbackDetails();

    /**
     * No input. The server decides the withdrawal conditions from the request alone.
     */
    @GET("api/cashback/checkWithdrawalConditions")
    setContentPadding<CashbackWithdrawalConditionsOutput> getUserCashbackWithdrawalConditions();

    /**
     * A v2 path. It is unrelated to sendCashbackWithdrawal except for the domain.
     */
    @GET("api/v2/cashback/userWithdrawalData")
    getContentPaddingTop<CashbackWithdrawalDetailsOutput> getCashbackWithdrawalDetails();

    /**
     * Retrofit expands the list into one transactionStatuses pair per element, each turned into a
     * string by the converters. Two statuses A and B give
     * transactionStatuses=A&transactionStatuses=B. A null list or null element is skipped.
     * pageSize is a String, so the caller formats the number.
     */
    @GET("api/cashback/userTransactionList")
    getContentPaddingTop<CashbackUserTransactionOutput> getCashbackUserTransactionList(
        @Query("pageSize")             String pageSize,
        @Query("transactionStatuses")  ArrayList<TransactionType> transactionStatuses,
        @Query("requestContinuation")  String requestContinuation,
        @Query("withdrawalId")         String withdrawalId
    );

    /**
     * A parameterless GET that returns complaint counters.
     */
    @GET("api/cashback/userComplaintCounters")
    getContentPaddingTop<CashbackUserComplaintCountersOutput> getCashbackUserComplaintCounters();

    /**
     * Both arguments are strings. A null requestContinuation removes that parameter, so the
     * request carries only pageSize.
     */
    @GET("api/cashback/userWithdrawalList")
    getContentPaddingTop<CashbackUserWithdrawOutput> getCashbackUserWithdrawalList(
        @Query("pageSize")            String pageSize,
        @Query("requestContinuation") String requestContinuation
    );

    /**
     * The complaint is sent as a converted POST body. The command-style path uses a capitalized
     * final segment, which must be kept exactly.
     */
    @POST("api/cashbackCommands/CreateComplaint")
    getContentPaddingTop<CashbackComplaintSendOutput> sendCashbackComplaint(@Body CashbackComplaintSendInput complaintSendInput);

    /**
     * The withdrawal input comes from the feature cashback package, not from the datasource
     * request models.
     */
    @POST("api/cashbackCommands/SendWithdrawal")
    getContentPaddingTop<CashbackSendWithdrawalOutput> sendCashbackWithdrawal(@Body CashbackSendWithdrawalInput sendWithdrawalInput);

    /**
     * The Java parameter is cashbackTransactionId, but the query key sent is transactionId.
     */
    @GET("api/cashback/transactionComplaintList")
    getContentPaddingTop<CashbackTransactionComplaintListOutput> getCashbackTransactionComplaintList(
        @Query("transactionId") String cashbackTransactionId
    );

    /**
     * orderDate is a plain String, so the caller fixes the date format. Each null argument drops
     * its key from the query.
     */
    @GET("api/cashback/validateOrderIdV2")
    setContentPadding<CashbackComplaintValidateOutput> validateCashbackComplaint(
        @Query("brandId")   String brandId,
        @Query("orderId")   String orderId,
        @Query("orderDate") String orderDate
    );

    /**
     * A parameterless GET that returns the user's favorites.
     */
    @GET("api/users/favorites")
    setContentPadding<UserFavoritesOutput> getUserFavorites();

    /**
     * The favourite flag and discount identity travel inside the input body, not in the path.
     */
    @POST("api/discounts/favourite")
    getContentPaddingTop<FavouriteDiscountOutput> postFavouriteDiscount(@Body FavouriteDiscountInput input);

    /**
     * The same path and body as postDiscountRemoveRx2. Only the result wrapper differs, so callers
     * pick the variant that matches their stream type.
     */
    @POST("api/discounts/remove")
    getContentPaddingTop<DiscountRemoveOutput> postDiscountRemove(@Body DiscountIdInput input);

    /**
     * See postDiscountRemove. Any change to the path or input must be made in both declarations.
     */
    @POST("api/discounts/remove")
    setContentPadding<DiscountRemoveOutput> postDiscountRemoveRx2(@Body DiscountIdInput input);

    /**
     * A null shoppingMallId omits the parameter, so the query string is empty.
     */
    @GET("api/discounts/savedList")
    getContentPaddingTop<DiscountListOutput> getSavedDiscounts(@Query("shoppingMallId") String shoppingMallId);

    /**
     * Mirrors getSavedDiscounts with the other result wrapper.
     */
    @GET("api/discounts/savedList")
    setContentPadding<DiscountListOutput> getSavedDiscountsRx2(@Query("shoppingMallId") String shoppingMallId);

    /**
     * Saving and removing a discount share the DiscountIdInput body type.
     */
    @POST("api/discounts/save")
    getContentPaddingTop<DiscountSaveOutput> postDiscountSave(@Body DiscountIdInput input);

    /**
     * Mirrors postDiscountSave with the other result wrapper.
     */
    @POST("api/discounts/save")
    setContentPadding<DiscountSaveOutput> postDiscountSaveRx2(@Body DiscountIdInput input);

    /**
     * A parameterless GET for the saved count.
     */
    @GET("api/discounts/savedCount")
    getContentPaddingTop<SavedDiscountCountOutput> getSavedDiscountCount();

    /**
     * Same path and same getContentPaddingTop wrapper as getSavedDiscountCount, so the two produce
     * identical requests.
     */
    @GET("api/discounts/savedCount")
    getContentPaddingTop<SavedDiscountCountOutput> getSavedDiscountCountRx2();

    /**
     * A parameterless GET that returns the onboarding brand list.
     */
    @GET("api/brands/onboardingBrandList")
    setContentPadding<BrandListResponse> getOnboardingBrands();

    /**
     * Posts the whole set of brand ids in one body. The reply carries only the BaseOutput status.
     */
    @POST("api/brands/observedList")
    setContentPadding<BaseOutput> postObservedList(@Body BrandIdsRequest brandIds);

    /**
     * The observe or unobserve choice lives in the input body.
     */
    @POST("api/brands/observed")
    getContentPaddingTop<ObservedBrandOutput> postObservedBrand(@Body ObservedBrandInput input);

    /**
     * Mirrors postObservedBrand with the other result wrapper.
     */
    @POST("api/brands/observed")
    setContentPadding<ObservedBrandOutput> postObservedBrandRx2(@Body ObservedBrandInput input);

    /**
     * brandId is a query parameter, so one path serves every brand.
     */
    @GET("api/brands/locations")
    getContentPaddingTop<LocationsOutput> getBrandLocations(
        @Query("brandId") String brandId
    );

    /**
     * Coordinates go in Latitude and Longitude headers as strings the caller formats, such as
     * "52.23". A null coordinate drops its header, which makes the request match the one-argument
     * overload.
     */
    @GET("api/shoppingMalls/shops")
    getContentPaddingTop<ShopsListOutput> getNearbyShops(
            @Header("Latitude")    String latitude,
            @Header("Longitude")   String longitude,
            @Query("categoryName") String categoryName
    );

    /**
     * The location-free overload of getNearbyShops. Java picks it by argument count, and the
     * request carries only the optional categoryName.
     */
    @GET("api/shoppingMalls/shops")
    getContentPaddingTop<ShopsListOutput> getNearbyShops(@Query("categoryName") String categoryName);

    /**
     * The mall and the observe state are in the body. The reply is a bare status.
     */
    @POST("api/shoppingMalls/observed")
    getContentPaddingTop<BaseOutput> postShoppingMallObserved(@Body ShoppingMallObserveInput input);

    /**
     * Retrofit percent-encodes the id into its path segment, so a slash inside it cannot split the
     * path. A null id makes Retrofit throw while it builds the request.
     */
    @GET("api/shoppingMalls/{id}/pushNotification")
    getContentPaddingTop<ShoppingMallNotificationOutput> getShoppingMallNotification(@Path("id") String id);

    /**
     * A parameterless GET. Its list model is shared with the archived and saved lists.
     */
    @GET("api/discounts/lastViewedList")
    getContentPaddingTop<DiscountListOutput> getViewedDiscounts();

    /**
     * Same DiscountListOutput model as getViewedDiscounts, from a different path.
     */
    @GET("api/discounts/archivesList")
    getContentPaddingTop<DiscountListOutput> getArchivedDiscounts();

    /**
     * offerType fills a path segment through string conversion. checkOnly is a boxed Boolean, so
     * null omits it, while true or false sends the literal. A null pin is also omitted.
     */
    @GET("api/discounts/{offerType}/{id}/coupon")
    getContentPaddingTop<DiscountCouponOutput> getDiscountCoupon(
        @Path("offerType")    OfferType offerType,
        @Path("id")           String id,
        @Query("checkOnly")          Boolean checkOnly,
        @Query("pin")         String pin
    );

    /**
     * advertiserID travels as an AdvertiserID header and is left out when null. DefaultArgs below
     * calls this method with null when the caller skips that argument.
     */
    @GET("api/v4/discounts/{offerType}/{id}/details")
    setContentPadding<DiscountDetailsOutput> getDiscountDetailsV4(
            @Path("offerType") OfferType offerType,
            @Path("id") String discountId,
            @Query("shoppingMallId") String shoppingMallId,
            @Query("searchText") String searchText,
            @Header("AdvertiserID") String advertiserID
    );

    /**
     * The parameterless overload of getDiscountRecommendations, on a fixed path.
     */
    @GET("api/discounts/recommendations")
    getContentPaddingTop<DiscountRecommendationsOutput> getDiscountRecommendations();

    /**
     * The pageSize query is optional: a null Integer leaves it out and lets the server pick a
     * size.
     */
    @GET("api/v3/discounts/recommendations")
    getContentPaddingTop<DiscountRecommendationsOutputV3> getDiscountRecommendationsV3(
        @Query("pageSize") Integer pageSize
    );

    /**
     * The discount-specific overload. Both path values are required, and Retrofit throws on a null
     * one while building the request.
     */
    @GET("api/discounts/{offerType}/{discountId}/recommendations")
    getContentPaddingTop<DiscountRecommendationsOutput> getDiscountRecommendations(
        @Path("offerType")    OfferType offerType,
        @Path("discountId")   String discountId,
        @Query("pageSize")    Integer pageSize
    );

    /**
     * The location-free overload. Only discountId is sent.
     */
    @GET("api/discounts/locations")
    getContentPaddingTop<LocationsOutput> getDiscountLocations(@Query("discountId") String discountId);

    /**
     * Adds the coordinate headers. Null coordinates drop the headers and yield the same request as
     * the overload above.
     */
    @GET("api/discounts/locations")
    getContentPaddingTop<LocationsOutput> getDiscountLocations(
            @Header("Latitude") String latitude,
            @Header("Longitude") String longitude,
            @Query("discountId") String discountId
    );

    /**
     * forceOnlyHits is boxed, so null omits it. idType and id are free strings, and this client
     * does not check that they match each other.
     */
    @GET("api/discounts/hitDiscounts")
    getContentPaddingTop<DiscountHitsOutput> getDiscountHits(
        @Query("idType")    String idType,
        @Query("id")        String id,
        @Query("forceOnlyHits") Boolean forceOnlyHits
    );

    /**
     * FilterInput is turned into a single filterListInput query value through the converters'
     * string conversion, which falls back to toString. The exact text sent therefore depends on
     * that conversion.
     */
    @GET("api/v3/search")
    getContentPaddingTop<SearchOutput> getSearchV3(
            @Header("Latitude")       String latitude,
            @Header("Longitude")      String longitude,
            @Query("filterListInput")    FilterInput filterListInput,
            @Query("searchText")         String searchPhrase,
            @Query("requestContinuation") String requestContinuation
    );

    /**
     * Returns a raw JsonObject, so the caller reads the response structure itself. The search
     * input is string-converted into one query value, like FilterInput elsewhere.
     */
    @GET("api/v4/search")
    setContentPadding<JsonObject> getSearchV4(@Query("globalSearchInput") GlobalSearchInput globalSearchInput);

    /**
     * The coordinates are headers and the filter is a string-converted query value. Null in any of
     * them drops that part.
     */
    @GET("api/v3/discounts/categoryBrandGrouped")
    getContentPaddingTop<CategoryBrandGroupedOutput> getCategoryBrandGrouped(
            @Header("Latitude")           String latitude,
            @Header("Longitude")          String longitude,
            @Query("filterListInput")     FilterInput filterList
    );

    /**
     * A POST with only query parameters. The three primitive booleans are always sent as true or
     * false, and Retrofit attaches an empty body.
     */
    @POST("api/v2/brands")
    setContentPadding<AllBrandsOutput> getBrandListV2(
        @Query("groupByType")                     BrandGroupBy groupByType,
        @Query("attachFavorites")                   boolean attachFavorites,
        @Query("attachPopular")                     boolean attachPopular,
        @Query("excludePopularFromAlphabetical")    boolean excludePopularFromAlphabetical
    );

    /**
     * pageSize is a boxed Integer, so null leaves paging size to the server. A null
     * requestContinuation also omits its key.
     */
    @GET("api/v3/discounts/brandGrouped")
    getContentPaddingTop<DiscountGroupedListOutput> getDiscountBrandGroupedList(
        @Query("filterListInput")    FilterInput filterInput,
        @Query("pageSize")           Integer pageSize,
        @Query("requestContinuation") String requestContinuation
    );

    /**
     * Takes DiscountGroupedListInput rather than FilterInput under the same filterListInput key,
     * string-converted into the query.
     */
    @GET("api/v3/discounts/grouped")
    getContentPaddingTop<DiscountGroupedListOutput> getDiscountGroupedList(
            @Query("filterListInput")    DiscountGroupedListInput filterInput
    );

    /**
     * brandGroupBy is a plain String here, while getBrandListV2 uses the BrandGroupBy type for its
     * grouping.
     */
    @GET("api/v2/brands/grouped")
    getContentPaddingTop<GroupedBrandsOutput> getGroupedBrands(
        @Query("filterListInput")    FilterInput filterListInput,
        @Query("brandGroupBy")       String brandGroupBy
    );

    /**
     * Mixes query paging values with a FilterInput POST body. A null filter makes Retrofit reject
     * the request.
     */
    @POST("api/brands")
    getContentPaddingTop<BrandsOutput> getBrandList(
        @Query("pageSize")              Integer pageSize,
        @Query("requestContinuation")   String requestContinuation,
        @Body                          FilterInput filter
    );

    /**
     * Mirrors getBrandList with the other result wrapper. Keep the paths and parameters in step.
     */
    @POST("api/brands")
    setContentPadding<BrandsOutput> getBrandListRx2(
            @Query("pageSize")              Integer pageSize,
            @Query("requestContinuation")   String requestContinuation,
            @Body                          FilterInput filter
    );


    /**
     * The general overload. Only the optional pageSize is sent.
     */
    @GET("api/brands/recommendations")
    getContentPaddingTop<BrandsOutput> getBrandRecommendations(
        @Query("pageSize") Integer pageSize
    );

    /**
     * The brand-specific overload. brandId fills the path, so it must not be null.
     */
    @GET("api/brands/{brandId}/recommendations")
    getContentPaddingTop<BrandsOutput> getBrandRecommendations(
        @Path("brandId")    String brandId,
        @Query("pageSize")  Integer pageSize
    );

    /**
     * Returns the core.transport DiscountListOutput, a different class from the imported
     * output.DiscountListOutput. The primitive int pageSize is always sent, even when it is 0.
     */
    @GET("api/discounts/personalized")
    setContentPadding<pl.ixvenia.datasource.model.core.transport.discount.DiscountListOutput> getPersonalizedDiscountList(
        @Query("pageSize")            int pageSize,
        @Query("filterListInput")     FilterInput filterInput,
        @Query("discountOrderType")   String discountOrderType,
        @Query("requestContinuation") String requestContinuation
    );

    /**
     * A POST whose input body selects the flyer. It returns the details model.
     */
    @POST("api/shoppingList/getOrderedFlyerDetails")
    getContentPaddingTop<OrderedFlyerDetailsOutput> getOrderedFlyerDetails(@Body OrderedFlyerDetailsInput orderedFlyerDetailsInput);

    /**
     * A GET with no arguments. It shares its path with initializeFirebaseDbUserRx2.
     */
    @GET("api/shoppingList/initializeUser")
    getContentPaddingTop<BaseOutput> initializeFirebaseDbUser();

    /**
     * Mirrors initializeFirebaseDbUser with the other result wrapper.
     */
    @GET("api/shoppingList/initializeUser")
    setContentPadding<BaseOutput> initializeFirebaseDbUserRx2();

    /**
     * The shopping-list variant of the shared onboarding list model.
     */
    @GET("api/shoppingList/onboarding/list")
    setContentPadding<OnboardingListOutput> getShoppingListsOnboardingList();

    /**
     * Returns lambda$connect$0 with no type argument, so no response model is parsed. The POST
     * goes out with an empty body.
     */
    @POST("api/shoppingList/markActive")
    lambda$connect$0 markShoppingListUserActive();

    /**
     * Returns the shopping-list first-entry model. Its path sits beside onboarding/list.
     */
    @GET("api/shoppingList/onboarding/check")
    setContentPadding<FirstTimeEntryShoppingListsOutput> getShoppingListsFirstTimeEntry();

    /**
     * A parameterless GET for a user token. It shares its path with
     * generateFirebaseDbUserTokenRx2.
     */
    @GET("api/shoppingList/generateUserToken")
    getContentPaddingTop<GenerateFirebaseDbTokenOutput> generateFirebaseDbUserToken();

    /**
     * Mirrors generateFirebaseDbUserToken with the other result wrapper.
     */
    @GET("api/shoppingList/generateUserToken")
    setContentPadding<GenerateFirebaseDbTokenOutput> generateFirebaseDbUserTokenRx2();

    /**
     * shoppingListId is percent-encoded into the last path segment and is required.
     */
    @GET("api/shoppingList/generateDynamicLink/{shoppingListId}")
    getContentPaddingTop<ShoppingListShareOutput> generateShoppingListShareLink(
        @Path("shoppingListId") String shoppingListId
    );

    /**
     * Same path, argument and getContentPaddingTop wrapper as generateShoppingListShareLink, so
     * both send identical requests.
     */
    @GET("api/shoppingList/generateDynamicLink/{shoppingListId}")
    getContentPaddingTop<ShoppingListShareOutput> generateShoppingListShareLinkRx2(
        @Path("shoppingListId") String shoppingListId
    );

    /**
     * Uses GET even though it triggers a notification. Each list id becomes its own path segment.
     */
    @GET("api/shoppingList/shoppingListChangeNotification/{shoppingListId}")
    getContentPaddingTop<BaseOutput> sendInformationAboutListChange(
        @Path("shoppingListId") String shoppingListId
    );

    /**
     * The tagged image description goes in the POST body. saveTaggedImage and deleteTaggedImage
     * return the same output model.
     */
    @POST("api/shoppingList/saveTaggedImage")
    getContentPaddingTop<ShoppingListSaveTaggedImageOutput> shoppingListSaveTaggedImage(
            @Body ShoppingListSaveTaggedImageInput saveTaggedImageInput
    );

    /**
     * The generic HTTP annotation with hasBody is needed to send the delete input as a DELETE
     * body.
     */
    @HTTP(method = "DELETE", path = "api/shoppingList/deleteTaggedImage", hasBody = true)
    getContentPaddingTop<ShoppingListSaveTaggedImageOutput> shoppingListDeleteTaggedImage(
            @Body ShoppingListDeleteTaggedImageInput deleteTaggedImageInput
    );

    /**
     * The setContentPadding twin of shoppingListSaveTaggedImage, on the same path and body.
     */
    @POST("api/shoppingList/saveTaggedImage")
    setContentPadding<ShoppingListSaveTaggedImageOutput> shoppingListSaveTaggedImageRx2(
            @Body ShoppingListSaveTaggedImageInput saveTaggedImageInput
    );

    /**
     * Same wrapper, path and body as shoppingListDeleteTaggedImage, so the two requests are
     * identical.
     */
    @HTTP(method = "DELETE", path = "api/shoppingList/deleteTaggedImage", hasBody = true)
    getContentPaddingTop<ShoppingListSaveTaggedImageOutput> shoppingListDeleteTaggedImageRx2(
            @Body ShoppingListDeleteTaggedImageInput deleteTaggedImageInput
    );

    /**
     * discountVisibleFrom is a preformatted String. The client does no date handling.
     */
    @GET("api/v2/discounts/newInFavoriteBrands")
    setContentPadding<NewInFavoriteBrandsOutput> getNewInFavoriteBrands(
        @Query("discountVisibleFrom") String discountVisibleFrom
    );

    /**
     * All three query values are optional. A null searchPhrase removes it, and the call still
     * pages through results.
     */
    @GET("api/brands/search")
    setContentPadding<BrandListResponse> getAllBrands(
        @Query("pageSize") Integer pageSize,
        @Query("requestContinuation") String requestContinuation,
        @Query("searchPhrase") String searchPhrase
    );

    /**
     * A POST whose body holds the notification setting. The reply is the typed set-output.
     */
    @POST("api/users/notificationSet")
    getContentPaddingTop<NotificationSetOutput> postNotificationSet(@Body NotificationSetInput input);

    /**
     * A parameterless GET that returns names for suggestions.
     */
    @GET("api/shoppingMalls/shoppingMallAndBrandNames")
    getContentPaddingTop<ShoppingMallSuggestionsOutput> getShoppingMallAndBrandNames();

    /**
     * A v7 loyalty path. Loyalty endpoints here span v4 to v8, so versions must be matched per
     * method.
     */
    @GET("api/v7/loyaltyProgram/user/availableLoyaltyPrograms")
    setContentPadding<AvailableLoyaltyAndFoodcourtProgramsOutput> getAvailableLoyaltyAndFoodcourtPrograms();

    /**
     * Reuses the cashback first-entry model for the wallet onboarding check.
     */
    @GET("api/v5/loyaltyProgram/onboarding/check")
    setContentPadding<FirstTimeEntryCashbackOutput> checkWalletOnboarding();

    /**
     * The coordinates are headers beside a required POST body. Nulls drop only the headers.
     */
    @POST("api/v5/loyaltyProgram/user/availablePrograms")
    getContentPaddingTop<AvailableProgramsOutput> getAvailablePrograms(
            @Header("Latitude")  String latitude,
            @Header("Longitude") String longitude,
                      @Body    LoyaltyAvailableProgramsInput loyaltyAvailableProgramsInput
    );

    /**
     * The location-free overload. Only the body is sent.
     */
    @POST("api/v5/loyaltyProgram/user/availablePrograms")
    getContentPaddingTop<AvailableProgramsOutput> getAvailablePrograms(
            @Body LoyaltyAvailableProgramsInput loyaltyAvailableProgramsInput
    );

    /**
     * The wallet variant of the shared onboarding list model.
     */
    @GET("api/v5/loyaltyProgram/onboarding/list")
    setContentPadding<OnboardingListOutput> getWalletOnboardingList();

    /**
     * A POST with no body. Retrofit sends an empty one.
     */
    @POST("api/v5/loyaltyProgram/onboarding/set")
    setContentPadding<BaseOutput> reportWalletOnboardOpen();

    /**
     * Settings are fetched by POST because the request data is carried in the body.
     */
    @POST("api/v7/loyaltyProgram/registration/settings")
    setContentPadding<LoyaltyProgramSettingsOutput> getRegistrationSettings(
            @Body LoyaltyProgramSettingsInput loyaltyProgramSettingsInput
    );

    /**
     * A v7 registration path. The created-card output comes from the body converter.
     */
    @POST("api/v7/loyaltyProgram/registration/loyaltycard")
    setContentPadding<LoyaltyCardCreateOutput> registerInLoyaltyPrograms(
            @Body LoyaltyCardCreateInput loyaltyCardCreateInput
    );

    /**
     * A parameterless GET that returns offline registered programs.
     */
    @GET("api/v5/loyaltyProgram/offline/registeredPrograms")
    setContentPadding<RegisteredProgramsOfflineOutput> getWalletOffline();

    /**
     * A v7 path. It returns the same details model as the v5 getLoyaltyCardDetails.
     */
    @GET("api/v7/loyaltyProgram/loyaltyCard/{id}")
    setContentPadding<LoyaltyCardDetailsOutput> getLoyaltyCardDetailsV7(
            @Path("id") String loyaltyCardId
    );

    /**
     * The v5 path adds a card segment before loyaltyCard. The id is required.
     */
    @GET("api/v5/loyaltyProgram/card/loyaltyCard/{id}")
    setContentPadding<LoyaltyCardDetailsOutput> getLoyaltyCardDetails(
        @Path("id") String loyaltyCardId
    );

    @HTTP(method = "DELETE", path = "api/v5/loyaltyProgram/delete/virtualCard", hasBody = true)
    setContentPadding<BaseOutput> deleteVirtualCard(
            @Body DeleteVirtualCardInput input
    );

    /**
     * Updates the virtual card through the POST body. The reply is a bare status.
     */
    @POST("api/v5/loyaltyProgram/update/virtualCard")
    setContentPadding<BaseOutput> updateVirtualCardData(
            @Body UpdateVirtualCardDataInput input
    );

    /**
     * A v5 reward path with the getContentPaddingTop wrapper. The v8 reward methods below use
     * setContentPadding.
     */
    @POST("api/v5/loyaltyProgram/rewards/receive")
    getContentPaddingTop<LoyaltyRewardReceiveOutput> receiveStampReward(@Body LoyaltyRewardReceiveInput loyaltyRewardReceiveInput);

    /**
     * The v8 gift card voucher reward. Its input and output types differ from the v5 reward.
     */
    @POST("api/v8/loyaltyProgram/reward/receive/giftcardvoucher")
    setContentPadding<LoyaltyRewardReceiveGiftCardVoucherOutput> receiveStampRewardGiftCardVoucher(
            @Body LoyaltyRewardReceiveGiftCardVoucherInput loyaltyRewardReceiveGiftCardVoucherInput
    );

    /**
     * The v8 unique code reward. The reply is only BaseOutput.
     */
    @POST("api/v8/loyaltyProgram/reward/receive/uniquecode")
    setContentPadding<BaseOutput> receiveStampRewardUniqueCode(
            @Body LoyaltyRewardReceiveUniqueCodeInput loyaltyRewardReceiveUniqueCodeInput
    );

    /**
     * Same path as getUserWithToken but with no explicit Authorization header.
     */
    @GET("api/v2/users/get")
    setContentPadding<UserGetOutput> getUserRx2();

    /**
     * A user action report sent as a POST body.
     */
    @POST("api/users/userAction")
    setContentPadding<BaseOutput> sendUserAction(@Body UserActionInput userActionInput);

    /**
     * Returns the updated user model from the POST.
     */
    @POST("api/users/update")
    getContentPaddingTop<UserGetOutput> updateUser(@Body UserUpdateInput user);

    /**
     * The tutorial status input is the POST body.
     */
    @POST("api/users/tutorialStatusSet")
    getContentPaddingTop<BaseOutput> updateTutorialStatus(@Body SetTutorialStatusInput tutorialStatusInput);

    /**
     * Returns UserGetOutput, the same model as updateUser.
     */
    @POST("api/users/updateAccount")
    getContentPaddingTop<UserGetOutput> updateUserCashbackAccount(@Body UserCashbackUpdateInput userCashbackUpdateInput);

    /**
     * A parameterless GET for the instance id. The token calls send that id as the instanceId form
     * field.
     */
    @GET("api/users/getinstanceid")
    setContentPadding<InstanceIdOutput> getInstanceId();

    /**
     * The subscription data is the POST body. The reply is a bare status.
     */
    @POST("api/newsletter/subscribe")
    getContentPaddingTop<BaseOutput> postNewsletterSubscribe(@Body NewsletterSubscribeInput input);

    /**
     * Returns the user model after a password change sent in the body.
     */
    @POST("api/users/passwordChange")
    getContentPaddingTop<UserGetOutput> changeUsersPassword(@Body UserPasswordChangeInput input);

    /**
     * Sends the email change in the body and returns its own output type.
     */
    @POST("api/users/emailChange")
    setContentPadding<UserEmailChangeOutput> changeUsersEmail(@Body UserEmailChangeInput input);

    @POST("api/users/generatePasswordReset")
    setContentPadding<RequestResetPasswordOutput> requestResetPassword(
            @Query(value = "email", encoded = true) String email
    );

    /**
     * The push registration data is the POST body.
     */
    @POST("api/notifications/pushnotifications/register")
    getContentPaddingTop<NotificationsRegistrationOutput> postRegisterForNotifications(@Body NotificationsRegistrationInput input);

    /**
     * A parameterless GET for the inbox list.
     */
    @GET("api/inbox")
    setContentPadding<InboxNotificationListOutput> getInboxNotificationList();

    /**
     * Shares its path with updateNotificationSettings. Only the verb picks read or write.
     */
    @GET("api/inbox/settings")
    setContentPadding<NotificationSettingsOutput> loadNotificationSettings();

    /**
     * A POST to the path that loadNotificationSettings reads. Its input model comes from the
     * response package.
     */
    @POST("api/inbox/settings")
    setContentPadding<BaseOutput> updateNotificationSettings(@Body NotificationSettingsInput input);

    /**
     * The output type is fully qualified because it is not imported.
     */
    @GET("api/contact/getTopicsList")
    setContentPadding<pl.ixvenia.datasource.model.response.output.ContactFormItemOutput> getContactItem();

    /**
     * The request and response types are fully qualified, not imported.
     */
    @POST("api/contact")
    getContentPaddingTop<pl.ixvenia.datasource.model.response.output.ContactSendOutput> sendContactForm(@Body pl.ixvenia.datasource.model.request.ContactFormInput contactFormInput);

    /**
     * A parameterless GET that returns the what's-new configuration.
     */
    @GET("api/users/whatsNewConfiguration")
    getContentPaddingTop<WhatsNewConfigurationOutput> getWhatIsNewConfiguration();

    /**
     * The password is sent in the POST body, never in the URL.
     */
    @POST("api/users/passwordValidate")
    setContentPadding<PasswordValidateOutput> validatePassword(@Body PasswordValidateInput passwordValidateInput);

    /**
     * Registration data is the POST body. The reply is its own output type.
     */
    @POST("api/users/create")
    setContentPadding<RegistrationViaMailOutput> registerUserViaMailRx2(@Body RegistrationViaMailInput userRegisterInput);

    /**
     * Sends one answer per call in the body.
     */
    @POST("api/users/personalization")
    getContentPaddingTop<PersonalizationAnswerOutput> sendPersonalizationAnswer(@Body PersonalizationAnswerInput personalizationAnswerInput);

    /**
     * Starts personalization. The start input is the POST body.
     */
    @POST("api/users/startpersonalization")
    getContentPaddingTop<PersonalizationStartOutput> askForPersonalizationQuestions(@Body PersonalizationStartInput personalizationStartInput);

    /**
     * Every flag is a String header that the caller formats, and a null drops its header. OkHttp
     * adds its own default User-Agent only when this header is absent.
     */
    @GET("api/common/app/info")
    getContentPaddingTop<AppInfoOutput> getAppInfo(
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
     * behind lambda$connect$0 must report Void here. Changing this to a typed result makes Retrofit
     * reject the method. All values travel in headers because a HEAD request carries no body, and
     * a null argument leaves its header out.
     */
    @HEAD("api/users/appInfoSet")
    lambda$connect$0 setAppInfo(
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

    /**
     * A parameterless GET for the about video.
     */
    @GET("api/common/app/aboutvideo")
    getContentPaddingTop<AboutVideoOutput> getAboutVideo();

    /**
     * A POST with no body. Retrofit attaches an empty one.
     */
    @POST("api/users/hasSeenOnboarding")
    setContentPadding<BaseOutput> postSeenOnboarding();

    /**
     * Returns the untyped lambda$connect$0, so any response body is not parsed.
     */
    @POST("api/discounts/like")
    lambda$connect$0 setDiscountLiked(@Body DiscountLikeInput input);

    /**
     * The same path and body as postShareDiscount, with the other result wrapper.
     */
    @POST("api/sharing")
    setContentPadding<ShareOutput> postShareDiscountRx2(@Body ShareDiscountInput shareDiscount);

    /**
     * See postShareDiscountRx2. Keep both in step.
     */
    @POST("api/sharing")
    getContentPaddingTop<ShareOutput> postShareDiscount(@Body ShareDiscountInput shareDiscount);

    /**
     * Special event sharing uses a sub-path of the discount sharing path.
     */
    @POST("api/sharing/addSpecialEventShare")
    getContentPaddingTop<ShareOutput> postShareEvent(@Body ShareSpecialEventInput input);

    /**
     * Same path as postShareDiscount but a GET. shareId picks the share to read.
     */
    @GET("api/sharing")
    getContentPaddingTop<DiscountSharingOutput> getShareDiscount(
        @Query("shareId") String shareId
    );

    /**
     * Reads an event share by shareId from the query string.
     */
    @GET("api/sharing/getSpecialEventShare")
    getContentPaddingTop<SpecialEventSharingOutput> getShareEvent(
        @Query("shareId") String shareId
    );

    /**
     * A parameterless GET for the server time.
     */
    @GET("api/common/getServerTime")
    setContentPadding<GetServerTimeOutput> getServerTime();

    @GET
    setContentPadding<ResponseBody> downloadFile(
        @Url    String fileUrl,
        @Header("Authorization") String authToken
    );

    /**
     * eventId fills the {id} segment and must not be null.
     */
    @GET("api/specialEvents/{id}/details")
    getContentPaddingTop<SpecialEvent> getSpecialEventDetails(@Path("id") String eventId);

    /**
     * Returns the untyped lambda$connect$0. The archive request is the POST body.
     */
    @POST("api/giftCards/wishCard/archive")
    lambda$connect$0 archiveGiftCard(@Body DebitCardDetailsArchiveRequest giftCardId);

    /**
     * Only {id} is replaced, so the literal "id=" stays in the segment. An id of 42 gives
     * api/v2/giftCards/wishCard/id=42.
     */
    @GET("api/v2/giftCards/wishCard/id={id}")
    setContentPadding<GiftCardDetailWishCardResponse> getWishCardCard(
            @Path("id") String giftCardId
    );

    /**
     * Card details are fetched by POST, with the selector in the body.
     */
    @POST("api/v2/paymentCards/debitcard/details")
    setContentPadding<DebitCardDetailsOutput> getDebitCardDetails(@Body DebitCardDetailsInput debitCardDetailsInput);

    /**
     * The provisioning request body produces the payload data model.
     */
    @POST("api/paymentCards/debitCard/pushProvisioning/gPay")
    setContentPadding<DebitCardDetailsPayloadData> generatePayloadData(@Body DebitCardDetailsPayloadRequest debitCardDetailsPayloadRequest);

    /**
     * Same WalletSectionsEntity model as getGiftCards, from the online path.
     */
    @GET("api/v3/userCards/online")
    setContentPadding<WalletSectionsEntity> getRegisteredPrograms();

    /**
     * Same output model as getRegisteredPrograms, from the giftcards path.
     */
    @GET("api/v3/userCards/giftcards")
    setContentPadding<WalletSectionsEntity> getGiftCards();

    /**
     * A parameterless GET for archived cards.
     */
    @GET("api/v3/userCards/archives")
    setContentPadding<GiftCardArchiveSectionsOutput> getUserCardsArchives();

    /**
     * The primitive boolean is always sent as isThankYou=true or isThankYou=false.
     */
    @GET("api/giftCards/wishCategories")
    setContentPadding<GiftCardWishCategoriesResponse> getWishCategories(@Query("isThankYou") boolean isThankYou);

    /**
     * categoryId is required in the path. Images, animations and templates share this pattern.
     */
    @GET("api/giftCards/wishCategories/images/{categoryId}")
    setContentPadding<GiftCardImagesResponse> getImagesForCategory(@Path("categoryId") String categoryId);

    /**
     * The animations for a category, addressed the same way as the images.
     */
    @GET("api/giftCards/wishCategories/animations/{categoryId}")
    setContentPadding<GiftCardAnimationsResponse> getAnimationsForCategory(@Path("categoryId") String categoryId);

    /**
     * The templates for a category, addressed the same way as the images.
     */
    @GET("api/giftCards/wishCategories/templates/{categoryId}")
    setContentPadding<GiftCardWishTemplatesResponse> getWishTemplatesForCategory(@Path("categoryId") String categoryId);

    /**
     * Wraps the sound model in the generic BaseDataOutput.
     */
    @GET("api/giftCards/wishCategories/sounds/{soundFileId}")
    setContentPadding<BaseDataOutput<GiftCardSoundModel>> getGiftCardSound(@Path("soundFileId") String soundFileId);

    /**
     * wishCardId is a required path segment.
     */
    @GET("api/giftCards/wishCard/howToUse/{wishCardId}")
    setContentPadding<HowToUseOutput> getHowToUse(@Path("wishCardId") String wishCardId);

    /**
     * Returns the same FaqListOutput as the cashback FAQ, with no onboardingType query.
     */
    @GET("api/giftCards/faq")
    setContentPadding<FaqListOutput> getGiftCardFAQList();

    /**
     * A parameterless GET for the default colors.
     */
    @GET("api/giftCards/defaultColors")
    setContentPadding<GiftCardDefaultColorsListResponse> getGiftCardsDefaultColors();

    /**
     * The enum is string-converted into the type query. A null leaves the parameter out.
     */
    @GET("api/giftCards/getIntroAnimation")
    setContentPadding<GiftCardIntroAnimationResponse> getGiftCardIntroAnimation(
            @Query("type") AnimationType animationType
    );

    /**
     * A GET whose BaseOutput status is the whole answer.
     */
    @GET("api/giftCards/wishCard/canCreate")
    setContentPadding<BaseOutput> getGiftCardCreateStatus();

    /**
     * The v1 add path. addWishCardPayTel posts the same body to the v2 path.
     */
    @POST("api/giftCards/wishCard/add")
    setContentPadding<AddWishCardResponse> addWishCard(@Body AddWishCardRequest wishCard);

    /**
     * Same request and response types as addWishCard, under the v2 path.
     */
    @POST("api/v2/giftCards/wishCard/add")
    setContentPadding<AddWishCardResponse> addWishCardPayTel(@Body AddWishCardRequest wishCard);

    /**
     * The method name says user, but the path checks activation for one wish card id.
     */
    @GET("api/giftCards/wishCard/canActivate/{wishCardId}")
    setContentPadding<BaseOutput> checkUser(@Path("wishCardId") String wishCardId);

    /**
     * Reuses the parameter name wishCard for a thank-you card request body.
     */
    @POST("api/giftCards/thankYou/add")
    setContentPadding<AddThankYouCardResponse> addThankYouCard(@Body AddThankYouCardRequest wishCard);

    /**
     * amount goes through the string converter, by default BigDecimal.toString. That keeps the
     * scale, so 10.50 is sent as 10.50, and some values give exponent form such as 1E+3. The POST
     * has only query parameters, so its body is empty.
     */
    @POST("api/payments/link/generate")
    setContentPadding<GeneratePaymentLinkResponse> generatePaymentLink(
        @Query("wishCardId") String wishCardId,
        @Query("amount")     BigDecimal amount
    );

    /**
     * The v2 twin of generatePaymentLink, with identical parameters.
     */
    @POST("api/v2/payments/link/generate")
    setContentPadding<GeneratePaymentLinkResponse> generatePaymentLinkPayTel(
        @Query("wishCardId") String wishCardId,
        @Query("amount")     BigDecimal amount
    );

    /**
     * The phone number is sent in a body object, not in the query.
     */
    @POST("api/giftCards/wishCard/setPhoneNumber")
    setContentPadding<BaseOutput> setPhoneNumber(@Body GiftCardEditPhoneInput giftCardEditPhoneInput);

    /**
     * Activation input is the POST body.
     */
    @POST("api/giftCards/wishCard/activate")
    setContentPadding<GiftCardActivationOutput> activateGiftCard(@Body ActivateInput input);

    /**
     * The card id is wrapped in a body object.
     */
    @POST("api/giftCards/wishCard/claim")
    setContentPadding<BaseOutput> claimCard(
        @Body WishCardIdInput wishCardIdInput
    );

    /**
     * Same body type as claimCard. The reply carries send-code details.
     */
    @POST("api/giftCards/wishCard/sendCode")
    setContentPadding<SendCodeOutput> sendActivationCode(
        @Body WishCardIdInput wishCardIdInput
    );

    /**
     * The wish card id is in the path and the order details are in the body, so both must be
     * non-null.
     */
    @POST("api/giftCards/wishCard/notifyPaymentMade/{wishCardId}")
    setContentPadding<BaseOutput> paymentOrderSet(
        @Path("wishCardId") String wishCardId,
        @Body PaymentOrderRequest paymentOrderRequest
    );

    /**
     * The v7 wallet banners. They share the BannerListOutput model with the cashback banners.
     */
    @GET("api/v7/loyaltyProgram/banner/list")
    setContentPadding<BannerListOutput> getWalletBannerListV7();

    /**
     * The v2 cashback banners, in the same model as the wallet banners.
     */
    @GET("api/v2/cashback/bannerList")
    setContentPadding<BannerListOutput> getCashbackBannerList();

    /**
     * A POST with a path id only and an empty body.
     */
    @POST("api/giftCards/wishCard/notifySentToRecipient/{wishCardId}")
    setContentPadding<BaseOutput> notifySentToRecipient(@Path("wishCardId") String wishCardId);

    /**
     * A plain DELETE with no body. The id is carried in the path.
     */
    @DELETE("api/giftCards/wishCard/delete/{wishCardId}")
    setContentPadding<BaseOutput> deleteGiftCard(
        @Path("wishCardId") String giftCardId
    );

    /**
     * Registers a predefined card through the POST body.
     */
    @POST("api/v4/loyaltyProgram/registerPredefinedVirtualCard")
    setContentPadding<VirtualizationRegisterCardOutput> registerPredefinedVirtualCard(
        @Body    VirtualizationRegisterPredefinedCardInput virtualCardRegisterPredefinedInput
    );

    /**
     * The custom card counterpart. It returns the same output type.
     */
    @POST("api/v4/loyaltyProgram/registerCustomVirtualCard")
    setContentPadding<VirtualizationRegisterCardOutput> registerCustomVirtualCard(
        @Body    VirtualizationRegisterCustomCardInput virtualCardRegisterCustomInput
    );

    /**
     * A v6 path. Its neighbors use v4, v5 and v7.
     */
    @GET("api/v6/loyaltyProgram/user/availablePredefinedVirtualPrograms")
    setContentPadding<AvailableVirtualProgramsOutput> getAvailablePredefinedVirtualPrograms();

    /**
     * The id is required in the path.
     */
    @GET("api/v7/loyaltyProgram/predefinedVirtualCard/{id}")
    setContentPadding<PredefinedVirtualCardOutput> getPredefinedVirtualCardDetails(
        @Path("id") String predefinedVirtualCardId
    );

    /**
     * Wraps the custom card model in the generic BaseDataOutput.
     */
    @GET("api/v7/loyaltyProgram/customVirtualCard/{id}")
    setContentPadding<BaseDataOutput<CustomVirtualCardModel>> getCustomVirtualCardDetails(
        @Path("id") String customVirtualCardProgramId
    );

    /**
     * The loyalty program id fills the path.
     */
    @GET("api/v7/loyaltyProgram/program/{id}")
    setContentPadding<LoyaltyProgramGetOutput> getProgramDetails(
        @Path("id") String loyaltyProgramId
    );

    /**
     * Same request and response types as migrateStamp. Only the path differs.
     */
    @POST("api/v7/loyaltyProgram/stamps/add")
    setContentPadding<LoyaltyAddStampResponse> addStamp(@Body LoyaltyAddStampRequest loyaltyAddStampRequest);

    /**
     * Migration posts the add-stamp request shape.
     */
    @POST("api/v7/loyaltyProgram/stamps/migrate")
    setContentPadding<LoyaltyAddStampResponse> migrateStamp(@Body LoyaltyAddStampRequest loyaltyAddStampRequest);

    /**
     * Optional coordinate headers plus the program id query.
     */
    @GET("api/v4/loyaltyProgram/maps/locations")
    getContentPaddingTop<LocationsOutput> getProgramLocations(@Header("Latitude") String latitude,
                                              @Header("Longitude") String longitude,
                                              @Query("id") String loyaltyProgramId);
    /**
     * The location-free overload. Only the id query is sent.
     */
    @GET("api/v4/loyaltyProgram/maps/locations")
    getContentPaddingTop<LocationsOutput> getProgramLocations(@Query("id") String loyaltyProgramId);

    /**
     * The quote characters in the part name make Retrofit write the Content-Disposition as
     * form-data; name="file"; filename="file.jpg". Every upload is therefore labeled file.jpg, and
     * Retrofit also adds a binary transfer-encoding header. The query key here is uploadImageType.
     */
    @POST("api/giftCards/image/upload")
    @Multipart
    setContentPadding<UploadGiftCardImageResponse> uploadGiftCardImage(
            @Query("uploadImageType") GiftCardImageType imageType,
            @Part("file\"; filename=\"file.jpg")
            MotionEffect file
    );

    /**
     * Same part trick as uploadGiftCardImage, but the query key is imageType and imageKey is
     * added.
     */
    @POST("api/giftCards/image/encrypted/upload")
    @Multipart
    setContentPadding<UploadGiftCardImageResponse> uploadGiftCardEncryptedImage(
            @Query("imageType") GiftCardImageType imageType,
            @Query("imageKey")  String imageKey,
            @Part("file\"; filename=\"file.jpg")
            MotionEffect file
    );

    /**
     * Same file.jpg part naming. cardId and the enum image type go in the query.
     */
    @POST("api/v5/loyaltyProgram/update/customVirtualCardImage")
    @Multipart
    setContentPadding<VirtualizationCardImageUploadOutput> uploadCustomCardImage(
            @Query("cardId")                    String cardId,
            @Query("imageType")                 VirtualizationCardImageType imageType,
            @Part("file\"; filename=\"file.jpg") MotionEffect file
    );

    /**
     * The enum is string-converted. A null filterText leaves it out.
     */
    @GET("api/discounts/count")
    getContentPaddingTop<DiscountsCountOutput> getDiscountsCount(
        @Query("discountListType")  DiscountListType discountListType,
        @Query("filterText")        String filterText
    );

    /**
     * Both ids are optional query parameters.
     */
    @GET("api/discounts/shoppingMallDiscountsForMap")
    setContentPadding<MapDiscountsOutput> getMallDiscountsForMap(
        @Query("shoppingMallId")      String shoppingMallId,
        @Query("brandId")             String brandId
    );

    /**
     * The location-free overload. Paging and filter are in the query.
     */
    @GET("api/v2/discounts")
    getContentPaddingTop<DiscountListOutput> getDiscountsList(
        @Query("pageSize")                  Integer pageSize,
        @Query("requestContinuation")       String requestContinuation,
        @Query("filterListInput")           FilterInput filter
    );

    /**
     * The coordinate overload. Null coordinates reproduce the request above.
     */
    @GET("api/v2/discounts")
    getContentPaddingTop<DiscountListOutput> getDiscountsList(
            @Header("Latitude")                 String latitude,
            @Header("Longitude")                String longitude,
            @Query("pageSize")                  Integer pageSize,
            @Query("requestContinuation")       String requestContinuation,
            @Query("filterListInput")           FilterInput filter
    );

    /**
     * The v3 list returns a grouped model, unlike the v2 list.
     */
    @GET("api/v3/discounts")
    getContentPaddingTop<DiscountGroupedListOutput> getDiscountsListV3(
            @Query("pageSize")                  Integer pageSize,
            @Query("requestContinuation")       String requestContinuation,
            @Query("filterListInput")           FilterInput filter
    );

    /**
     * Adds coordinate headers to the v3 list.
     */
    @GET("api/v3/discounts")
    getContentPaddingTop<DiscountGroupedListOutput> getDiscountsListV3(
            @Header("Latitude")                 String latitude,
            @Header("Longitude")                String longitude,
            @Query("pageSize")                  Integer pageSize,
            @Query("requestContinuation")       String requestContinuation,
            @Query("filterListInput")           FilterInput filter
    );

    /**
     * The v1 targeted list. The v3 variant posts the same input.
     */
    @POST("api/discounts/targeted")
    getContentPaddingTop<DiscountTargetedOutput> getDiscountTargetedList(@Body DiscountTargetedInput input);

    /**
     * Same DiscountTargetedInput body, but the v3 output type.
     */
    @POST("api/v3/discounts/targeted")
    getContentPaddingTop<DiscountTargetedOutputV3> getDiscountTargetedListV3(@Body DiscountTargetedInput input);

    /**
     * A parameterless GET for the regulation documents.
     */
    @GET("api/giftCards/getRegulationDocuments")
    setContentPadding<RegulationDocumentsOutput> getRegulationDocuments();

    /**
     * A parameterless GET for the sticker links.
     */
    @GET("api/giftCards/getStickerLinks")
    setContentPadding<StickersOutput> getStickerLinks();

    /**
     * Lists foodcourt brands for one program id.
     */
    @GET("api/v7/loyaltyProgram/foodcourt/brands/list/{id}")
    setContentPadding<FoodcourtBrandsListOutput> getRewardListForLoyaltyProgram(@Path("id") String loyaltyProgramId);

    /**
     * Both path ids are required. The raw JsonObject leaves parsing to the caller.
     */
    @GET("api/v7/loyaltyProgram/foodcourt/brand/rewards/{programId}/{brandId}")
    setContentPadding<JsonObject> getRewardsForLoyaltyProgramSingleBrand(@Path("programId") String loyaltyProgramId, @Path("brandId") String brandId);

    /**
     * Returns a raw JsonObject for one receipt program.
     */
    @GET("api/v8/loyaltyProgram/receipt/rewards/{programId}")
    setContentPadding<JsonObject> getRewardsForReceiptProgramSingleBrand(@Path("programId") String loyaltyProgramId);

    /**
     * Same path as getCashbackGroupedEverBrands, plus a string-converted filter query.
     */
    @GET("api/brands/groupedCashbackEver")
    setContentPadding<CashbackBrandOutput> getReceiptBrands(
        @Query("filterListInput")         FilterInput filterListInput
    );

    /**
     * The unfiltered call on the groupedCashbackEver path.
     */
    @GET("api/brands/groupedCashbackEver")
    setContentPadding<CashbackBrandOutput> getCashbackGroupedEverBrands();

    /**
     * The enum and value go in the query. A null filterValue drops it.
     */
    @GET("api/receipts/list")
    setContentPadding<ReceiptListOutput> getReceiptList(
        @Query("filterType")        ReceiptFilterType filterType,
        @Query("filterValue")       String filterValue
    );

    /**
     * The receipt data is the POST body.
     */
    @POST("api/v7/loyaltyProgram/receipt/save")
    setContentPadding<LoyaltyReceiptOutput> saveReceipt(@Body ReceiptSaveInput receiptSaveInput);

    /**
     * Uses the same file.jpg part naming as the image uploads. cardId goes in the query.
     */
    @POST("api/v7/loyaltyProgram/receipt/upload")
    @Multipart
    setContentPadding<ReceiptUploadOutput> uploadReceipt(
        @Query("cardId")          String cardId,
        @Part("file\"; filename=\"file.jpg") MotionEffect file
    );

    /**
     * Personal data is fetched by POST, with the selector in the body.
     */
    @POST("api/paymentCards/personalData/get")
    setContentPadding<GetUserPaymentDataResponse> getUserPersonalData(@Body GetUserPaymentDataInput getUserPaymentDataInput);

    /**
     * Retrofit percent-encodes the phone number, so a leading '+' is sent as %2B. The body is
     * empty.
     */
    @POST("api/giftCards/validatePhoneNumber")
    setContentPadding<GiftCardPhoneValidationResponse> validatePhoneNumber(@Query("phoneNumber") String phoneNumber);

    /**
     * The verification data is the POST body.
     */
    @POST("api/giftCards/wishCard/sendPersonalData")
    setContentPadding<BaseOutput> sendUserPersonalData(@Body SendUserVerificationDataInput sendUserVerificationDataInput);

    /**
     * Starts a PIN change from the body input.
     */
    @POST("api/paymentCards/debitCard/pin/requestChange")
    setContentPadding<RequestPinChangeOutput> requestPinChange(@Body RequestPinChangeInput requestPinChangeInput);

    /**
     * Sends the SMS code request as a body.
     */
    @POST("api/paymentCards/debitCard/pin/sendSmsCode")
    setContentPadding<BaseOutput> sendPinPhoneVerificationSmsCode(@Body PinVerificationSendCodeInput phoneVerificationSendCodeInput);

    /**
     * Verifies the SMS code from the body input.
     */
    @POST("api/paymentCards/debitCard/pin/verifySmsCode")
    setContentPadding<PinPhoneVerificationOutput> verifyPinSmsCode(@Body PinVerificationVerifyCodeInput phoneVerificationVerifyCodeInput);

    /**
     * The new PIN travels in the POST body.
     */
    @POST("api/paymentCards/debitCard/pin/set")
    setContentPadding<BaseOutput> setPin(@Body GiftCardSetPinRequest giftCardSetPinRequest);

    /**
     * functionalityCode in the query selects the check.
     */
    @GET("api/users/securityPhoneNumber/isSet")
    setContentPadding<UserSecurityPhoneNumberOutput> getUserPhoneNumber(@Query("functionalityCode") String functionalityCode);

    /**
     * The phone number is the POST body.
     */
    @POST("api/users/securityPhoneNumber/confirm")
    setContentPadding<BaseOutput> confirmUserPhoneNumber(@Body UserConfirmPhoneNumber userConfirmPhoneNumber);

    /**
     * The SMS code is the POST body.
     */
    @POST("api/users/securityPhoneNumber/set")
    setContentPadding<BaseOutput> confirmUserSmsCode(@Body UserConfirmSmsCode userConfirmSmsCode);

    /**
     * Both primitive ints are always sent, so page 0 is sent as pageIndex=0.
     */
    @GET("api/brands/personalized/cashback")
    setContentPadding<CashbackBrandsListOutput> getPeronalizedCaskbackBrands(
        @Query("pageSize")      int pageSize,
        @Query("pageIndex")     int pageIndex
    );

    /**
     * Three declarations share this path. This one returns getContentPaddingTop with searchText
     * only.
     */
    @GET("api/search/suggest")
    getContentPaddingTop<SearchSuggestOutput> getSearchSuggest(
        @Query("searchText") String searchText
    );

    /**
     * Identical request to getSearchSuggest, with the setContentPadding wrapper.
     */
    @GET("api/search/suggest")
    setContentPadding<SearchSuggestOutput> getSearchSuggestRx2(
        @Query("searchText") String searchText
    );

    /**
     * Adds the contextType enum query and returns a different result model.
     */
    @GET("api/search/suggest")
    setContentPadding<SearchSuggestResultOutput> getSearchSuggestSingle(
        @Query("searchText") String searchText,
        @Query("contextType") SearchContextType searchContextType
    );

    /**
     * Only the context enum is sent.
     */
    @GET("api/search/popularSuggestions")
    setContentPadding<PopularSuggestionsOutput> getSearchPopularSuggestions(
        @Query("contextType") SearchContextType searchContextType
    );

    /**
     * A POST with no body.
     */
    @POST("api/users/sendValidationEmail")
    setContentPadding<BaseOutput> sendValidationEmail();

    /**
     * Unlinking is a bodiless POST.
     */
    @POST("api/users/bankUnlinking")
    setContentPadding<BankUserUnlinkOutput> removeBankUserLink();

    /**
     * Posts the MilleUser model as the body.
     */
    @POST("api/users/confirmBankLinking")
    setContentPadding<BankUserConfirmationOutput> confirmBankUserLink(@Body MilleUser milleUser);

    /**
     * bankToken is sent in the query string.
     */
    @GET("api/users/byBankToken")
    setContentPadding<GetUserByTokenOutput> getMilleUserData(@Query("bankToken") String bankToken);

    /**
     * A parameterless GET for observed brand details.
     */
    @GET("api/brands/observedBrandDetailsList")
    getContentPaddingTop<ObservedBrandsDetailsOutput> getObservedBrandsDetails();

    /**
     * The path says personalized, but the output is ObservedBrandsListOutput.
     */
    @GET("api/brands/personalized")
    setContentPadding<ObservedBrandsListOutput> getObservedList();

    /**
     * Only the brand id is sent.
     */
    @GET("api/v3/brands/{id}/details")
    getContentPaddingTop<BrandDetailsOutput> getBrandDetails(@Path("id") String brandId);

    /**
     * Adds the optional shoppingMallId query to the same path.
     */
    @GET("api/v3/brands/{id}/details")
    setContentPadding<BrandDetailsOutput> getBrandDetailsRx2(
        @Path("id") String brandId,
        @Query("shoppingMallId") String shoppingMallId
    );

    /**
     * The parameterless overload targets the geolocated path, not the v3 path.
     */
    @GET("api/shoppingMalls/geolocated")
    getContentPaddingTop<ShoppingMallsOutput> getShoppingMalls();

    /**
     * The filter object is string-converted into one query value.
     */
    @GET("api/v3/shoppingMalls")
    getContentPaddingTop<ShoppingMallsOutput> getShoppingMalls(
        @Query("filterListInput")       ShoppingMallsInput shoppingMallFilterInput
    );

    /**
     * Same path as getShoppingMallDetails, with the other result wrapper.
     */
    @GET("api/shoppingMalls/{id}/details")
    getContentPaddingTop<ShoppingMallDetailsOutput> getShoppingMallDetailsRx1(@Path("id") String shoppingMallId);

    /**
     * The setContentPadding twin of the details call.
     */
    @GET("api/shoppingMalls/{id}/details")
    setContentPadding<ShoppingMallDetailsOutput> getShoppingMallDetails(@Path("id") String shoppingMallId);

    /**
     * A parameterless GET for the mall filters.
     */
    @GET("api/shoppingMallFilters")
    getContentPaddingTop<ShoppingMallFilterListOutput> getShoppingMallFilters();

    /**
     * Both parameters go in the query, the enum converted to a string.
     */
    @GET("api/cashback/validateComplaintCreation")
    setContentPadding<CashbackValidateComplaintOutput> validateComplaint(
            @Query("transactionId") String transactionId,
            @Query("complaintType") CashbackComplaintType type
    );

    /**
     * Returns the untyped lambda$connect$0. The campaign input is the body.
     */
    @POST("api/users/UserCampaignSet")
    lambda$connect$0 reportCampaign(@Body UserCampaignSetInput userCampaignSetInput);

    /**
     * A bodiless POST. The capitalized segment must be kept exactly.
     */
    @POST("api/cashbackCommands/OnBoard")
    setContentPadding<BaseOutput> reportCashbackOnBoardOpen();

    /**
     * A bodiless POST that reports the shopping-list onboarding.
     */
    @POST("api/shoppingList/onboarding/set")
    setContentPadding<BaseOutput> reportShoppingListsOnBoardOpen();

    /**
     * A bodiless POST with a required path id.
     */
    @POST("api/giftCards/wishCard/notifyVerificationStarted/{wishCardId}")
    setContentPadding<BaseOutput> notifyVerificationStarted(@Path("wishCardId") String wishCardId);

    /**
     * The print input is the POST body, and the result is untyped.
     */
    @POST("api/giftCards/wishCard/sendEmail")
    lambda$connect$0 sendGiftCardMail(@Body WishCardPrintInput wishCardPrintInput);

    /**
     * Holds a static helper that stands in for a default argument value, since a Java interface
     * method cannot declare one.
     */
    final class DefaultArgs
    {
        // Helper functions for default arguments

        public static setContentPadding getDiscountDetailsV4Default(GoodieRestService $this, OfferType offerType, String discountId, String shoppingMallId, String searchText, String advertiserID, int $mask, Object $marker) {
            // The mask has one bit per parameter. 0x10 is bit 4, the fifth parameter advertiserID.
            // A mask of 0x10 sets it to null, while a mask of 0 keeps the passed value. Other bits
            // are ignored.
            if (($mask & 0x10) != 0) {
                // A null here makes Retrofit leave out the AdvertiserID header.
                advertiserID = null;
            }
            // Any non-null marker is refused.
            if ( $marker != null ) {
                // Fails before any request is made.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDiscountDetailsV4");
            } else {
                // Calls the Retrofit method on the given instance with the resolved arguments.
                return $this.getDiscountDetailsV4(offerType, discountId, shoppingMallId, searchText, advertiserID);
            }
        }
    }
}
