/*
 * Declares the HTTP contract between the app's data layer and its back-end. Each abstract method
 * maps one verb and relative path to typed request parameters and a typed response model, and
 * Retrofit generates the implementation at runtime from the annotations. Methods are grouped into
 * feature regions such as authorization, malls, discounts, cashback, gift cards, loyalty programs
 * and search. Several endpoints are declared twice, once returning Observable and once returning
 * Single, so callers written against either wrapper reach the same URL. The interface holds no
 * state of its own: the base URL, converters and anything applied to every request come from the
 * Retrofit instance that creates it. The nested DefaultImpls class lets callers of
 * getDiscountDetailsV4 leave the advertiser header unset.
 */
package pl.ixvenia.datasource.api;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import o.Completable;
import o.ContextType;
import o.GlobalSearchInput;
import o.JsonResponse;
import o.Observable;
import o.PopularSuggestionsOutput;
import o.RequestBody;
import o.ResponseBody;
import o.SearchSuggestSingleOutput;
import o.Single;

import pl.ixvenia.datasource.model.core.IntroType;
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
import pl.ixvenia.datasource.model.request.ContactFormInput;
import pl.ixvenia.datasource.model.request.DeleteVirtualCardInput;
import pl.ixvenia.datasource.model.request.DiscountGroupedListInput;
import pl.ixvenia.datasource.model.request.DiscountIdInput;
import pl.ixvenia.datasource.model.request.DiscountTargetedInput;
import pl.ixvenia.datasource.model.request.FavouriteDiscountInput;
import pl.ixvenia.datasource.model.request.NewsletterSubscribeInput;
import pl.ixvenia.datasource.model.request.NotificationSetInput;
import pl.ixvenia.datasource.model.request.NotificationsRegistrationInput;
import pl.ixvenia.datasource.model.request.ObservedBrandInput;
import pl.ixvenia.datasource.model.request.OpeningNotificaitonInput;
import pl.ixvenia.datasource.model.request.PasswordValidateInput;
import pl.ixvenia.datasource.model.request.PersonalizationAnswerInput;
import pl.ixvenia.datasource.model.request.PersonalizationStartInput;
import pl.ixvenia.datasource.model.request.RateFormInput;
import pl.ixvenia.datasource.model.request.RegistrationViaMailInput;
import pl.ixvenia.datasource.model.request.SetTutorialStatusInput;
import pl.ixvenia.datasource.model.request.ShoppingListDeleteTaggedImageInput;
import pl.ixvenia.datasource.model.request.ShoppingListSaveTaggedImageInput;
import pl.ixvenia.datasource.model.request.ShoppingMallObserveInput;
import pl.ixvenia.datasource.model.request.ShoppingMallsInput;
import pl.ixvenia.datasource.model.request.UpdateVirtualCardDataInput;
import pl.ixvenia.datasource.model.request.UserCampaignSetInput;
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
import pl.ixvenia.datasource.model.response.AuthorizationKeyGetResponse;
import pl.ixvenia.datasource.model.response.AuthorizationKeyGetType;
import pl.ixvenia.datasource.model.response.AuthorizationKeyNegotiateResponse;
import pl.ixvenia.datasource.model.response.AuthorizationKeySendRequest;
import pl.ixvenia.datasource.model.response.AvailableLoyaltyAndFoodcourtProgramsOutput;
import pl.ixvenia.datasource.model.response.BankUserConfirmationOutput;
import pl.ixvenia.datasource.model.response.BankUserUnlinkOutput;
import pl.ixvenia.datasource.model.response.BlogSettingsOutput;
import pl.ixvenia.datasource.model.response.BrandListResponse;
import pl.ixvenia.datasource.model.response.Comment;
import pl.ixvenia.datasource.model.response.DiscountListType;
import pl.ixvenia.datasource.model.response.FilteredCategoriesType;
import pl.ixvenia.datasource.model.response.GetServerTimeOutput;
import pl.ixvenia.datasource.model.response.GetUserByTokenOutput;
import pl.ixvenia.datasource.model.response.InboxNotificationListOutput;
import pl.ixvenia.datasource.model.response.MilleUser;
import pl.ixvenia.datasource.model.response.NotificationSettingsInput;
import pl.ixvenia.datasource.model.response.NotificationSettingsOutput;
import pl.ixvenia.datasource.model.response.OfferType;
import pl.ixvenia.datasource.model.response.OrderedFlyerDetailsInput;
import pl.ixvenia.datasource.model.response.OrderedFlyerDetailsOutput;
import pl.ixvenia.datasource.model.response.RegisteredProgramsOfflineOutput;
import pl.ixvenia.datasource.model.response.SpecialEvent;
import pl.ixvenia.datasource.model.response.UnreadNotificationsCountOutput;
import pl.ixvenia.datasource.model.response.WalletSectionsEntity;
import pl.ixvenia.datasource.model.response.cardvirtualization.AvailableVirtualProgramsOutput;
import pl.ixvenia.datasource.model.response.cardvirtualization.CustomVirtualCardModel;
import pl.ixvenia.datasource.model.response.cardvirtualization.PredefinedVirtualCardOutput;
import pl.ixvenia.datasource.model.response.cardvirtualization.VirtualizationCardImageType;
import pl.ixvenia.datasource.model.response.cardvirtualization.VirtualizationCardImageUploadOutput;
import pl.ixvenia.datasource.model.response.cardvirtualization.VirtualizationRegisterCardOutput;
import pl.ixvenia.datasource.model.response.cardvirtualization.VirtualizationRegisterCustomCardInput;
import pl.ixvenia.datasource.model.response.cardvirtualization.VirtualizationRegisterPredefinedCardInput;
import pl.ixvenia.datasource.model.response.consent.ConsentSaveInput;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentScreenType;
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
import pl.ixvenia.datasource.model.response.onboarding.OnboardingDataItem;
import pl.ixvenia.datasource.model.response.onboarding.UnseenOnboardings;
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
import pl.ixvenia.datasource.model.response.output.CategoriesOutput;
import pl.ixvenia.datasource.model.response.output.CategoryBrandGroupedOutput;
import pl.ixvenia.datasource.model.response.output.CategoryListOutput;
import pl.ixvenia.datasource.model.response.output.CommentCreateOutput;
import pl.ixvenia.datasource.model.response.output.CommentsOutput;
import pl.ixvenia.datasource.model.response.output.ConsentListOutput;
import pl.ixvenia.datasource.model.response.output.ContactFormItemOutput;
import pl.ixvenia.datasource.model.response.output.ContactRateOutput;
import pl.ixvenia.datasource.model.response.output.ContactSendOutput;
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
import pl.ixvenia.datasource.model.response.output.GeopointsOutput;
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
import pl.ixvenia.datasource.model.response.output.RegistrationAssetsOutput;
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

public interface GoodieRestService {

    // region AUTHORIZATION

    // get onboarding data of the given type
    @GET("api/assets/onboarding/{onboardingType}")
    Single<OnboardingDataItem> getOnboarding(@Path("onboardingType") String onboardingType);

    // get a list of unseen onboarding screens to show to the user
    @GET("api/assets/onboarding/list")
    Single<UnseenOnboardings> getUnseenOnboardings();

    // notify about onboarding screen being seen
    @POST("api/assets/onboarding/{onboardingId}")
    Single<BaseOutput> notifyOnboardingSeen(@Path("onboardingId") String onboardingId);

    // get a list of all brands to select interesting ones
    @GET("api/brands/onboardingBrandList")
    Single<BrandListResponse> getOnboardingBrands();

    // send user's user action
    @POST("api/users/userAction")
    Single<BaseOutput> sendUserAction(@Body UserActionInput userActionInput);

    // login user
    @FormUrlEncoded
    @POST("token")
    Single<LoginOutput> loginUserRx2(@Field("grant_type") String grantType,
                               @Field("scope") String scope,
                               @Field("username") String username,
                               @Field("password") String password,
                               @Field("client_Id") String clientId,
                               @Field("instanceId") String instanceId);

    // refresh the access token
    @FormUrlEncoded
    @POST("token")
    Observable<LoginOutput> refreshToken(@Field("grant_type") String grantType,
                                         @Field("refresh_token") String refreshToken,
                                         @Field("client_Id") String clientId,
                                         @Field("instanceId") String instanceId);

    /**
     * One of three methods sharing this GET. They differ only in return wrapper and, for
     * getUserWithToken, in an explicit Authorization header.
     */
    @GET("api/v2/users/get")
    Observable<UserGetOutput> getUser();

    /**
     * Single-returning twin of getUser. The request built from the annotations is the same, so the
     * server cannot tell the two apart.
     */
    @GET("api/v2/users/get")
    Single<UserGetOutput> getUserRx2();

    /**
     * The caller supplies the entire Authorization header value for this one request, including
     * any scheme prefix, because Retrofit sends the string verbatim. A null token drops the
     * header, and the call then matches getUserRx2.
     */
    @GET("api/v2/users/get")
    Single<UserGetOutput> getUserWithToken(@Header("Authorization") String token);

    /**
     * Takes no arguments and returns InstanceIdOutput. The login and refresh form fields named
     * instanceId take a string the caller supplies.
     */
    @GET("api/users/getinstanceid")
    Single<InstanceIdOutput> getInstanceId();

    /**
     * Device capability flags travel as request headers rather than in a query or body. Each is a
     * String, so the caller chooses the textual form, for example "true" or "false". A null
     * argument drops only that one header.
     */
    @GET("api/common/app/info")
    Observable<AppInfoOutput> getAppInfo(@Header("User-Agent") String userAgent,
                                         @Header("BluetoothEnabled") String bluetoothEnabled,
                                         @Header("UntrustedSourceEnabled") String untrustedSourceEnabled,
                                         @Header("HceEnabled") String hceEnabled,
                                         @Header("RoutedEnabled") String routedEnabled,
                                         @Header("NfcEnabled") String nfcEnabled,
                                         @Header("NotificationsEnabled") String notificationsEnabled,
                                         @Header("PackageSource") String packageSource);

    /**
     * HEAD request: the response has no body, which fits the Completable return with no output
     * model. All reported data rides in headers, including two that getAppInfo does not send.
     */
    @HEAD("api/users/appInfoSet")
    Completable setAppInfo(@Header("User-Agent") String userAgent,
                                         @Header("BluetoothEnabled") String bluetoothEnabled,
                                         @Header("UntrustedSourceEnabled") String untrustedSourceEnabled,
                                         @Header("HceEnabled") String hceEnabled,
                                         @Header("RoutedEnabled") String routedEnabled,
                                         @Header("NfcEnabled") String nfcEnabled,
                                         @Header("NotificationsEnabled") String notificationsEnabled,
                                         @Header("PackageSource") String packageSource,
                                         @Header("AppsFlyerId") String appsFlyerId,
                                         @Header("Aie") String aie);

    @POST("api/users/securityPhoneNumber/set")
    Single<BaseOutput> confirmUserSmsCode(@Body UserConfirmSmsCode userSmsCode);

    @POST("api/users/securityPhoneNumber/confirm")
    Single<BaseOutput> confirmUserPhoneNumber(@Body UserConfirmPhoneNumber userPhoneNumber);

    /**
     * The functionalityCode query selects what the check applies to. Passing null leaves the
     * parameter out of the URL entirely.
     */
    @GET("api/users/securityPhoneNumber/isSet")
    Single<UserSecurityPhoneNumberOutput> getUserPhoneNumber(@Query("functionalityCode") String functionalityCode);

    // generate a link to get a new password from api back-end
    @POST("api/users/generatePasswordReset")
    Single<RequestResetPasswordOutput> requestResetPassword(@Query(value = "email", encoded = true) String email);

    /**
     * Replies with UserGetOutput, the same model getUser returns, so the updated user is available
     * from this response without a second GET.
     */
    @POST("api/users/update")
    Observable<UserGetOutput> updateUser(@Body UserUpdateInput userUpdateInput);

    /**
     * Unlike updateUser and changeUsersPassword, this reply is a dedicated UserEmailChangeOutput,
     * not the full user model.
     */
    @POST("api/users/emailChange")
    Single<UserEmailChangeOutput> changeUsersEmail(@Body UserEmailChangeInput userEmailChangeInput);

    /**
     * Also replies with UserGetOutput, so a password change hands back the same user model as
     * updateUser.
     */
    @POST("api/users/passwordChange")
    Observable<UserGetOutput> changeUsersPassword(@Body UserPasswordChangeInput userPasswordChangeInput);

    /**
     * Posts the candidate password in a body model rather than a query, which keeps it out of the
     * request URL.
     */
    @POST("api/users/passwordValidate")
    Single<PasswordValidateOutput> validatePassword(@Body PasswordValidateInput passwordValidateInput);

    /**
     * Returns an Observable of BaseOutput and carries the tutorial state in
     * SetTutorialStatusInput.
     */
    @POST("api/users/tutorialStatusSet")
    Observable<BaseOutput> updateTutorialStatus(@Body SetTutorialStatusInput setTutorialStatusInput);

    /**
     * Completable return: only success or failure reaches the caller, and no response model is
     * parsed.
     */
    @POST("api/users/UserCampaignSet")
    Completable reportCampaign(@Body UserCampaignSetInput userCampaignSetInput);

    // get user data by a bank token
    @GET("api/users/byBankToken")
    Single<GetUserByTokenOutput> getMilleUserData(@Query("bankToken") String bankToken);

    // confirm linking the user with a bank account
    @POST("api/users/confirmBankLinking")
    Single<BankUserConfirmationOutput> confirmBankUserLink(@Body MilleUser milleUserInput);

    // register a user via e-mail
    @POST("api/users/create")
    Single<RegistrationViaMailOutput> registerUserViaMailRx2(@Body RegistrationViaMailInput user);

    // get registration assets from api back-end
    @GET("api/assets/registration/get")
    Single<RegistrationAssetsOutput> getRegistrationAssets(@Query("registrationType") IntroType registrationType,
                                                           @Query("valueId") String valueId);

    /**
     * The answer model goes in the body. Nothing in this interface enforces an order between this
     * call and askForPersonalizationQuestions.
     */
    @POST("api/users/personalization")
    Observable<PersonalizationAnswerOutput> sendPersonalizationAnswer(@Body PersonalizationAnswerInput personalizationAnswerInput);

    /**
     * Posts to the startpersonalization path and returns the question set as
     * PersonalizationStartOutput.
     */
    @POST("api/users/startpersonalization")
    Observable<PersonalizationStartOutput> askForPersonalizationQuestions(@Body PersonalizationStartInput personalizationStartInput);

    /**
     * Returns NotificationSetOutput rather than BaseOutput, unlike the inbox settings endpoint
     * further down.
     */
    @POST("api/users/notificationSet")
    Observable<NotificationSetOutput> postNotificationSet(@Body NotificationSetInput notificationSetInput);

    /**
     * The wallet gift-card sections come back as WalletSectionsEntity, the same type
     * getRegisteredPrograms returns for online user cards.
     */
    @GET("api/userCards/giftcards")
    Single<WalletSectionsEntity> getGiftCards();

    /**
     * Archived user cards use their own section model, GiftCardArchiveSectionsOutput.
     */
    @GET("api/userCards/archives")
    Single<GiftCardArchiveSectionsOutput> getUserCardsArchives();

    /**
     * Sits in the authorization region but reads the v2 cashback details, which are parsed as
     * CashbackDetails from the cashback feature package.
     */
    @GET("api/v2/cashback/userCashbackDetails")
    Single<CashbackDetails> getUserCashbackDetails();

    /**
     * AuthorizationKeyGetType is an enum sent as a query value. It goes in its string form, which
     * is name() unless toString() is overridden or a string converter is registered.
     */
    @GET("api/authorization/certificate/get")
    Single<AuthorizationKeyGetResponse> getServerPublicCertificate(@Query("certificateType") AuthorizationKeyGetType type);

    // endregion

    // region SHOPPING MALL

    @GET("api/shoppingMalls/{id}/details")
    Single<ShoppingMallDetailsOutput> getShoppingMallDetails(@Path("id") String shoppingMallId);

    @GET("api/shoppingMalls/{id}/details")
    Observable<ShoppingMallDetailsOutput> getShoppingMallDetailsRx1(@Path("id") String shoppingMallId);

    /**
     * Reads the mall's push notification content via the same {id} path template as the details
     * endpoints.
     */
    @GET("api/shoppingMalls/{id}/pushNotification")
    Observable<ShoppingMallNotificationOutput> getShoppingMallNotification(@Path("id") String shoppingMallId);

    /**
     * Observe or unobserve state is carried in the ShoppingMallObserveInput body, not in the path.
     */
    @POST("api/shoppingMalls/observed")
    Observable<BaseOutput> postShoppingMallObserved(@Body ShoppingMallObserveInput shoppingMallObserveInput);

    /**
     * Location overload: Latitude and Longitude go in headers as strings and the category goes in
     * the query. Null coordinates produce exactly the request of the single-argument overload
     * below.
     */
    @GET("api/shoppingMalls/shops")
    Observable<ShopsListOutput> getNearbyShops(@Header("Latitude") String latitude,
                                               @Header("Longitude") String longitude,
                                               @Query("categoryName") String categoryName);

    /**
     * Same endpoint without location headers. A null categoryName makes this a bare GET of
     * api/shoppingMalls/shops.
     */
    @GET("api/shoppingMalls/shops")
    Observable<ShopsListOutput> getNearbyShops(@Query("categoryName") String categoryName);

    /**
     * Parameterless GET returning the additional services list.
     */
    @GET("api/mallAdditionalServices")
    Observable<MallAdditionalServicesOutput> getMallAdditionalServices();

    /**
     * Returns combined mall and brand names in one ShoppingMallSuggestionsOutput.
     */
    @GET("api/shoppingMalls/shoppingMallAndBrandNames")
    Observable<ShoppingMallSuggestionsOutput> getShoppingMallAndBrandNames();

    /**
     * Returns the filter definitions that can be expressed in a ShoppingMallsInput.
     */
    @GET("api/shoppingMallFilters")
    Observable<ShoppingMallFilterListOutput> getShoppingMallFilters();

    /**
     * ShoppingMallsInput is a structured object placed in a single query parameter. What reaches
     * the URL is its string form from the registered string converter, or toString() if none is
     * registered, then URL-encoded.
     */
    @GET("api/v3/shoppingMalls")
    Observable<ShoppingMallsOutput> getShoppingMalls(@Header("Latitude") String latitude,
                                            @Header("Longitude") String longitude,
                                            @Query("filterListInput") ShoppingMallsInput shoppingMallsInput);

    /**
     * Same v3 endpoint without location headers, returning an Observable.
     */
    @GET("api/v3/shoppingMalls")
    Observable<ShoppingMallsOutput> getShoppingMalls(@Query("filterListInput") ShoppingMallsInput shoppingMallsInput);

    /**
     * Identical request to the overload above, but returned as a Single.
     */
    @GET("api/v3/shoppingMalls")
    Single<ShoppingMallsOutput> getShoppingMallsRx2(@Query("filterListInput") ShoppingMallsInput shoppingMallsInput);

    // endregion

    // region DISCOUNT

    @GET("api/discounts/locations")
    Observable<LocationsOutput> getDiscountLocations(@Header("Latitude") String latitude,
                                                     @Header("Longitude") String longitude,
                                                     @Query("discountId") String discountId);

    /**
     * Overload without coordinates. Passing null latitude and longitude to the three-argument
     * version sends the same request.
     */
    @GET("api/discounts/locations")
    Observable<LocationsOutput> getDiscountLocations(@Query("discountId") String discountId);

    /**
     * Parameterless legacy recommendations call. The v3 variant adds pageSize and returns a
     * different output model.
     */
    @GET("api/discounts/recommendations")
    Observable<DiscountRecommendationsOutput> getDiscountRecommendations();

    /**
     * pageSize is a boxed Integer. 20 sends pageSize=20, and null omits the parameter.
     */
    @GET("api/v3/discounts/recommendations")
    Observable<DiscountRecommendationsOutputV3> getDiscountRecommendationsV3(@Query("pageSize") Integer pageSize);

    /**
     * OfferType becomes a path segment through its string form, followed by the discount id. Both
     * are URL-encoded, and a null value for either makes request building fail.
     */
    @GET("api/discounts/{offerType}/{discountId}/recommendations")
    Observable<DiscountRecommendationsOutput> getDiscountRecommendations(@Path("offerType") OfferType offerType,
                                                                         @Path("discountId") String discountId,
                                                                         @Query("pageSize") Integer pageSize);

    /**
     * Global brand recommendations. The overload below narrows them to those related to one brand
     * through the path.
     */
    @GET("api/brands/recommendations")
    Observable<BrandsOutput> getBrandRecommendations(@Query("pageSize") Integer pageSize);

    /**
     * Same pageSize rule as above. brandId is a path segment, so it cannot be null.
     */
    @GET("api/brands/{brandId}/recommendations")
    Observable<BrandsOutput> getBrandRecommendations(@Path("brandId") String brandId,
                                                     @Query("pageSize") Integer pageSize);

    /**
     * Counts discounts for one DiscountListType. Sending a null filterText omits it, so only the
     * list type constrains the count.
     */
    @GET("api/discounts/count")
    Observable<DiscountsCountOutput> getDiscountsCount(@Query("discountListType") DiscountListType discountListType,
                                                       @Query("filterText") String filterText);

    /**
     * requestContinuation is an opaque string the caller passes through for paging. Null leaves it
     * out of the query. filterListInput is sent in its converted string form.
     */
    @GET("api/v2/discounts")
    Observable<DiscountListOutput> getDiscountsList(@Query("pageSize") Integer pageSize,
                                                    @Query("requestContinuation") String requestContinuation,
                                                    @Query("filterListInput") FilterInput filterListInput);

    /**
     * Location-aware overload. The coordinates travel as headers while paging and filter values
     * stay in the query.
     */
    @GET("api/v2/discounts")
    Observable<DiscountListOutput> getDiscountsList(@Header("Latitude") String latitude,
                                                    @Header("Longitude") String longitude,
                                                    @Query("pageSize") Integer pageSize,
                                                    @Query("requestContinuation") String requestContinuation,
                                                    @Query("filterListInput") FilterInput filterListInput);

    /**
     * v3 of the list returns the grouped model, DiscountGroupedListOutput, instead of
     * DiscountListOutput.
     */
    @GET("api/v3/discounts")
    Observable<DiscountGroupedListOutput> getDiscountsListV3(@Query("pageSize") Integer pageSize,
                                                             @Query("requestContinuation") String requestContinuation,
                                                             @Query("filterListInput") FilterInput filterListInput);

    /**
     * v3 with location headers, with the same query parameters as the overload above.
     */
    @GET("api/v3/discounts")
    Observable<DiscountGroupedListOutput> getDiscountsListV3(@Header("Latitude") String latitude,
                                                             @Header("Longitude") String longitude,
                                                             @Query("pageSize") Integer pageSize,
                                                             @Query("requestContinuation") String requestContinuation,
                                                             @Query("filterListInput") FilterInput filterListInput);

    /**
     * Parameter order differs from getDiscountsListV3: the filter comes first and paging follows.
     * Retrofit keys values by name, so the URL content is unaffected.
     */
    @GET("api/v3/discounts/brandGrouped")
    Observable<DiscountGroupedListOutput> getDiscountBrandGroupedList(@Query("filterListInput") FilterInput filterListInput,
                                                                      @Query("pageSize") Integer pageSize,
                                                                      @Query("requestContinuation") String requestContinuation);

    /**
     * Declared only with location headers. Callers without a location can pass null coordinates to
     * omit both headers.
     */
    @GET("api/v3/discounts/categoryBrandGrouped")
    Observable<CategoryBrandGroupedOutput> getCategoryBrandGrouped(@Header("Latitude") String latitude,
                                                                   @Header("Longitude") String longitude,
                                                                   @Query("filterListInput") FilterInput filterListInput);

    /**
     * Observable variant without a mall context.
     */
    @GET("api/v3/brands/{id}/details")
    Observable<BrandDetailsOutput> getBrandDetails(@Path("id") String brandId);

    /**
     * Adds an optional shoppingMallId query, omitted when null, and returns a Single.
     */
    @GET("api/v3/brands/{id}/details")
    Single<BrandDetailsOutput> getBrandDetailsRx2(@Path("id") String brandId,
                                                  @Query("shoppingMallId") String shoppingMallId);

    /**
     * Brand locations are keyed by the brandId query, unlike the mall-details endpoints, which use
     * a path id.
     */
    @GET("api/brands/locations")
    Observable<LocationsOutput> getBrandLocations(@Query("brandId") String brandId);

    /**
     * POST that carries only query parameters and no body. The three flags are primitive booleans,
     * so all are always sent, for example
     * attachFavorites=true&attachPopular=false&excludePopularFromAlphabetical=false.
     */
    @POST("api/v2/brands")
    Single<AllBrandsOutput> getBrandListV2(@Query("groupByType") BrandGroupBy brandGroupBy,
                                           @Query("attachFavorites") boolean attachFavorites,
                                           @Query("attachPopular") boolean attachPopular,
                                           @Query("excludePopularFromAlphabetical") boolean excludePopularFromAlphabetical);

    /**
     * POST with paging in the query and the FilterInput serialized as the body, not as a query
     * string.
     */
    @POST("api/brands")
    Observable<BrandsOutput> getBrandList(@Query("pageSize") Integer pageSize,
                                          @Query("requestContinuation") String requestContinuation,
                                          @Body FilterInput filterInput);

    /**
     * Same request as getBrandList, returned as a Single.
     */
    @POST("api/brands")
    Single<BrandsOutput> getBrandListRx2(@Query("pageSize") Integer pageSize,
                                          @Query("requestContinuation") String requestContinuation,
                                          @Body FilterInput filterInput);

    /**
     * AdvertiserID is the fifth parameter and goes out as a header. DefaultImpls below provides a
     * helper that fills it with null, which drops the header.
     */
    @GET(value = "api/v4/discounts/{offerType}/{id}/details")
    Single<DiscountDetailsOutput> getDiscountDetailsV4(@Path("offerType") OfferType offerType,
                                                     @Path("id") String id,
                                                     @Query("shoppingMallId") String shoppingMallId,
                                                     @Query("searchText") String searchText,
                                                     @Header("AdvertiserID") String advertiserId);

    /**
     * checkOnly is a boxed Boolean: true sends checkOnly=true and null drops the parameter. pin is
     * likewise optional at the HTTP level.
     */
    @GET(value = "api/discounts/{offerType}/{id}/coupon")
    Observable<DiscountCouponOutput> getDiscountCoupon(@Path("offerType") OfferType offerType,
                                                        @Path("id") String id,
                                                        @Query("checkOnly") Boolean checkOnly,
                                                        @Query("pin") String pin);

    /**
     * The contact form goes as a JSON-like body model via the converter, and the reply is
     * ContactSendOutput.
     */
    @POST("api/contact")
    Observable<ContactSendOutput> sendContactForm(@Body ContactFormInput contactFormInput);

    /**
     * The rating form posts to a sibling path of the contact endpoint and has its own output type.
     */
    @POST("api/contact/rate")
    Observable<ContactRateOutput> sendRateForm(@Body RateFormInput rateFormInput);

    /**
     * Returns the topic list used with the contact form as a Single.
     */
    @GET("api/contact/getTopicsList")
    Single<ContactFormItemOutput> getContactItem();

    /**
     * The discount id is sent under the query key id here, while postComments sends it under
     * discountId. The key each endpoint expects differs.
     */
    @GET("api/comments")
    Observable<CommentsOutput> getComments(@Query("id") String discountId,
                                           @Query("pageSize") Integer pageSize,
                                           @Query("requestContinuation") String requestContinuation);

    /**
     * Creates a single comment from a Comment body and replies with CommentCreateOutput.
     */
    @POST("api/comments")
    Observable<CommentCreateOutput> postComment(@Body Comment comment);

    /**
     * POST that reads a page of comments. Paging goes in the query and the filter in the body, and
     * the reply is the same CommentsOutput the GET returns.
     */
    @POST("api/v2/comments")
    Observable<CommentsOutput> postComments(@Query("discountId") String discountId,
                                            @Query("pageSize") Integer pageSize,
                                            @Query("requestContinuation") String requestContinuation,
                                            @Body FilterInput filterInput);

    /**
     * The favourite state for a discount travels in FavouriteDiscountInput.
     */
    @POST("api/discounts/favourite")
    Observable<FavouriteDiscountOutput> postFavouriteDiscount(@Body FavouriteDiscountInput favouriteDiscountInput);

    /**
     * Targeted discounts are requested with a POST body, not a query filter. The v3 endpoint below
     * takes the same input type.
     */
    @POST("api/discounts/targeted")
    Observable<DiscountTargetedOutput> getDiscountTargetedList(@Body DiscountTargetedInput discountTargetedInput);

    /**
     * Same DiscountTargetedInput as the legacy call, but the reply is DiscountTargetedOutputV3.
     */
    @POST("api/v3/discounts/targeted")
    Observable<DiscountTargetedOutputV3> getDiscountTargetedListV3(@Body DiscountTargetedInput discountTargetedInput);

    /**
     * Completable: like state is sent and no response model is read.
     */
    @POST("api/discounts/like")
    Completable setDiscountLiked(@Body DiscountLikeInput discountLikeInput);

    /**
     * Subscription details go in the body, and the reply is a plain BaseOutput.
     */
    @POST("api/newsletter/subscribe")
    Observable<BaseOutput> postNewsletterSubscribe(@Body NewsletterSubscribeInput subscribeInput);

    /**
     * The discount id is wrapped in a DiscountIdInput body, not placed in the path.
     */
    @POST("api/discounts/save")
    Observable<DiscountSaveOutput> postDiscountSave(@Body DiscountIdInput discountIdInput);

    /**
     * Same save request as postDiscountSave, returned as a Single.
     */
    @POST("api/discounts/save")
    Single<DiscountSaveOutput> postDiscountSaveRx2(@Body DiscountIdInput discountIdInput);

    /**
     * Removal uses a POST with the same DiscountIdInput body type as save.
     */
    @POST("api/discounts/remove")
    Observable<DiscountRemoveOutput> postDiscountRemove(@Body DiscountIdInput discountIdInput);

    /**
     * Same remove request, returned as a Single.
     */
    @POST("api/discounts/remove")
    Single<DiscountRemoveOutput> postDiscountRemoveRx2(@Body DiscountIdInput discountIdInput);

    /**
     * The targetingSettings argument is sent under the query key idType. forceOnlyHits is boxed,
     * so null omits it.
     */
    @GET("api/discounts/hitDiscounts")
    Observable<DiscountHitsOutput> getDiscountHits(@Query("idType") String targetingSettings,
                                                   @Query("id") String id,
                                                   @Query("forceOnlyHits") Boolean forceOnlyHits);

    /**
     * DiscountGroupedListInput is passed as one query value in its converted string form, not as a
     * body.
     */
    @GET("api/v3/discounts/grouped")
    Observable<DiscountGroupedListOutput> getDiscountGroupedList(@Query("filterListInput") DiscountGroupedListInput groupedListInput);

    /**
     * Returns the number of saved discounts as an Observable.
     */
    @GET("api/discounts/savedCount")
    Observable<SavedDiscountCountOutput> getSavedDiscountCount();

    /**
     * Issues the same GET as getSavedDiscountCount and also returns an Observable.
     */
    @GET("api/discounts/savedCount")
    Observable<SavedDiscountCountOutput> getSavedDiscountCountRx2();

    /**
     * Parameterless GET whose reply uses the same DiscountListOutput as the saved and viewed
     * lists.
     */
    @GET("api/discounts/archivesList")
    Observable<DiscountListOutput> getArchivedDiscounts();

    /**
     * Optional shoppingMallId query, omitted when null.
     */
    @GET("api/discounts/savedList")
    Observable<DiscountListOutput> getSavedDiscounts(@Query("shoppingMallId") String shoppingMallId);

    /**
     * The argument is named shoppingMalId but is sent under the query key shoppingMallId, matching
     * the Observable variant.
     */
    @GET("api/discounts/savedList")
    Single<DiscountListOutput> getSavedDiscountsRx2(@Query("shoppingMallId") String shoppingMalId);

    /**
     * Last-viewed discounts come back in the same DiscountListOutput model.
     */
    @GET("api/discounts/lastViewedList")
    Observable<DiscountListOutput> getViewedDiscounts();

    /**
     * Here brandGroupBy is a raw String query, while getBrandListV2 takes the BrandGroupBy enum
     * under the key groupByType.
     */
    @GET("api/v2/brands/grouped")
    Observable<GroupedBrandsOutput> getGroupedBrands(@Query("filterListInput") FilterInput filterListInput,
                                                     @Query("brandGroupBy") String brandGroupBy);

    // endregion

    // region VISA

    @POST("api/users/addVisaCard")
    Single<VisaAddCardOutput> addVisaCard(@Body VisaAddCardInput card);

    /**
     * Parameterless GET whose BaseOutput reply carries the validation result.
     */
    @GET("api/users/validateUserVisaCard")
    Single<BaseOutput> validateUserMayAddCard();

    /**
     * The card to remove is identified by the VisaDeleteCardInput body of a DELETE, rather than by
     * a path segment as in deleteGiftCard.
     */
    @HTTP(method = "DELETE", path = "api/users/deleteVisaCard", hasBody = true)
    Single<BaseOutput> deleteVisaCard(@Body VisaDeleteCardInput card);

    /**
     * POST with no body whose reply is parsed straight into a List, so the server must return a
     * top-level list rather than a wrapper object.
     */
    @POST("api/visa/card/list")
    Observable<List<VisaCardModel>> getVisaCardsList();

    /**
     * Fetches the encryption key model as a Single with no parameters.
     */
    @GET("api/visaOffers/getVisaKey")
    Single<VisaEncryptionKeyOutput> getVisaEncryptionKey();

    // endregion

    // region INBOX

    @GET("api/inbox")
    Single<InboxNotificationListOutput> getInboxNotificationList();

    /**
     * POST to the same api/inbox path that getInboxNotificationList reads. The verb selects the
     * action.
     */
    @POST("api/inbox")
    Single<BaseOutput> informAboutOpeningNotification(@Body OpeningNotificaitonInput item);

    /**
     * messageId is an optional query value, dropped when null.
     */
    @GET("api/inbox/unreadNotificationsCount")
    Single<UnreadNotificationsCountOutput> getUnreadNotificationsCount(@Query("messageId") String messageId);

    /**
     * GET and POST on api/inbox/settings form a read/write pair. The write takes the model named
     * NotificationSettingsInput.
     */
    @GET("api/inbox/settings")
    Single<NotificationSettingsOutput> getNotificationSettings();

    /**
     * Writes the settings back to the same path that getNotificationSettings reads.
     */
    @POST("api/inbox/settings")
    Single<BaseOutput> sendNotificationSettings(@Body NotificationSettingsInput item);

    // endregion

    // region CASHBACK

    @GET("api/v2/cashback/bannerList")
    Single<BannerListOutput> getCashbackBannerList();

    /**
     * Returns CashbackBrandOutput, the same model as both groupedCashbackEver calls below.
     */
    @GET("api/v3/brands/groupedCashback")
    Single<CashbackBrandOutput> getCashbackGroupedBrands();

    /**
     * The argument named isNewRegulation is a String sent under the query key onboardingType.
     */
    @GET("api/cashback/FAQOutput")
    Single<FaqListOutput> getCashbackFAQList(@Query("onboardingType") String isNewRegulation);

    /**
     * Parameterless form of the groupedCashbackEver endpoint.
     */
    @GET("api/brands/groupedCashbackEver")
    Single<CashbackBrandOutput> getCashbackGroupedEverBrands();

    /**
     * Same path as getCashbackGroupedEverBrands with an added filterListInput query. A null filter
     * yields exactly that parameterless request.
     */
    @GET("api/brands/groupedCashbackEver")
    Single<CashbackBrandOutput> getReceiptBrands(@Query("filterListInput") FilterInput filterInput);

    /**
     * pageSize is a String here. transactionStatuses is a list, which Retrofit expands into one
     * repeated parameter per element: two statuses give
     * transactionStatuses=A&transactionStatuses=B, and an empty list adds none.
     */
    @GET("api/cashback/userTransactionList")
    Observable<CashbackUserTransactionOutput> getCashbackUserTransactionList(@Query("pageSize") String pageSize,
                                                                             @Query("transactionStatuses") ArrayList<TransactionType> transactionStatuses,
                                                                             @Query("requestContinuation") String requestContinuation,
                                                                             @Query("withdrawalId") String withdrawalId);

    /**
     * String pageSize and an opaque continuation token. Null values drop their parameter.
     */
    @GET("api/cashback/userWithdrawalList")
    Observable<CashbackUserWithdrawOutput> getCashbackUserWithdrawalList(@Query("pageSize") String pageSize,
                                                                         @Query("requestContinuation") String requestContinuation);

    /**
     * v2 cost list for one brand, keyed by the brandId query.
     */
    @GET("api/v2/cashback/brandCategoryCostList")
    Single<CashbackBrandDetailsOutput> getBrandCashbackDetailsV2(@Query("brandId") String brandId);

    /**
     * The account number is a query parameter, so it appears in the request URL rather than a
     * body.
     */
    @GET("api/cashback/bankName")
    Observable<CashbackBankDetailsOutput> getCashbackBankDetails(@Query("accountNumber") String accountNumber);

    /**
     * Complaints are listed per transaction through the transactionId query.
     */
    @GET("api/cashback/transactionComplaintList")
    Observable<CashbackTransactionComplaintListOutput> getCashbackTransactionComplaintList(@Query("transactionId") String transactionId);

    /**
     * Parameterless counters endpoint returning an Observable.
     */
    @GET("api/cashback/userComplaintCounters")
    Observable<CashbackUserComplaintCountersOutput> getCashbackUserComplaintCounters();

    /**
     * Returns OnboardingListOutput, the same model used by the shopping-list and wallet onboarding
     * lists.
     */
    @GET("api/cashback/onboardingList")
    Single<OnboardingListOutput> getCashbackOnboardingList();

    /**
     * Mini variant of the onboarding list, returned as an Observable.
     */
    @GET("api/cashback/onboardingMiniList")
    Observable<OnboardingListOutput> getCashbackOnboardingMiniList();

    /**
     * Returns the withdrawal details needed before sending a withdrawal.
     */
    @GET("api/v2/cashback/userWithdrawalData")
    Observable<CashbackWithdrawalDetailsOutput> getCashbackWithdrawalDetails();

    /**
     * orderDate is a plain String, so its date format is whatever the caller formats. All three
     * values go in the query.
     */
    @GET("api/cashback/validateOrderIdV2")
    Single<CashbackComplaintValidateOutput> validateCashbackComplaint(@Query("brandId") String brandId,
                                                                      @Query("orderId") String orderId,
                                                                      @Query("orderDate") String orderDate);

    /**
     * The complaint body goes to a command-style path under cashbackCommands.
     */
    @POST("api/cashbackCommands/CreateComplaint")
    Observable<CashbackComplaintSendOutput> sendCashbackComplaint(@Body CashbackComplaintSendInput inputData);

    /**
     * Withdrawal command. The input type comes from the cashback feature package, not the
     * datasource model package.
     */
    @POST("api/cashbackCommands/SendWithdrawal")
    Observable<CashbackSendWithdrawalOutput> sendCashbackWithdrawal(@Body CashbackSendWithdrawalInput inputData);

    /**
     * Returns whether the user has a first-time cashback entry.
     */
    @GET("api/cashback/hasFirstTimeEntry")
    Single<FirstTimeEntryCashbackOutput> getCashbackFirstTimeEntry();

    /**
     * POST with no body and no parameters. The call itself is the report.
     */
    @POST("api/cashbackCommands/OnBoard")
    Single<BaseOutput> reportCashbackOnBoardOpen();

    /**
     * The result type also lives in the cashback feature package.
     */
    @GET("api/cashback/checkWithdrawalConditions")
    Single<CashbackWithdrawalConditionsOutput> getUserCashbackWithdrawalConditions();

    /**
     * CashbackComplaintType is an enum query sent in its string form alongside the transactionId.
     */
    @GET("api/cashback/validateComplaintCreation")
    Single<CashbackValidateComplaintOutput> validateComplaint(@Query("transactionId") String transactionId,
                                                              @Query("complaintType") CashbackComplaintType complaintType);

    // endregion

    // region GIFT_CARDS

    @GET("api/giftCards/wishCategories")
    Single<GiftCardWishCategoriesResponse> getWishCategories(@Query("isThankYou") boolean isThankYou);

    /**
     * categoryId is a path segment, so it is URL-encoded and must not be null. The two endpoints
     * below follow the same pattern.
     */
    @GET("api/giftCards/wishCategories/images/{categoryId}")
    Single<GiftCardImagesResponse> getImagesForCategory(@Path("categoryId") String categoryId);

    /**
     * Templates for one category, using the same path rules as the images call.
     */
    @GET("api/giftCards/wishCategories/templates/{categoryId}")
    Single<GiftCardWishTemplatesResponse> getWishTemplatesForCategory(@Path("categoryId") String categoryId);

    /**
     * Animations for one category, using the same path rules.
     */
    @GET("api/giftCards/wishCategories/animations/{categoryId}")
    Single<GiftCardAnimationsResponse> getAnimationsForCategory(@Path("categoryId") String categoryId);

    /**
     * Parameterless GET returning the default colour list.
     */
    @GET("api/giftCards/defaultColors")
    Single<GiftCardDefaultColorsListResponse> getGiftCardsDefaultColors();

    /**
     * Parameterless GET whose BaseOutput tells whether a wish card can be created.
     */
    @GET("api/giftCards/wishCard/canCreate")
    Single<BaseOutput> getGiftCardCreateStatus();

    /**
     * The part name embeds a filename: Retrofit writes form-data; name="<name>", so this name
     * yields form-data; name="file"; filename="file.jpg". Every upload is labelled file.jpg
     * regardless of the RequestBody content.
     */
    @Multipart
    @POST("api/giftCards/image/upload")
    Single<UploadGiftCardImageResponse> uploadGiftCardImage(@Query("uploadImageType") GiftCardImageType imageType,
                                                            @Part("file\"; filename=\"file.jpg") RequestBody file);

    /**
     * Same filename trick as the plain upload, but the image type goes under the key imageType
     * rather than uploadImageType, and imageKey is an extra query value.
     */
    @Multipart
    @POST("api/giftCards/image/encrypted/upload")
    Single<UploadGiftCardImageResponse> uploadGiftCardEncryptedImage(@Query("imageType") GiftCardImageType imageType,
                                                                     @Query("imageKey") String imageKey,
                                                                     @Part("file\"; filename=\"file.jpg") RequestBody file);

    /**
     * The phone number is a query value on a POST. Retrofit percent-encodes "+" in query values,
     * so "+123" is sent as %2B123 and arrives intact.
     */
    @POST("api/giftCards/validatePhoneNumber")
    Single<GiftCardPhoneValidationResponse> validatePhoneNumber(@Query("phoneNumber") String phoneNumber);

    /**
     * Thank-you cards use their own request and response types, separate from wish cards.
     */
    @POST("api/giftCards/thankYou/add")
    Single<AddThankYouCardResponse> addThankYouCard(@Body AddThankYouCardRequest addThankYouCardRequest);

    /**
     * Creates a wish card from AddWishCardRequest and returns AddWishCardResponse.
     */
    @POST("api/giftCards/wishCard/add")
    Single<AddWishCardResponse> addWishCard(@Body AddWishCardRequest addWishCardRequest);

    /**
     * The card id goes in the path, and the BaseOutput reply indicates whether activation is
     * possible.
     */
    @GET("api/giftCards/wishCard/canActivate/{wishCardId}")
    Single<BaseOutput> checkUser(@Path("wishCardId") String cardId);

    /**
     * Activation posts an ActivateInput body and returns GiftCardActivationOutput.
     */
    @POST("api/giftCards/wishCard/activate")
    Single<GiftCardActivationOutput> activateGiftCard(@Body ActivateInput activateInputData);

    /**
     * The generic BaseDataOutput wrapper carries a GiftCardSoundModel as its payload.
     */
    @GET("api/giftCards/wishCategories/sounds/{soundFileId}")
    Single<BaseDataOutput<GiftCardSoundModel>> getGiftCardSound(@Path("soundFileId") String soundId);

    /**
     * The card id is wrapped in WishCardIdInput, the same body type claimCard uses.
     */
    @POST("api/giftCards/wishCard/sendCode")
    Single<SendCodeOutput> sendActivationCode(@Body WishCardIdInput wishCardIdData);

    /**
     * Usage instructions for one wish card, selected by the path id.
     */
    @GET("api/giftCards/wishCard/howToUse/{wishCardId}")
    Single<HowToUseOutput> getHowToUse(@Path("wishCardId") String wishCardId);

    /**
     * Same FaqListOutput type as the cashback FAQ, but from a different path and with no
     * parameters.
     */
    @GET("api/giftCards/faq")
    Single<FaqListOutput> getGiftCardFAQList();

    /**
     * The path template makes the segment literally "id=" followed by the encoded id, so an id of
     * 7 gives api/v2/giftCards/wishCard/id=7 rather than a query string.
     */
    @GET("api/v2/giftCards/wishCard/id={id}")
    Single<GiftCardDetailWishCardResponse> getWishCardCard(@Path("id") String id);

    /**
     * AnimationType is an enum query selecting which intro animation is returned.
     */
    @GET("api/giftCards/getIntroAnimation")
    Single<GiftCardIntroAnimationResponse> getGiftCardIntroAnimation(@Query("type") AnimationType type);

    @DELETE("api/giftCards/wishCard/delete/{wishCardId}")
    Single<BaseOutput> deleteGiftCard(@Path("wishCardId") String wishCardId);

    /**
     * Sits under api/payments, not api/giftCards, and takes the refund request as a body.
     */
    @POST("api/payments/refund/start")
    Single<BaseOutput> startRefundMoney(@Body GiftCardDetailRefundMoneyRequest refundMoneyInput);

    /**
     * Parameterless GET for the regulation documents.
     */
    @GET("api/giftCards/getRegulationDocuments")
    Single<RegulationDocumentsOutput> getRegulationDocuments();

    /**
     * The new phone number for a card travels in GiftCardEditPhoneInput.
     */
    @POST("api/giftCards/wishCard/setPhoneNumber")
    Single<BaseOutput> setPhoneNumber(@Body GiftCardEditPhoneInput phoneInput);

    /**
     * The four debitCard/pin endpoints share a prefix. The interface does not enforce the order in
     * which request, SMS send, verification and set are called.
     */
    @POST("api/paymentCards/debitCard/pin/requestChange")
    Single<RequestPinChangeOutput> requestPinChange(@Body RequestPinChangeInput pinChangeInput);

    /**
     * Returns only BaseOutput. The code itself is checked by verifyPinSmsCode.
     */
    @POST("api/paymentCards/debitCard/pin/sendSmsCode")
    Single<BaseOutput> sendPinPhoneVerificationSmsCode(@Body PinVerificationSendCodeInput requestPinChangeInput);

    /**
     * Verification returns PinPhoneVerificationOutput rather than BaseOutput.
     */
    @POST("api/paymentCards/debitCard/pin/verifySmsCode")
    Single<PinPhoneVerificationOutput> verifyPinSmsCode(@Body PinVerificationVerifyCodeInput requestPinChangeInput);

    /**
     * Sets the pin from a GiftCardSetPinRequest body.
     */
    @POST("api/paymentCards/debitCard/pin/set")
    Single<BaseOutput> setPin(@Body GiftCardSetPinRequest requestPinChangeInput);

    /**
     * Claim reuses WishCardIdInput as its body.
     */
    @POST("api/giftCards/wishCard/claim")
    Single<BaseOutput> claimCard(@Body WishCardIdInput request);

    /**
     * Parameterless GET for sticker links.
     */
    @GET("api/giftCards/getStickerLinks")
    Single<StickersOutput> getStickerLinks();

    /**
     * Details are fetched with a POST so the request model travels in the body.
     */
    @POST("api/v2/paymentCards/debitcard/details")
    Single<DebitCardDetailsOutput> getDebitCardDetails(@Body DebitCardDetailsInput request);

    /**
     * Returns payload data built server-side for push provisioning of the debit card.
     */
    @POST("api/paymentCards/debitCard/pushProvisioning/gPay")
    Single<DebitCardDetailsPayloadData> generatePayloadData(@Body DebitCardDetailsPayloadRequest request);

    /**
     * Completable: archiving yields only success or failure.
     */
    @POST("api/giftCards/wishCard/archive")
    Completable archiveGiftCard(@Body DebitCardDetailsArchiveRequest request);

    /**
     * POST with only a path id and no body. The request itself is the notification.
     */
    @POST("api/giftCards/wishCard/notifySentToRecipient/{wishCardId}")
    Single<BaseOutput> notifySentToRecipient(@Path("wishCardId") String wishCardId);

    /**
     * Same shape as notifySentToRecipient: a POST with only a path id.
     */
    @POST("api/giftCards/wishCard/notifyVerificationStarted/{wishCardId}")
    Single<BaseOutput> notifyVerificationStarted(@Path("wishCardId") String wishCardId);

    /**
     * Combines the wish card id in the path with a PaymentOrderRequest body.
     */
    @POST("api/giftCards/wishCard/notifyPaymentMade/{wishCardId}")
    Single<BaseOutput> paymentOrderSet(@Path("wishCardId") String wishCardId,
                                       @Body PaymentOrderRequest paymentOrderRequest);

    // endregion

    // region MOBILE_PAYMENT

    @POST("api/payments/link/generate")
    Single<GeneratePaymentLinkResponse> generatePaymentLink(@Query("wishCardId") String wishCardId,
                                                            @Query("amount") BigDecimal amount);

    // endregion

    // region GEOFENCING

    @GET("api/geofencing")
    Observable<GeopointsOutput> getGeopointsList(@Query("pageSize") Integer pageSize);

    /**
     * Coordinates go in headers, and numberOfPoints is boxed, so null omits it.
     */
    @GET("api/geofencing/nearbyGeoPoints")
    Single<GeopointsOutput> getNearbyPoints(
            @Header("Latitude") String latitude,
            @Header("Longitude") String longitude,
            @Query("numberOfPoints") Integer numberOfPoints);

    /**
     * A GET carrying the geoPointId query. The returned BaseOutput is the only result.
     */
    @GET("api/geofencing/generatePush")
    Observable<BaseOutput> generatePush(@Query("geoPointId") String geoPointId);

    /**
     * Array query: each element becomes a repeated input parameter, so {"a","b"} gives
     * input=a&input=b. An empty or null array adds no input parameter.
     */
    @GET("api/geofencing/generateMultiplePushes")
    Observable<BaseOutput> generateMultiplePushes(@Query("input") String[] pointIds);

    // endregion

    // region SHOPPING_LIST

    // get a token for firebase database read/write operations
    @GET("api/shoppingList/generateUserToken")
    Observable<GenerateFirebaseDbTokenOutput> generateFirebaseDbUserToken();

    /**
     * Same GET as generateFirebaseDbUserToken, returned as a Single.
     */
    @GET("api/shoppingList/generateUserToken")
    Single<GenerateFirebaseDbTokenOutput> generateFirebaseDbUserTokenRx2();

    // initialize the user for firebase database operations
    @GET("api/shoppingList/initializeUser")
    Observable<BaseOutput> initializeFirebaseDbUser();

    /**
     * Same initialization GET, returned as a Single.
     */
    @GET("api/shoppingList/initializeUser")
    Single<BaseOutput> initializeFirebaseDbUserRx2();

    /**
     * Completable POST with no body.
     */
    @POST("api/shoppingList/markActive")
    Completable markShoppingListUserActive();

    // check if the logged user already saw shopping list onboarding
    @GET("api/shoppingList/onboarding/check")
    Single<FirstTimeEntryShoppingListsOutput> getShoppingListsFirstTimeEntry();

    // get a list of onboarding pages to show to the user
    @GET("api/shoppingList/onboarding/list")
    Single<OnboardingListOutput> getShoppingListsOnboardingList();

    // notify backend that shopping lists onboarding was seen by the user
    @POST("api/shoppingList/onboarding/set")
    Single<BaseOutput> reportShoppingListsOnBoardOpen();

    // generate a link to share shopping list
    @GET("api/shoppingList/generateDynamicLink/{shoppingListId}")
    Observable<ShoppingListShareOutput> generateShoppingListShareLink(@Path("shoppingListId") String shoppingListId);

    /**
     * Same GET as generateShoppingListShareLink, and it also returns an Observable.
     */
    @GET("api/shoppingList/generateDynamicLink/{shoppingListId}")
    Observable<ShoppingListShareOutput> generateShoppingListShareLinkRx2(@Path("shoppingListId") String shoppingListId);

    // save a tagged image
    @POST("api/shoppingList/saveTaggedImage")
    Observable<ShoppingListSaveTaggedImageOutput> shoppingListSaveTaggedImage(@Body ShoppingListSaveTaggedImageInput input);

    /**
     * Same save request, returned as a Single.
     */
    @POST("api/shoppingList/saveTaggedImage")
    Single<ShoppingListSaveTaggedImageOutput> shoppingListSaveTaggedImageRx2(@Body ShoppingListSaveTaggedImageInput input);

    // delete a tagged image; a DELETE request with a body needs @HTTP
    @HTTP(method = "DELETE", path = "api/shoppingList/deleteTaggedImage", hasBody = true)
    Observable<ShoppingListSaveTaggedImageOutput> shoppingListDeleteTaggedImage(@Body ShoppingListDeleteTaggedImageInput input);

    /**
     * Same body-carrying DELETE as shoppingListDeleteTaggedImage, and it also returns an
     * Observable. The reply is parsed as ShoppingListSaveTaggedImageOutput.
     */
    @HTTP(method = "DELETE", path = "api/shoppingList/deleteTaggedImage", hasBody = true)
    Observable<ShoppingListSaveTaggedImageOutput> shoppingListDeleteTaggedImageRx2(@Body ShoppingListDeleteTaggedImageInput input);

    /**
     * Notification of a list change is sent as a GET with the list id in the path.
     */
    @GET("api/shoppingList/shoppingListChangeNotification/{shoppingListId}")
    Observable<BaseOutput> sendInformationAboutListChange(@Path("shoppingListId") String shoppingListId);

    /**
     * Flyer details are requested with a POST body of OrderedFlyerDetailsInput.
     */
    @POST("api/shoppingList/getOrderedFlyerDetails")
    Observable<OrderedFlyerDetailsOutput> getOrderedFlyerDetails(@Body OrderedFlyerDetailsInput orderedFlyerInput);

    // endregion

    // region CARD_VIRTUALIZATION

    // get a list of predefined cards that can be added to wallet
    @GET("api/v6/loyaltyProgram/user/availablePredefinedVirtualPrograms")
    Single<AvailableVirtualProgramsOutput> getAvailablePredefinedVirtualPrograms();

    // register a predefined virtual card
    @POST("api/v4/loyaltyProgram/registerPredefinedVirtualCard")
    Single<VirtualizationRegisterCardOutput> registerPredefinedVirtualCard(@Body VirtualizationRegisterPredefinedCardInput registerCardInput);

    // register a custom virtual card
    @POST("api/v4/loyaltyProgram/registerCustomVirtualCard")
    Single<VirtualizationRegisterCardOutput> registerCustomVirtualCard(@Body VirtualizationRegisterCustomCardInput registerCardInput);

    // get predefined virtual card details
    @GET("api/v7/loyaltyProgram/predefinedVirtualCard/{id}")
    Single<PredefinedVirtualCardOutput> getPredefinedVirtualCardDetails(@Path("id") String cardId);

    // get custom virtual card details
    @GET("api/v7/loyaltyProgram/customVirtualCard/{id}")
    Single<BaseDataOutput<CustomVirtualCardModel>> getCustomVirtualCardDetails(@Path("id") String cardId);

    // update virtual card data
    @POST("api/v5/loyaltyProgram/update/virtualCard")
    Single<BaseOutput> updateVirtualCardData(@Body UpdateVirtualCardDataInput updateCardDataInput);

    // update a custom image in a virtual card
    @Multipart
    @POST("api/v5/loyaltyProgram/update/customVirtualCardImage")
    Single<VirtualizationCardImageUploadOutput> uploadCustomCardImage(@Query("cardId") String cardId,
                                                                      @Query("imageType") VirtualizationCardImageType uploadImageType,
                                                                      @Part("file\"; filename=\"file.jpg") RequestBody file);

    // delete a virtual card from user cards section
    @HTTP(method = "DELETE", path = "api/v5/loyaltyProgram/delete/virtualCard", hasBody = true)
    Single<BaseOutput> deleteVirtualCard(@Body DeleteVirtualCardInput deleteVirtualCardInput);

    // endregion

    // region SEARCH

    @GET("api/v3/search")
    Observable<SearchOutput> getSearchV3(@Header("Latitude") String latitude,
                                       @Header("Longitude") String longitude,
                                       @Query("filterListInput") FilterInput filterListInput,
                                       @Query("searchText") String searchText,
                                       @Query("requestContinuation") String requestContinuation);

    /**
     * The whole GlobalSearchInput goes in one query value in its converted string form. The reply
     * is declared as JsonResponse instead of a dedicated output model.
     */
    @GET("api/v4/search")
    Single<JsonResponse> getSearchV4(@Query("globalSearchInput") GlobalSearchInput globalSearchInput);

    /**
     * Observable form of the suggest call, with the phrase under the key searchText.
     */
    @GET("api/search/suggest")
    Observable<SearchSuggestOutput> getSearchSuggest(@Query("searchText") String searchPhrase);

    /**
     * Same request as getSearchSuggest, returned as a Single.
     */
    @GET("api/search/suggest")
    Single<SearchSuggestOutput> getSearchSuggestRx2(@Query("searchText") String searchPhrase);

    /**
     * Same path with an extra contextType enum query, parsed into a different
     * SearchSuggestSingleOutput model.
     */
    @GET("api/search/suggest")
    Single<SearchSuggestSingleOutput> getSearchSuggestSingle(@Query("searchText") String searchText,
                                                             @Query("contextType") ContextType contextType);

    /**
     * The filterText argument is sent under the key searchPhrase. All three are optional and
     * omitted when null.
     */
    @GET("api/brands/search")
    Single<BrandListResponse> getAllBrands(@Query(value = "pageSize") Integer pageSize,
                                           @Query(value = "requestContinuation") String requestContinuation,
                                           @Query(value = "searchPhrase") String filterText);

    /**
     * The contextType enum selects which popular suggestions are returned.
     */
    @GET("api/search/popularSuggestions")
    Single<PopularSuggestionsOutput> getSearchPopularSuggestions(@Query("contextType") ContextType contextType);

    /**
     * Categories for global search, scoped by contextType.
     */
    @GET("api/categories/globalSearchCategories")
    Single<CategoriesOutput> getCategoriesForGlobalSearch(@Query("contextType") ContextType contextType);

    /**
     * filterType is an enum query. shoppingMallId is optional and dropped when null.
     */
    @GET("api/categories/filteredCategories")
    Single<CategoriesOutput> getCategoriesForFilterList(@Query("filterType") FilteredCategoriesType filterType,
                                                        @Query("shoppingMallId") String shoppingMallId);

    /**
     * Unparameterized category list returned as an Observable.
     */
    @GET("api/categories")
    Observable<CategoriesOutput> getCategoriesList();

    /**
     * Personalized categories come back as CategoryListOutput, not CategoriesOutput.
     */
    @GET("api/categories/personalized")
    Single<CategoryListOutput> getCategoriesPersonalized();

    // endregion

    // region APP

    @GET("api/common/app/aboutvideo")
    Observable<AboutVideoOutput> getAboutVideo();

    // endregion

    // region LOYALTY_PROGRAM

    @GET("api/v7/loyaltyProgram/user/availableLoyaltyPrograms")
    Single<AvailableLoyaltyAndFoodcourtProgramsOutput> getAvailableLoyaltyAndFoodcourtPrograms();

    /**
     * Location headers plus a body. Passing null coordinates makes this equal to the body-only
     * overload below.
     */
    @POST("api/v5/loyaltyProgram/user/availablePrograms")
    Observable<AvailableProgramsOutput> getAvailablePrograms(@Header("Latitude") String latitude,
                                                             @Header("Longitude") String longitude,
                                                             @Body LoyaltyAvailableProgramsInput input);

    /**
     * Body-only overload for callers without a location.
     */
    @POST("api/v5/loyaltyProgram/user/availablePrograms")
    Observable<AvailableProgramsOutput> getAvailablePrograms(@Body LoyaltyAvailableProgramsInput input);

    /**
     * Registration posts LoyaltyCardCreateInput to the v7 loyaltycard path.
     */
    @POST("api/v7/loyaltyProgram/registration/loyaltycard")
    Single<LoyaltyCardCreateOutput> registerInLoyaltyPrograms(@Body LoyaltyCardCreateInput input);

    /**
     * Settings are fetched with a POST because the selecting input travels as a body.
     */
    @POST("api/v7/loyaltyProgram/registration/settings")
    Single<LoyaltyProgramSettingsOutput> getRegistrationSettings(@Body LoyaltyProgramSettingsInput input);

    /**
     * Program id in the path, URL-encoded. Null is rejected before sending.
     */
    @GET("api/v7/loyaltyProgram/program/{id}")
    Single<LoyaltyProgramGetOutput> getProgramDetails(@Path("id") String programId);

    /**
     * v5 card details. The v7 method below returns the same LoyaltyCardDetailsOutput type from a
     * different path.
     */
    @GET("api/v5/loyaltyProgram/card/loyaltyCard/{id}")
    Single<LoyaltyCardDetailsOutput> getLoyaltyCardDetails(@Path("id") String cardId);

    /**
     * v7 path for the same output type as getLoyaltyCardDetails.
     */
    @GET("api/v7/loyaltyProgram/loyaltyCard/{id}")
    Single<LoyaltyCardDetailsOutput> getLoyaltyCardDetailsV7(@Path("id") String cardId);

    /**
     * Declared in the loyalty region but calls a discounts path. brandId is optional and dropped
     * when null.
     */
    @GET("api/discounts/shoppingMallDiscountsForMap")
    Single<MapDiscountsOutput> getMallDiscountsForMap(@Query("shoppingMallId") String shoppingMallId,
        @Query("brandId") String brandId);

    /**
     * Program locations without location headers, keyed by the id query.
     */
    @GET("api/v4/loyaltyProgram/maps/locations")
    Observable<LocationsOutput> getProgramLocations(@Query("id") String programId);

    /**
     * Adds coordinate headers to the same request.
     */
    @GET("api/v4/loyaltyProgram/maps/locations")
    Observable<LocationsOutput> getProgramLocations(@Header("Latitude") String latitude,
                                                    @Header("Longitude") String longitude,
                                                    @Query("id") String programId);

    /**
     * Online user cards are returned in WalletSectionsEntity, shared with getGiftCards.
     */
    @GET("api/v2/userCards/online")
    Single<WalletSectionsEntity> getRegisteredPrograms();

    /**
     * Wallet banners use the same BannerListOutput as the cashback banner list.
     */
    @GET("api/v7/loyaltyProgram/banner/list")
    Single<BannerListOutput> getWalletBannerListV7();

    /**
     * The onboarding check replies with FirstTimeEntryCashbackOutput, the model also used for
     * cashback.
     */
    @GET("api/v5/loyaltyProgram/onboarding/check")
    Single<FirstTimeEntryCashbackOutput> checkWalletOnboarding();

    /**
     * Wallet onboarding pages in the shared OnboardingListOutput model.
     */
    @GET("api/v5/loyaltyProgram/onboarding/list")
    Single<OnboardingListOutput> getWalletOnboardingList();

    /**
     * POST with no body. Calling it is the report.
     */
    @POST("api/v5/loyaltyProgram/onboarding/set")
    Single<BaseOutput> reportWalletOnboardOpen();

    /**
     * Returns RegisteredProgramsOfflineOutput for the offline wallet.
     */
    @GET("api/v5/loyaltyProgram/offline/registeredPrograms")
    Single<RegisteredProgramsOfflineOutput> getWalletOffline();

    /**
     * Returns FoodcourtBrandsListOutput for the program given in the path.
     */
    @GET("api/v7/loyaltyProgram/foodcourt/brands/list/{id}")
    Single<FoodcourtBrandsListOutput> getRewardListForLoyaltyProgram(@Path("id") String programId);

    /**
     * Two path segments, both URL-encoded and required. The reply is declared as JsonResponse
     * rather than a dedicated model.
     */
    @GET("api/v7/loyaltyProgram/foodcourt/brand/rewards/{programId}/{brandId}")
    Single<JsonResponse> getRewardsForLoyaltyProgramSingleBrand(@Path("programId") String programId,
                                                                @Path("brandId") String brandId);

    /**
     * v8 receipt rewards keyed only by program id, also declared as JsonResponse.
     */
    @GET("api/v8/loyaltyProgram/receipt/rewards/{programId}")
    Single<JsonResponse> getRewardsForReceiptProgramSingleBrand(@Path("programId") String programId);

    /**
     * Adding and migrating stamps share request and response types and differ only by path.
     */
    @POST("api/v7/loyaltyProgram/stamps/add")
    Single<LoyaltyAddStampResponse> addStamp(@Body LoyaltyAddStampRequest request);

    /**
     * Same body and reply types as addStamp, posted to the migrate path.
     */
    @POST("api/v7/loyaltyProgram/stamps/migrate")
    Single<LoyaltyAddStampResponse> migrateStamp(@Body LoyaltyAddStampRequest request);

    /**
     * Returns an Observable, while the v8 unique-code and voucher reward calls below return
     * Singles.
     */
    @POST("api/v5/loyaltyProgram/rewards/receive")
    Observable<LoyaltyRewardReceiveOutput> receiveStampReward(@Body LoyaltyRewardReceiveInput loyaltyRewardReceiveInput);

    /**
     * The receipt model is sent as a body and LoyaltyReceiptOutput is returned.
     */
    @POST("api/v7/loyaltyProgram/receipt/save")
    Single<LoyaltyReceiptOutput> saveReceipt(@Body ReceiptSaveInput receipt);

    /**
     * The programId argument is sent under the query key cardId. The file part uses the same
     * embedded file.jpg filename as the other uploads.
     */
    @Multipart
    @POST("api/v7/loyaltyProgram/receipt/upload")
    Single<ReceiptUploadOutput> uploadReceipt(@Query("cardId") String programId,
                                              @Part("file\"; filename=\"file.jpg") RequestBody file);

    /**
     * filterType is an enum query and filterValue a string interpreted alongside it. Null drops
     * either one.
     */
    @GET("api/receipts/list")
    Single<ReceiptListOutput> getReceiptList(@Query("filterType") ReceiptFilterType filterType,
                                             @Query("filterValue") String filterValue);

    /**
     * Unique-code reward receipt returns only BaseOutput.
     */
    @POST("api/v8/loyaltyProgram/reward/receive/uniquecode")
    Single<BaseOutput> receiveStampRewardUniqueCode(@Body LoyaltyRewardReceiveUniqueCodeInput input);

    /**
     * The voucher variant returns a dedicated output type.
     */
    @POST("api/v8/loyaltyProgram/reward/receive/giftcardvoucher")
    Single<LoyaltyRewardReceiveGiftCardVoucherOutput> receiveStampRewardGiftCardVoucher(@Body LoyaltyRewardReceiveGiftCardVoucherInput input);

    // endregion

    // region BLOG

    @GET("api/blog")
    Single<BlogSettingsOutput> getGoodieBlogSettings();

    // endregion

    // region CONSENT

    @GET("api/consent/list")
    Single<ConsentListOutput> getGoodieConsents(@Query("screenType") GoodieConsentScreenType screenType);

    /**
     * Observable form of the consent save.
     */
    @POST("api/consent/save")
    Observable<BaseOutput> saveGoodieConsents(@Body ConsentSaveInput goodieConsentInputData);

    /**
     * Same POST as saveGoodieConsents, returned as Completable, so no BaseOutput is parsed.
     */
    @POST("api/consent/save")
    Completable saveGoodieConsentsRx2(@Body ConsentSaveInput goodieConsentInputData);

    // endregion

    // region SHARE

    @GET("api/sharing")
    Observable<DiscountSharingOutput> getShareDiscount(@Query("shareId") String shareId);

    /**
     * POST to the same api/sharing path that getShareDiscount reads with GET. The verb selects
     * create or read.
     */
    @POST("api/sharing")
    Observable<ShareOutput> postShareDiscount(@Body ShareDiscountInput shareDiscountInput);

    /**
     * Same share POST, returned as a Single.
     */
    @POST("api/sharing")
    Single<ShareOutput> postShareDiscountRx2(@Body ShareDiscountInput shareDiscountInput);

    /**
     * Special-event shares use a separate getSpecialEventShare path with a shareId query.
     */
    @GET("api/sharing/getSpecialEventShare")
    Observable<SpecialEventSharingOutput> getShareEvent(@Query("shareId") String shareId);

    /**
     * Creates a special-event share from ShareSpecialEventInput and returns the same ShareOutput
     * as discount shares.
     */
    @POST("api/sharing/addSpecialEventShare")
    Observable<ShareOutput> postShareEvent(@Body ShareSpecialEventInput shareEventInput);

    /**
     * The event id goes in the path, and the reply is the SpecialEvent model itself, not an Output
     * wrapper.
     */
    @GET("api/specialEvents/{id}/details")
    Observable<SpecialEvent> getSpecialEventDetails(@Path("id") String eventId);

    // endregion

    // region UPDATE

    @GET("api/common/getServerTime")
    Single<GetServerTimeOutput> getServerTime();

    // endregion

    // region DOWNLOAD_FILE

    @GET
    Single<ResponseBody> downloadFile(@Url String url,
                                      @Header("Authorization") String authorization);

    // endregion

    // region USER

    @POST("api/users/sendValidationEmail")
    Single<BaseOutput> sendValidationEmail();

    /**
     * Returns the what's-new configuration as an Observable.
     */
    @GET("api/users/whatsNewConfiguration")
    Observable<WhatsNewConfigurationOutput> getWhatIsNewConfiguration();

    /**
     * POST with no body that records onboarding as seen.
     */
    @POST("api/users/hasSeenOnboarding")
    Single<BaseOutput> postSeenOnboarding();

    /**
     * Parameterless GET for the user's favorites.
     */
    @GET("api/users/favorites")
    Single<UserFavoritesOutput> getUserFavorites();

    /**
     * The date is a plain String sent as discountVisibleFrom, so its format is set entirely by the
     * caller.
     */
    @GET("api/v2/discounts/newInFavoriteBrands")
    Single<NewInFavoriteBrandsOutput> getNewInFavoriteBrands(@Query("discountVisibleFrom") String date);

    // endregion

    // region BRAND

    @GET("api/brands/personalized")
    Single<ObservedBrandsListOutput> getObservedList();

    /**
     * Observable form of the observed-brand POST.
     */
    @POST("api/brands/observed")
    Observable<ObservedBrandOutput> postObservedBrand(@Body ObservedBrandInput observedBrandInput);

    /**
     * Same POST as postObservedBrand, returned as a Single.
     */
    @POST("api/brands/observed")
    Single<ObservedBrandOutput> postObservedBrandRx2(@Body ObservedBrandInput input);

    /**
     * Sends a whole set of brand ids in one BrandIdsRequest body.
     */
    @POST("api/brands/observedList")
    Single<BaseOutput> postObservedList(@Body BrandIdsRequest request);

    /**
     * Parameterless GET for details of observed brands.
     */
    @GET("api/brands/observedBrandDetailsList")
    Observable<ObservedBrandsDetailsOutput> getObservedBrandsDetails();

    /**
     * Both parameters are primitive ints, so they are always sent. The argument named
     * requestContinuation goes under pageIndex: (10, 2) gives pageSize=10&pageIndex=2.
     */
    @GET("api/brands/personalized/cashback")
    Single<CashbackBrandsListOutput> getPeronalizedCaskbackBrands(@Query("pageSize") int pageSize,
                                                                  @Query("pageIndex") int requestContinuation);

    /**
     * The return type is fully qualified because another DiscountListOutput is already imported
     * from the response output package. The orError argument is sent as discountOrderType.
     */
    @GET("api/discounts/personalized")
    Single<pl.ixvenia.datasource.model.core.transport.discount.DiscountListOutput> getPersonalizedDiscountList(
            @Query("pageSize") int pageSize,
            @Query("filterListInput") FilterInput filters,
            @Query("discountOrderType") String orError,
            @Query("requestContinuation") String requestContinuation);

    // endregion

    // region NOTIFICATIONS
    
    @POST("api/notifications/pushnotifications/register")
    Observable<NotificationsRegistrationOutput> postRegisterForNotifications(
            @Body NotificationsRegistrationInput input);

    // endregion

    @POST("api/v2/authorization/key/save")
    Completable sendDevicePublicKey(@Body AuthorizationKeySendRequest input);

    /**
     * The public key id is a URL-encoded path segment, and the negotiation result comes back as a
     * Single.
     */
    @GET("api/v2/authorization/key/negotiate/{publicKeyId}")
    Single<AuthorizationKeyNegotiateResponse> negotiateDevicePublicKey(@Path("publicKeyId") String publicKeyId);

    /**
     * Completable POST. The card and mail data travel in WishCardPrintInput.
     */
    @POST("api/giftCards/wishCard/sendEmail")
    Completable sendGiftCardMail(@Body WishCardPrintInput input);

    // region MILLENNIUM

    @POST("api/users/bankUnlinking")
    Single<BankUserUnlinkOutput> removeBankUserLink();

    // endregion

    final class DefaultImpls {
        /**
         * Default-argument helper for getDiscountDetailsV4. Bit 16 of the mask marks the fifth
         * argument, advertiserId, as not supplied, so it is replaced with null before the call is
         * forwarded.
         */
        public static /* synthetic */ Single getDiscountDetailsV4$default(GoodieRestService goodieRestService, OfferType offerType, String str, String str2, String str3, String str4, int i, Object obj) {
            // A non-null trailing object means a super call, which this helper cannot forward.
            if (obj == null) {
                // Mask example: i = 16 (binary 10000) enters this branch, while i = 0 keeps the
                // caller's str4 unchanged.
                if ((i & 16) != 0) {
                    // With str4 null, Retrofit omits the AdvertiserID header from the request.
                    str4 = null;
                }
                // Delegates to the interface method with all five values, so any implementation,
                // Retrofit's included, builds the request.
                return goodieRestService.getDiscountDetailsV4(offerType, str, str2, str3, str4);
            }
            // Thrown only when obj is non-null. A normal call reaches the return above.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDiscountDetailsV4");
        }
    }
}
