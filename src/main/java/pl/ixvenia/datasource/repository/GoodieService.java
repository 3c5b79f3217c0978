/*
 * Adapts a GoodieRestService to the app's per-feature API interfaces by forwarding each call to an
 * injected delegate and returning what the delegate returns. The delegate and an EventSink are
 * fixed at construction and shared by every method, and no other state is kept, so calls need no
 * particular order. Two methods do more than forward. The two-argument postObservedBrand records a
 * BrandObservedEvent and updates BrandTracker, then sends the request through the one-argument
 * overload. getCashbackBrands wraps the delegate's result with RxCall.wrap. The Retrofit
 * annotations on the overrides record each endpoint's HTTP method and path, and whether each
 * argument becomes a query, path, header, body, form field or multipart part.
 */
package pl.ixvenia.datasource.repository;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import common.BaseApi;
import common.BrandObservedEvent;
import o.DebitCardApi;
import o.BrandTracker;
import common.CashbackApi;
import common.DiscountApi;
import common.EventSink;
import common.GiftCardApi;
import pl.ixvenia.datasource.model.request.search.GlobalSearchInput;
import com.google.gson.JsonObject;
import common.LoyaltyApi;
import o.PopularSuggestionsOutput;
import pl.ixvenia.datasource.model.request.search.SearchContextType;
import pl.ixvenia.datasource.model.response.search.SearchSuggestResultOutput;
import common.SessionApi;
import common.ShoppingApi;
import o.MotionEffect;
import o.getContentPaddingTop;
import o.lambda$connect$0;
import o.setContentPadding;
import okhttp3.ResponseBody;

import pl.ixvenia.datasource.legacy.api.GoodieRestService;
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
 * Wrapper for the Retrofit interface that delegates every call to it.
 * Observing or unobserving a brand is additionally published to the event sink and tracked.
 */
public class GoodieService implements GoodieRestService, BaseApi, SessionApi, CashbackApi, DiscountApi, LoyaltyApi, ShoppingApi, GiftCardApi, DebitCardApi, FirebaseRepository {

    /**
     * Target of every forwarding call, and the source of every network result this class returns.
     * It is set once in the constructor and never replaced. If it is null, every method fails with
     * a NullPointerException on its first use.
     */
    private final GoodieRestService delegate;
    /**
     * Receives one BrandObservedEvent per call of the two-argument postObservedBrand. No other
     * method in this class writes to it.
     */
    private final EventSink<Object> eventSink;

    /**
     * Stores both collaborators as given, without checks. A null sink goes unnoticed until a brand
     * observation is posted, and a null delegate until the first request.
     */
    public GoodieService(GoodieRestService delegate, EventSink<Object> sink) {
        this.delegate = delegate;
        this.eventSink = sink;
    }

    /**
     * Records the change, mirrors it in BrandTracker, then sends it. Both side effects happen
     * before the delegate is called, so they take place whatever the request later returns.
     * Example: an input with id "b1" and isObserved() true records BrandObservedEvent("b1", true),
     * calls follow("b1", source), then posts the input. With false, unfollow("b1", source) is
     * called instead. source reaches only BrandTracker and is never sent to the server. A null
     * request throws before anything is recorded.
     */
    public final getContentPaddingTop<ObservedBrandOutput> postObservedBrand(
            @Body ObservedBrandInput request, String source) {
        // The event is recorded first, so it is already in the sink even if the tracker call or
        // the request that follows throws.
        eventSink.record(new BrandObservedEvent(request.getId(), request.isObserved()));
        // The observed flag is read again here to choose between follow and unfollow, matching the
        // value just put into the event.
        if (request.isObserved()) {
            BrandTracker.INSTANCE.follow(request.getId(), source);
        } else {
            BrandTracker.INSTANCE.unfollow(request.getId(), source);
        }

        // Goes through this class's one-argument override rather than the delegate directly, so
        // the input is posted to api/brands/observed unchanged. The source argument ends here.
        return postObservedBrand(request);
    }

    @Override
    @POST("api/giftCards/wishCard/activate")
    public setContentPadding<GiftCardActivationOutput> activateGiftCard(@Body ActivateInput input) {
       return delegate.activateGiftCard(input);
    }

    /**
     * Uses the same request and response types as migrateStamp. The two differ only in the final
     * v7 path segment, stamps/add versus stamps/migrate.
     */
    @Override
    @POST("api/v7/loyaltyProgram/stamps/add")
    public setContentPadding<LoyaltyAddStampResponse> addStamp(@Body LoyaltyAddStampRequest input) {
        return delegate.addStamp(input);
    }

    @Override
    @POST("api/giftCards/thankYou/add")
    public setContentPadding<AddThankYouCardResponse> addThankYouCard(@Body AddThankYouCardRequest input) {
        return delegate.addThankYouCard(input);
    }

    @Override
    @POST("api/users/addVisaCard")
    public setContentPadding<VisaAddCardOutput> addVisaCard(@Body VisaAddCardInput request) {
        return delegate.addVisaCard(request);
    }

    /**
     * Same request and response types as addWishCardPayTel. Only the path prefix differs,
     * api/giftCards versus api/v2/giftCards, so the caller picks the flow by which method it
     * calls.
     */
    @Override
    @POST("api/giftCards/wishCard/add")
    public setContentPadding<AddWishCardResponse> addWishCard(@Body AddWishCardRequest input) {
        return delegate.addWishCard(input);
    }

    /**
     * Paired with generatePaymentLinkPayTel, which uses the same v2 prefix for the payment-link
     * step.
     */
    @Override
    @POST("api/v2/giftCards/wishCard/add")
    public setContentPadding<AddWishCardResponse> addWishCardPayTel(@Body AddWishCardRequest input) {
        return delegate.addWishCardPayTel(input);
    }

    /**
     * Returns a lambda$connect$0 with no type argument. The same result type is used by
     * markShoppingListUserActive, reportCampaign, sendGiftCardMail, setAppInfo and
     * setDiscountLiked.
     */
    @Override
    @POST("api/giftCards/wishCard/archive")
    public lambda$connect$0 archiveGiftCard(@Body DebitCardDetailsArchiveRequest input) {
        return delegate.archiveGiftCard(input);
    }

    /**
     * The matching answer call is sendPersonalizationAnswer, which posts to
     * api/users/personalization instead of startpersonalization.
     */
    @Override
    @POST("api/users/startpersonalization")
    public getContentPaddingTop<PersonalizationStartOutput> askForPersonalizationQuestions(@Body PersonalizationStartInput input) {
        return delegate.askForPersonalizationQuestions(input);
    }

    /**
     * Returns UserEmailChangeOutput rather than the UserGetOutput that changeUsersPassword returns
     * for the password change.
     */
    @Override
    @POST("api/users/emailChange")
    public setContentPadding<UserEmailChangeOutput> changeUsersEmail(@Body UserEmailChangeInput userEmailChangeInput) {
        return delegate.changeUsersEmail(userEmailChangeInput);
    }

    /**
     * Its result type is UserGetOutput, which it shares with updateUser, updateUserCashbackAccount
     * and getUserRx2, rather than the BaseOutput used by most status calls.
     */
    @Override
    @POST("api/users/passwordChange")
    public getContentPaddingTop<UserGetOutput> changeUsersPassword(@Body UserPasswordChangeInput userPasswordChangeInput) {
        return delegate.changeUsersPassword(userPasswordChangeInput);
    }

    /**
     * The id is substituted into the path. Retrofit URL-encodes path values, so "a/b" is sent as
     * a%2Fb rather than as two segments. A null id throws instead of being omitted.
     */
    @Override
    @GET("api/giftCards/wishCard/canActivate/{wishCardId}")
    public setContentPadding<BaseOutput> checkUser(@Path(value = "wishCardId") String wishCardId) {
        return delegate.checkUser(wishCardId);
    }

    /**
     * Reads the wallet onboarding state from a v5 loyaltyProgram endpoint, but returns
     * FirstTimeEntryCashbackOutput, the type getCashbackFirstTimeEntry uses. The matching write is
     * reportWalletOnboardOpen.
     */
    @Override
    @GET("api/v5/loyaltyProgram/onboarding/check")
    public setContentPadding<FirstTimeEntryCashbackOutput> checkWalletOnboarding() {
        return delegate.checkWalletOnboarding();
    }

    /**
     * Takes the same WishCardIdInput body as sendActivationCode. The two calls differ only in
     * their endpoint.
     */
    @Override
    @POST("api/giftCards/wishCard/claim")
    public setContentPadding<BaseOutput> claimCard(@Body WishCardIdInput input) {
        return delegate.claimCard(input);
    }

    /**
     * Sends the whole MilleUser object as the body. The reverse call, removeBankUserLink, posts to
     * bankUnlinking with no body at all.
     */
    @Override
    @POST("api/users/confirmBankLinking")
    public setContentPadding<BankUserConfirmationOutput> confirmBankUserLink(@Body MilleUser milleUser) {
        return delegate.confirmBankUserLink(milleUser);
    }

    /**
     * Posts to securityPhoneNumber/confirm. The SMS-code method below posts to
     * securityPhoneNumber/set, and getUserPhoneNumber reads securityPhoneNumber/isSet.
     */
    @Override
    @POST("api/users/securityPhoneNumber/confirm")
    public setContentPadding<BaseOutput> confirmUserPhoneNumber(@Body UserConfirmPhoneNumber input) {
        return delegate.confirmUserPhoneNumber(input);
    }

    @Override
    @POST("api/users/securityPhoneNumber/set")
    public setContentPadding<BaseOutput> confirmUserSmsCode(@Body UserConfirmSmsCode input) {
        return delegate.confirmUserSmsCode(input);
    }

    @Override
    @DELETE("api/giftCards/wishCard/delete/{wishCardId}")
    public setContentPadding<BaseOutput> deleteGiftCard(@Path("wishCardId") String wishCardId) {
        return delegate.deleteGiftCard(wishCardId);
    }

    @Override
    @HTTP(method = "DELETE", path = "api/v5/loyaltyProgram/delete/virtualCard", hasBody = true)
    public setContentPadding<BaseOutput> deleteVirtualCard(@Body DeleteVirtualCardInput input) {
        return delegate.deleteVirtualCard(input);
    }

    @Override
    @HTTP(method = "DELETE", path = "api/users/deleteVisaCard", hasBody = true)
    public setContentPadding<BaseOutput> deleteVisaCard(@Body VisaDeleteCardInput request) {
        return delegate.deleteVisaCard(request);
    }

    @Override
    @GET
    public setContentPadding<ResponseBody> downloadFile(@Url String url, @Header("Authorization") String bearerToken) {
        return delegate.downloadFile(url, bearerToken);
    }

    /**
     * Same endpoint as generateFirebaseDbUserTokenRx2. The pair differs only in result type,
     * getContentPaddingTop versus setContentPadding.
     */
    @Override
    @GET("api/shoppingList/generateUserToken")
    public getContentPaddingTop<GenerateFirebaseDbTokenOutput> generateFirebaseDbUserToken() {
        return delegate.generateFirebaseDbUserToken();
    }

    @Override
    @GET("api/shoppingList/generateUserToken")
    public setContentPadding<GenerateFirebaseDbTokenOutput> generateFirebaseDbUserTokenRx2() {
        return delegate.generateFirebaseDbUserTokenRx2();
    }

    /**
     * Posts to the debitCard pushProvisioning/gPay endpoint. The returned
     * DebitCardDetailsPayloadData is the only output of this step.
     */
    @Override
    @POST("api/paymentCards/debitCard/pushProvisioning/gPay")
    public setContentPadding<DebitCardDetailsPayloadData> generatePayloadData(@Body DebitCardDetailsPayloadRequest request) {
        return delegate.generatePayloadData(request);
    }

    /**
     * A POST with no body; both values travel as query parameters. The BigDecimal becomes text
     * through the configured string converter, which is toString by default. For example, 12.50
     * gives amount=12.50, while a value with negative scale, such as 10 stored as 1E+1, would be
     * sent as 1E+1. A null amount or id drops that parameter.
     */
    @Override
    @POST("api/payments/link/generate")
    public setContentPadding<GeneratePaymentLinkResponse> generatePaymentLink(
            @Query("wishCardId") String cardId,
            @Query("amount") BigDecimal amountInEuro) {
        return delegate.generatePaymentLink(cardId, amountInEuro);
    }

    /**
     * Takes the same parameters as generatePaymentLink. Only the v2 path differs, matching the
     * split between addWishCard and addWishCardPayTel.
     */
    @Override
    @POST("api/v2/payments/link/generate")
    public setContentPadding<GeneratePaymentLinkResponse> generatePaymentLinkPayTel(@Query("wishCardId") String cardId,
            @Query("amount") BigDecimal amountInEuro) {
        return delegate.generatePaymentLinkPayTel(cardId, amountInEuro);
    }

    /**
     * Same endpoint and result type as generateShoppingListShareLinkRx2. The id is a path value,
     * so a null id throws.
     */
    @Override
    @GET("api/shoppingList/generateDynamicLink/{shoppingListId}")
    public getContentPaddingTop<ShoppingListShareOutput> generateShoppingListShareLink(@Path(value = "shoppingListId") String shoppingListId) {
        return delegate.generateShoppingListShareLink(shoppingListId);
    }

    @Override
    @GET("api/shoppingList/generateDynamicLink/{shoppingListId}")
    public getContentPaddingTop<ShoppingListShareOutput> generateShoppingListShareLinkRx2(@Path(value = "shoppingListId") String shoppingListId) {
        return delegate.generateShoppingListShareLinkRx2(shoppingListId);
    }

    @Override
    @GET("api/common/app/aboutvideo")
    public getContentPaddingTop<AboutVideoOutput> getAboutVideo() {
        return delegate.getAboutVideo();
    }

    /**
     * Paged brand search. A null requestContinuation or prefix is left out of the query, because
     * Retrofit skips null query values. The prefix argument is sent as searchPhrase. For example,
     * pageSize 20, continuation null and prefix "ad" give ?pageSize=20&searchPhrase=ad.
     */
    @Override
    @GET("api/brands/search")
    public setContentPadding<BrandListResponse> getAllBrands(
            @Query("pageSize") Integer pageSize,
            @Query("requestContinuation") String requestContinuation,
            @Query("searchPhrase") String prefix) {

        return delegate.getAllBrands(pageSize, requestContinuation, prefix);
    }

    /**
     * The categoryId path pattern is shared with getImagesForCategory and
     * getWishTemplatesForCategory, which read images and templates for the same category.
     */
    @Override
    @GET("api/giftCards/wishCategories/animations/{categoryId}")
    public setContentPadding<GiftCardAnimationsResponse> getAnimationsForCategory(@Path("categoryId") String categoryId) {
        return delegate.getAnimationsForCategory(categoryId);
    }

    /**
     * The device capability flags travel as request headers, not query parameters. Each is a
     * String, so the caller decides the text form of every flag, and a null value is omitted
     * rather than sent empty. setAppInfo sends these same eight headers plus AppsFlyerId and Aie.
     */
    @Override
    @GET("api/common/app/info")
    public getContentPaddingTop<AppInfoOutput> getAppInfo(
            @Header(value = "User-Agent") String userAgent,
            @Header(value = "BluetoothEnabled") String bluetoothEnabled,
            @Header(value = "UntrustedSourceEnabled") String untrustedSourceEnabled,
            @Header(value = "HceEnabled") String hceEnabled,
            @Header(value = "RoutedEnabled") String routedEnabled,
            @Header(value = "NfcEnabled") String nfcEnabled,
            @Header(value = "NotificationsEnabled") String notificationsEnabled,
            @Header(value = "PackageSource") String packageSource) {
        // The arguments are forwarded by position. Swapping two of the String flags would still
        // compile and would send each value under the wrong header.
        return delegate.getAppInfo(
                userAgent,
                bluetoothEnabled,
                untrustedSourceEnabled,
                hceEnabled,
                routedEnabled,
                nfcEnabled,
                notificationsEnabled,
                packageSource);
    }

    @Override
    @GET("api/discounts/archivesList")
    public getContentPaddingTop<DiscountListOutput> getArchivedDiscounts() {
        return delegate.getArchivedDiscounts();
    }

    /**
     * Takes no arguments. It is the v7 listing that covers both loyalty and foodcourt programs,
     * unlike the v5 getAvailablePrograms, which needs a body.
     */
    @Override
    @GET("api/v7/loyaltyProgram/user/availableLoyaltyPrograms")
    public setContentPadding<AvailableLoyaltyAndFoodcourtProgramsOutput> getAvailableLoyaltyAndFoodcourtPrograms() {
        return delegate.getAvailableLoyaltyAndFoodcourtPrograms();
    }

    /**
     * v6 listing of predefined virtual programs. registerPredefinedVirtualCard posts to a v4 path.
     */
    @Override
    @GET("api/v6/loyaltyProgram/user/availablePredefinedVirtualPrograms")
    public setContentPadding<AvailableVirtualProgramsOutput> getAvailablePredefinedVirtualPrograms(){
        return delegate.getAvailablePredefinedVirtualPrograms();
    }

    /**
     * Overload that adds Latitude and Longitude headers. With both set to null, it sends the same
     * request as the body-only overload below, because null headers are not sent.
     */
    @Override
    @POST("api/v5/loyaltyProgram/user/availablePrograms")
    public getContentPaddingTop<AvailableProgramsOutput> getAvailablePrograms(@Header("Latitude") String latitude,
                                                              @Header("Longitude") String longitude,
                                                              @Body LoyaltyAvailableProgramsInput programsInput) {

        return delegate.getAvailablePrograms(latitude, longitude, programsInput);
    }

    /**
     * Same POST and body as the overload above, but without location headers.
     */
    @Override
    @POST("api/v5/loyaltyProgram/user/availablePrograms")
    public getContentPaddingTop<AvailableProgramsOutput> getAvailablePrograms(@Body LoyaltyAvailableProgramsInput programsInput) {
        return delegate.getAvailablePrograms(programsInput);
    }

    /**
     * specialCashback is optional on the wire. A null value leaves specialCashbackId out, so
     * brandId "b1" alone gives ?brandId=b1.
     */
    @Override
    @GET("api/v2/cashback/brandCategoryCostList")
    public setContentPadding<CashbackBrandDetailsOutput> getBrandCashbackDetailsV2(@Query("brandId") String brandId,
                                                                        @Query("specialCashbackId") String specialCashback) {
        return delegate.getBrandCashbackDetailsV2(brandId, specialCashback);
    }

    /**
     * The brand id fills the {id} segment of the v3 details path. A null id throws.
     */
    @Override
    @GET("api/v3/brands/{id}/details")
    public getContentPaddingTop<BrandDetailsOutput> getBrandDetails(@Path(value = "id") String brandId) {
        return delegate.getBrandDetails(brandId);
    }

    /**
     * The second argument, although named shoppingListId, is sent as the shoppingMallId query
     * parameter. getDiscountDetailsV4 maps its own shoppingListId argument the same way.
     */
    @Override
    @GET("api/v3/brands/{id}/details")
    public setContentPadding<BrandDetailsOutput> getBrandDetailsRx2(@Path(value = "id") String brandId,
            @Query("shoppingMallId") String shoppingListId) {

        return delegate.getBrandDetailsRx2(brandId, shoppingListId);
    }

    /**
     * A POST that mixes query and body. The paging values go in the URL, and the FilterInput is
     * the request body. A null filter is rejected, while null paging values are simply left out.
     */
    @Override
    @POST("api/brands")
    public getContentPaddingTop<BrandsOutput> getBrandList(@Query("pageSize") Integer pageSize,
                                           @Query("requestContinuation") String requestContinuation,
                                           @Body FilterInput filterListInput) {

        return delegate.getBrandList(pageSize, requestContinuation, filterListInput);
    }

    /**
     * Same endpoint and arguments as getBrandList, returning setContentPadding instead of
     * getContentPaddingTop.
     */
    @Override
    @POST("api/brands")
    public setContentPadding<BrandsOutput> getBrandListRx2(@Query("pageSize") Integer pageSize,
                                                @Query("requestContinuation") String requestContinuation,
                                                @Body FilterInput filterListInput) {
        return delegate.getBrandListRx2(pageSize, requestContinuation, filterListInput);
    }

    /**
     * The three flags are primitive booleans, so they always appear in the query. For example,
     * true, false, false gives
     * attachFavorites=true&attachPopular=false&excludePopularFromAlphabetical=false. groupBy
     * becomes text through the configured string converter, and a null value is omitted. The POST
     * carries no body.
     */
    @Override
    @POST("api/v2/brands")
    public setContentPadding<AllBrandsOutput> getBrandListV2(@Query("groupByType") BrandGroupBy groupBy,
            @Query("attachFavorites") boolean attachFavorites,
            @Query("attachPopular") boolean attachPopular,
            @Query("excludePopularFromAlphabetical") boolean excludePopularFromAlphabetical) {
        return delegate.getBrandListV2(groupBy, attachFavorites, attachPopular,
                excludePopularFromAlphabetical);
    }

    @Override
    @GET("api/brands/locations")
    public getContentPaddingTop<LocationsOutput> getBrandLocations(@Query("brandId") String brandId) {
        return delegate.getBrandLocations(brandId);
    }

    /**
     * The one-argument overload reads general recommendations. The next one puts a brand id in the
     * path to scope them to that brand.
     */
    @Override
    @GET("api/brands/recommendations")
    public getContentPaddingTop<BrandsOutput> getBrandRecommendations(@Query("pageSize") Integer pageSize) {
        return delegate.getBrandRecommendations(pageSize);
    }

    @Override
    @GET("api/brands/{brandId}/recommendations")
    public getContentPaddingTop<BrandsOutput> getBrandRecommendations(@Path("brandId") String brandId, @Query("pageSize") Integer pageSize) {
        return delegate.getBrandRecommendations(brandId, pageSize);
    }

    /**
     * The account number travels in the URL query, so it is URL-encoded and appears in the request
     * line, not in a body.
     */
    @Override
    @GET("api/cashback/bankName")
    public getContentPaddingTop<CashbackBankDetailsOutput> getCashbackBankDetails(@Query("accountNumber") String accountNumber) {
        return delegate.getCashbackBankDetails(accountNumber);
    }

    @Override
    @GET("api/v2/cashback/bannerList")
    public setContentPadding<BannerListOutput> getCashbackBannerList() {
        return delegate.getCashbackBannerList();
    }

    /**
     * Takes an onboardingType query value, whereas the gift card FAQ call, getGiftCardFAQList,
     * takes no argument.
     */
    @Override
    @GET("api/cashback/FAQOutput")
    public setContentPadding<FaqListOutput> getCashbackFAQList(@Query("onboardingType") String onboardingType) {
        return delegate.getCashbackFAQList(onboardingType);
    }

    @Override
    @GET("api/cashback/hasFirstTimeEntry")
    public setContentPadding<FirstTimeEntryCashbackOutput> getCashbackFirstTimeEntry() {
        return delegate.getCashbackFirstTimeEntry();
    }

    /**
     * Reads a v3 grouped cashback list. getCashbackGroupedEverBrands reads an unversioned
     * groupedCashbackEver list with the same result type.
     */
    @Override
    @GET("api/v3/brands/groupedCashback")
    public setContentPadding<CashbackBrandOutput> getCashbackGroupedBrands() {
        return delegate.getCashbackGroupedBrands();
    }

    /**
     * The one method in this class that changes the delegate's result. The delegate's value is
     * passed through common.RxCall.wrap, so callers get an RxCall of the brand list. No HTTP
     * mapping is declared here; how the three arguments reach the server is decided by the
     * delegate.
     */
    @Override
    public common.RxCall<List<pl.ixvenia.feature.cashback.model.brand.CashbackBrand>> getCashbackBrands(boolean isValid, boolean isFeatured, String countryCode) {
        return common.RxCall.wrap(delegate.getCashbackBrands(isValid, isFeatured, countryCode));
    }

    /**
     * Its path is also used by getReceiptBrands, which adds a filterListInput query value.
     */
    @Override
    @GET("api/brands/groupedCashbackEver")
    public setContentPadding<CashbackBrandOutput> getCashbackGroupedEverBrands() {
        return delegate.getCashbackGroupedEverBrands();
    }

    /**
     * The full onboarding list, returned as setContentPadding. The mini list below comes from a
     * separate endpoint and returns getContentPaddingTop.
     */
    @Override
    @GET("api/cashback/onboardingList")
    public setContentPadding<OnboardingListOutput> getCashbackOnboardingList() {
        return delegate.getCashbackOnboardingList();
    }

    @Override
    @GET("api/cashback/onboardingMiniList")
    public getContentPaddingTop<OnboardingListOutput> getCashbackOnboardingMiniList() {
        return delegate.getCashbackOnboardingMiniList();
    }

    /**
     * The transaction id is an optional query value; null leaves it out.
     */
    @Override
    @GET("api/cashback/transactionComplaintList")
    public getContentPaddingTop<CashbackTransactionComplaintListOutput> getCashbackTransactionComplaintList(@Query("transactionId") String transactionId)
    {
        return delegate.getCashbackTransactionComplaintList(transactionId);
    }

    @Override
    @GET("api/cashback/userComplaintCounters")
    public getContentPaddingTop<CashbackUserComplaintCountersOutput> getCashbackUserComplaintCounters() {
        return delegate.getCashbackUserComplaintCounters();
    }

    /**
     * pageSize is a String here, unlike the Integer used by the brand and discount lists. Each
     * element of transactionStatuses becomes its own repeated query parameter, so a two-element
     * list adds transactionStatuses twice. An empty list adds nothing, and a null list is skipped
     * along with any other null argument.
     */
    @Override
    @GET("api/cashback/userTransactionList")
    public getContentPaddingTop<CashbackUserTransactionOutput> getCashbackUserTransactionList(@Query("pageSize") String pageSize,
                                                                             @Query("transactionStatuses") ArrayList<TransactionType> transactionStatuses,
                                                                             @Query("requestContinuation") String requestContinuation,
                                                                             @Query("withdrawalId") String withdrawalId) {
        return delegate.getCashbackUserTransactionList(pageSize, transactionStatuses, requestContinuation, withdrawalId);
    }

    /**
     * Paging as in the transaction list, with pageSize again passed as a String. A null
     * continuation is omitted.
     */
    @Override
    @GET("api/cashback/userWithdrawalList")
    public getContentPaddingTop<CashbackUserWithdrawOutput> getCashbackUserWithdrawalList(@Query("pageSize") String pageSize,
                                                                          @Query("requestContinuation") String requestContinuation) {
        return delegate.getCashbackUserWithdrawalList(pageSize, requestContinuation);
    }

    /**
     * A v2 read that takes no arguments. The withdrawal itself is sent through
     * sendCashbackWithdrawal.
     */
    @Override
    @GET("api/v2/cashback/userWithdrawalData")
    public getContentPaddingTop<CashbackWithdrawalDetailsOutput> getCashbackWithdrawalDetails() {
        return delegate.getCashbackWithdrawalDetails();
    }

    /**
     * The FilterInput object is sent as a single query value, turned into text by the configured
     * string converter. Its form in the URL therefore depends on that converter, not on this
     * method. The coordinates go in headers and are omitted when null.
     */
    @Override
    @GET("api/v3/discounts/categoryBrandGrouped")
    public getContentPaddingTop<CategoryBrandGroupedOutput> getCategoryBrandGrouped(@Header(value = "Latitude") String latitude,
                                                                    @Header(value = "Longitude") String longitude,
                                                                    @Query("filterListInput") FilterInput filterListInput) {
        return delegate.getCategoryBrandGrouped(latitude, longitude, filterListInput);
    }

    /**
     * Wraps the card model in BaseDataOutput. getPredefinedVirtualCardDetails returns
     * PredefinedVirtualCardOutput directly, from a sibling v7 path.
     */
    @Override
    @GET("api/v7/loyaltyProgram/customVirtualCard/{id}")
    public setContentPadding<BaseDataOutput<CustomVirtualCardModel>> getCustomVirtualCardDetails(@Path("id") String customVirtualCardId) {
        return delegate.getCustomVirtualCardDetails(customVirtualCardId);
    }

    /**
     * A details read done as a POST, so the DebitCardDetailsInput goes in the body rather than the
     * URL.
     */
    @Override
    @POST("api/v2/paymentCards/debitcard/details")
    public setContentPadding<DebitCardDetailsOutput> getDebitCardDetails(@Body DebitCardDetailsInput request) {
        return delegate.getDebitCardDetails(request);
    }

    /**
     * Argument order differs from getDiscountsListV3: the filter comes first and the paging values
     * after it. Each value still maps to its own named query parameter.
     */
    @Override
    @GET("api/v3/discounts/brandGrouped")
    public getContentPaddingTop<DiscountGroupedListOutput> getDiscountBrandGroupedList(
            @Query("filterListInput") FilterInput filterInput,
            @Query("pageSize") Integer pageSize,
            @Query("requestContinuation") String requestContinuation) {
        return delegate.getDiscountBrandGroupedList(filterInput, pageSize, requestContinuation);
    }

    /**
     * offerType fills the first path segment and discountId the second. For example, an offerType
     * whose string form is "x" and id "42" give api/discounts/x/42/coupon. isCheckOnly and pin are
     * boxed, so null leaves them out. A pin that is set appears in the URL query.
     */
    @Override
    @GET("api/discounts/{offerType}/{id}/coupon")
    public getContentPaddingTop<DiscountCouponOutput> getDiscountCoupon(@Path(value = "offerType") OfferType offerType,
                                                        @Path(value = "id") String discountId,
                                                        @Query("checkOnly") Boolean isCheckOnly,
                                                        @Query("pin") String pin) {
        return delegate.getDiscountCoupon(offerType, discountId, isCheckOnly, pin);
    }

    /**
     * The advertising id is sent in the AdvertiserID header and omitted when null. shoppingListId
     * is sent as shoppingMallId. Both path values must be non-null.
     */
    @Override
    @GET("api/v4/discounts/{offerType}/{id}/details")
    public setContentPadding<DiscountDetailsOutput> getDiscountDetailsV4(@Path(value = "offerType") OfferType offerType,
                                                              @Path(value = "id") String discountId,
                                                              @Query("shoppingMallId") String shoppingListId,
                                                              @Query("searchText") String searchText,
                                                              @Header("AdvertiserID") String advertisingId) {
        return delegate.getDiscountDetailsV4(offerType, discountId, shoppingListId, searchText, advertisingId);
    }

    /**
     * Sends a DiscountGroupedListInput, not a FilterInput, under the filterListInput query name,
     * converted to text like the other filter objects.
     */
    @Override
    @GET("api/v3/discounts/grouped")
    public getContentPaddingTop<DiscountGroupedListOutput> getDiscountGroupedList(
            @Query("filterListInput") DiscountGroupedListInput discountGroupedListInput) {
        return delegate.getDiscountGroupedList(discountGroupedListInput);
    }

    /**
     * forceOnlyHits is a boxed Boolean, so null drops it, while true or false is sent as
     * forceOnlyHits=true or forceOnlyHits=false.
     */
    @Override
    @GET("api/discounts/hitDiscounts")
    public getContentPaddingTop<DiscountHitsOutput> getDiscountHits(@Query("idType") String idType,
                                                    @Query("id") String id,
                                                    @Query("forceOnlyHits") Boolean forceOnlyHits) {
        return delegate.getDiscountHits(idType, id, forceOnlyHits);
    }

    @Override
    @GET("api/discounts/locations")
    public getContentPaddingTop<LocationsOutput> getDiscountLocations(@Query("discountId") String discountId) {
        return delegate.getDiscountLocations(discountId);
    }

    /**
     * Adds location headers to the same locations endpoint. With null coordinates, the request
     * matches the one-argument overload.
     */
    @Override
    @GET("api/discounts/locations")
    public getContentPaddingTop<LocationsOutput> getDiscountLocations(@Header(value = "Latitude") String latitude,
                                                      @Header(value = "Longitude") String longitude,
                                                      @Query("discountId") String discountId) {

        return delegate.getDiscountLocations(latitude, longitude, discountId);
    }

    @Override
    @GET("api/discounts/recommendations")
    public getContentPaddingTop<DiscountRecommendationsOutput> getDiscountRecommendations() {
        return delegate.getDiscountRecommendations();
    }

    /**
     * Per-discount recommendations: both offerType and discountId are path values and must be
     * non-null, and pageSize is an optional query value.
     */
    @Override
    @GET("api/discounts/{offerType}/{discountId}/recommendations")
    public getContentPaddingTop<DiscountRecommendationsOutput> getDiscountRecommendations(@Path("offerType") OfferType offerType,
                                                                          @Path(value = "discountId") String discountId,
                                                                          @Query("pageSize") Integer pageSize) {
        return delegate.getDiscountRecommendations(offerType, discountId, pageSize);
    }

    /**
     * The v3 variant takes only a page size and returns DiscountRecommendationsOutputV3.
     */
    @Override
    @GET("api/v3/discounts/recommendations")
    public getContentPaddingTop<DiscountRecommendationsOutputV3> getDiscountRecommendationsV3(@Query("pageSize") Integer pageSize) {
        return delegate.getDiscountRecommendationsV3(pageSize);
    }

    /**
     * The same DiscountTargetedInput body also drives getDiscountTargetedListV3, which returns
     * DiscountTargetedOutputV3 from the v3 path.
     */
    @Override
    @POST("api/discounts/targeted")
    public getContentPaddingTop<DiscountTargetedOutput> getDiscountTargetedList(@Body DiscountTargetedInput targetedInput) {
        return delegate.getDiscountTargetedList(targetedInput);
    }

    @Override
    @POST("api/v3/discounts/targeted")
    public getContentPaddingTop<DiscountTargetedOutputV3> getDiscountTargetedListV3(@Body DiscountTargetedInput discountTargetedInput) {
        return delegate.getDiscountTargetedListV3(discountTargetedInput);
    }

    /**
     * The second argument, named requestContinuation, is sent as the filterText query parameter.
     * The list type becomes text through the configured converter, and null values are omitted.
     */
    @Override
    @GET("api/discounts/count")
    public getContentPaddingTop<DiscountsCountOutput> getDiscountsCount(@Query("discountListType") DiscountListType discountListType, @Query("filterText") String requestContinuation) {
        return delegate.getDiscountsCount(discountListType, requestContinuation);
    }

    @Override
    @GET("api/v2/discounts")
    public getContentPaddingTop<DiscountListOutput> getDiscountsList(@Query("pageSize") Integer pageSize,
                                                     @Query("requestContinuation") String requestContinuation,
                                                     @Query("filterListInput") FilterInput filterInput) {
        return delegate.getDiscountsList(pageSize, requestContinuation, filterInput);
    }

    /**
     * Location-aware overload of the v2 list. Null coordinates reduce it to the request built by
     * the overload above.
     */
    @Override
    @GET("api/v2/discounts")
    public getContentPaddingTop<DiscountListOutput> getDiscountsList(@Header(value = "Latitude") String latitude,
                                                     @Header(value = "Longitude") String longitude,
                                                     @Query("pageSize") Integer pageSize,
                                                     @Query("requestContinuation") String requestContinuation,
                                                     @Query("filterListInput") FilterInput filterInput) {

        return delegate.getDiscountsList(latitude, longitude, pageSize, requestContinuation, filterInput);
    }

    /**
     * The v3 list returns the grouped DiscountGroupedListOutput rather than the flat
     * DiscountListOutput of v2.
     */
    @Override
    @GET("api/v3/discounts")
    public getContentPaddingTop<DiscountGroupedListOutput> getDiscountsListV3(@Query("pageSize") Integer pageSize,
                                                              @Query("requestContinuation") String requestContinuation,
                                                              @Query("filterListInput") FilterInput filterInput) {
        return delegate.getDiscountsListV3(pageSize, requestContinuation, filterInput);
    }

    /**
     * Adds location headers to the v3 list. They are omitted when null.
     */
    @Override
    @GET("api/v3/discounts")
    public getContentPaddingTop<DiscountGroupedListOutput> getDiscountsListV3(@Header(value = "Latitude") String latitude,
                                                              @Header(value = "Longitude") String longitude,
                                                              @Query("pageSize") Integer pageSize,
                                                              @Query("requestContinuation") String requestContinuation,
                                                              @Query("filterListInput") FilterInput filterInput) {

        return delegate.getDiscountsListV3(latitude, longitude, pageSize, requestContinuation, filterInput);
    }

    /**
     * A status check that takes no arguments, returning BaseOutput. canActivate, used by
     * checkUser, is the per-card counterpart.
     */
    @Override
    @GET("api/giftCards/wishCard/canCreate")
    public setContentPadding<BaseOutput> getGiftCardCreateStatus() {
        return delegate.getGiftCardCreateStatus();
    }

    @Override
    @GET("api/giftCards/faq")
    public setContentPadding<FaqListOutput> getGiftCardFAQList() {
        return delegate.getGiftCardFAQList();
    }

    /**
     * AnimationType becomes the type query value through the configured string converter. Null
     * omits it.
     */
    @Override
    @GET("api/giftCards/getIntroAnimation")
    public setContentPadding<GiftCardIntroAnimationResponse> getGiftCardIntroAnimation(@Query("type") AnimationType animationType) {
        return delegate.getGiftCardIntroAnimation(animationType);
    }

    /**
     * The sound id is a path value and must be non-null. The model comes wrapped in
     * BaseDataOutput.
     */
    @Override
    @GET("api/giftCards/wishCategories/sounds/{soundFileId}")
    public setContentPadding<BaseDataOutput<GiftCardSoundModel>> getGiftCardSound(@Path("soundFileId") String soundFileId) {
        return delegate.getGiftCardSound(soundFileId);
    }

    /**
     * Reads the gift card section of the v3 userCards wallet. getRegisteredPrograms reads the
     * online section, and getUserCardsArchives reads the archives.
     */
    @Override
    @GET("api/v3/userCards/giftcards")
    public setContentPadding<WalletSectionsEntity> getGiftCards() {
        return delegate.getGiftCards();
    }

    @Override
    @GET("api/giftCards/defaultColors")
    public setContentPadding<GiftCardDefaultColorsListResponse> getGiftCardsDefaultColors() {
        return delegate.getGiftCardsDefaultColors();
    }

    /**
     * Takes the grouping as a raw String, whereas getBrandListV2 takes a BrandGroupBy value.
     */
    @Override
    @GET("api/v2/brands/grouped")
    public getContentPaddingTop<GroupedBrandsOutput> getGroupedBrands(@Query("filterListInput") FilterInput filterListInput, @Query("brandGroupBy") String brandGroupBy) {
        return delegate.getGroupedBrands(filterListInput, brandGroupBy);
    }

    /**
     * The card id fills the wishCardId path segment and must be non-null.
     */
    @Override
    @GET("api/giftCards/wishCard/howToUse/{wishCardId}")
    public setContentPadding<HowToUseOutput> getHowToUse(@Path(value = "wishCardId") String cardId) {
        return delegate.getHowToUse(cardId);
    }

    @Override
    @GET("api/giftCards/wishCategories/images/{categoryId}")
    public setContentPadding<GiftCardImagesResponse> getImagesForCategory(@Path("categoryId") String categoryId) {
        return delegate.getImagesForCategory(categoryId);
    }

    @Override
    @GET("api/inbox")
    public setContentPadding<InboxNotificationListOutput> getInboxNotificationList() {
        return delegate.getInboxNotificationList();
    }

    /**
     * Declares no HTTP annotation, like updateNotificationSettings, getContactItem,
     * sendContactForm and getCashbackBrands. The request shape for each of these is decided
     * entirely by the delegate.
     */
    @Override
    public setContentPadding<NotificationSettingsOutput> loadNotificationSettings() {
        return delegate.loadNotificationSettings();
    }

    /**
     * The input type comes from the response package, yet it is forwarded here as the argument of
     * an update.
     */
    @Override
    public setContentPadding<BaseOutput> updateNotificationSettings(NotificationSettingsInput input) {
        return delegate.updateNotificationSettings(input);
    }

    @Override
    public setContentPadding<pl.ixvenia.datasource.model.response.output.ContactFormItemOutput> getContactItem() {
        return delegate.getContactItem();
    }

    /**
     * Both the input and the output are named by fully qualified class names rather than imports.
     */
    @Override
    public getContentPaddingTop<pl.ixvenia.datasource.model.response.output.ContactSendOutput> sendContactForm(pl.ixvenia.datasource.model.request.ContactFormInput contactFormInput) {
        return delegate.sendContactForm(contactFormInput);
    }

    /**
     * Reads the instance id. loginUserRx2 and refreshToken each send an instanceId form field.
     */
    @Override
    @GET("api/users/getinstanceid")
    public setContentPadding<InstanceIdOutput> getInstanceId() {
        return delegate.getInstanceId();
    }

    /**
     * The v5 path places the id under card/loyaltyCard, while the v7 overload below uses
     * loyaltyCard directly. Both return LoyaltyCardDetailsOutput.
     */
    @Override
    @GET("api/v5/loyaltyProgram/card/loyaltyCard/{id}")
    public setContentPadding<LoyaltyCardDetailsOutput> getLoyaltyCardDetails(@Path(value = "id") String cardId) {
        return delegate.getLoyaltyCardDetails(cardId);
    }

    @Override
    @GET("api/v7/loyaltyProgram/loyaltyCard/{id}")
    public setContentPadding<LoyaltyCardDetailsOutput> getLoyaltyCardDetailsV7(@Path(value = "id") String cardId) {
        return delegate.getLoyaltyCardDetailsV7(cardId);
    }

    @Override
    @GET("api/mallAdditionalServices")
    public getContentPaddingTop<MallAdditionalServicesOutput> getMallAdditionalServices() {
        return delegate.getMallAdditionalServices();
    }

    /**
     * Both values are optional query parameters. A null brandId requests the map discounts for the
     * whole mall.
     */
    @Override
    @GET("api/discounts/shoppingMallDiscountsForMap")
    public setContentPadding<MapDiscountsOutput> getMallDiscountsForMap(
            @Query("shoppingMallId")String shoppingMallId,
            @Query("brandId") String brandId) {

        return delegate.getMallDiscountsForMap(shoppingMallId, brandId);
    }

    /**
     * The bank token travels in the URL query under the name bankToken.
     */
    @Override
    @GET("api/users/byBankToken")
    public setContentPadding<GetUserByTokenOutput> getMilleUserData(@Query("bankToken") String milleToken) {
        return delegate.getMilleUserData(milleToken);
    }

    @Override
    @GET("api/shoppingMalls/shops")
    public getContentPaddingTop<ShopsListOutput> getNearbyShops(@Query("categoryName") String categoryName) {
        return delegate.getNearbyShops(categoryName);
    }

    /**
     * Adds location headers to the nearby-shops request. With null coordinates, it matches the
     * one-argument overload.
     */
    @Override
    @GET("api/shoppingMalls/shops")
    public getContentPaddingTop<ShopsListOutput> getNearbyShops(@Header(value = "Latitude") String latitude,
                                                @Header(value = "Longitude") String longitude,
                                                @Query("categoryName") String categoryName) {
        return delegate.getNearbyShops(latitude, longitude, categoryName);
    }

    /**
     * discountVisibleFrom is sent as given, so the caller chooses its text format. A null value
     * omits it.
     */
    @Override
    @GET("api/v2/discounts/newInFavoriteBrands")
    public setContentPadding<NewInFavoriteBrandsOutput> getNewInFavoriteBrands(@Query("discountVisibleFrom") String discountVisibleFrom) {
        return delegate.getNewInFavoriteBrands(discountVisibleFrom);
    }

    @Override
    @GET("api/brands/observedBrandDetailsList")
    public getContentPaddingTop<ObservedBrandsDetailsOutput> getObservedBrandsDetails() {
        return delegate.getObservedBrandsDetails();
    }

    /**
     * Reads the personalized list under api/brands/personalized. postObservedList writes to
     * observedList.
     */
    @Override
    @GET("api/brands/personalized")
    public setContentPadding<ObservedBrandsListOutput> getObservedList() {
        return delegate.getObservedList();
    }

    @Override
    @GET("api/brands/onboardingBrandList")
    public setContentPadding<BrandListResponse> getOnboardingBrands() {
        return delegate.getOnboardingBrands();
    }

    /**
     * A read done as a POST with a body. Both the input and output types live in the response
     * package.
     */
    @Override
    @POST("api/shoppingList/getOrderedFlyerDetails")
    public getContentPaddingTop<OrderedFlyerDetailsOutput> getOrderedFlyerDetails(@Body OrderedFlyerDetailsInput orderedFlyerDetailsInput) {
        return delegate.getOrderedFlyerDetails(orderedFlyerDetailsInput);
    }

    /**
     * Both paging values are primitive ints and are always sent. For example, 10 and 0 give
     * ?pageSize=10&pageIndex=0. This endpoint pages by index, not by requestContinuation.
     */
    @Override
    @GET("api/brands/personalized/cashback")
    public setContentPadding<CashbackBrandsListOutput> getPeronalizedCaskbackBrands(@Query(value = "pageSize") int pageSize, @Query(value = "pageIndex") int pageIndex) {
        return delegate.getPeronalizedCaskbackBrands(pageSize, pageIndex);
    }

    /**
     * The return type names the DiscountListOutput from
     * pl.ixvenia.datasource.model.core.transport.discount, not the response.output class imported
     * at the top. They are separate types. pageSize is a primitive int and is always sent.
     */
    @Override
    @GET("api/discounts/personalized")
    public setContentPadding<pl.ixvenia.datasource.model.core.transport.discount.DiscountListOutput> getPersonalizedDiscountList(@Query("pageSize") int pageSize,
                                                                  @Query("filterListInput") FilterInput filterListInput,
                                                                  @Query("discountOrderType") String discountOrderType,
                                                                  @Query("requestContinuation") String requestContinuation) {
        // The arguments are forwarded in declared order. Only pageSize is guaranteed to appear in
        // the query.
        return delegate.getPersonalizedDiscountList(pageSize, filterListInput, discountOrderType, requestContinuation);
    }

    @GET("api/v7/loyaltyProgram/predefinedVirtualCard/{id}")
    @Override
    public setContentPadding<PredefinedVirtualCardOutput> getPredefinedVirtualCardDetails(@Path(value = "id") String cardId) {
        return delegate.getPredefinedVirtualCardDetails(cardId);
    }

    @Override
    @GET("api/v7/loyaltyProgram/program/{id}")
    public setContentPadding<LoyaltyProgramGetOutput> getProgramDetails(@Path(value = "id") String programId) {
        return delegate.getProgramDetails(programId);
    }

    @Override
    @GET("api/v4/loyaltyProgram/maps/locations")
    public getContentPaddingTop<LocationsOutput> getProgramLocations(@Query("id") String programId) {
        return delegate.getProgramLocations(programId);
    }

    /**
     * Location-aware overload. With null coordinates, it matches the one-argument program
     * locations request.
     */
    @Override
    @GET("api/v4/loyaltyProgram/maps/locations")
    public getContentPaddingTop<LocationsOutput> getProgramLocations(@Header(value = "Latitude") String latitude,
                                                     @Header(value = "Longitude") String longitude,
                                                     @Query("id") String programId) {

        return delegate.getProgramLocations(latitude, longitude, programId);
    }

    /**
     * Uses the same groupedCashbackEver path and result type as getCashbackGroupedEverBrands, with
     * an extra filterListInput query value that is omitted when null.
     */
    @Override
    @GET("api/brands/groupedCashbackEver")
    public setContentPadding<CashbackBrandOutput> getReceiptBrands(@Query("filterListInput") FilterInput filterListInput) {
        return delegate.getReceiptBrands(filterListInput);
    }

    /**
     * The filter type and value are separate query parameters. The enum becomes text through the
     * converter, and the value is sent as given.
     */
    @Override
    @GET("api/receipts/list")
    public setContentPadding<ReceiptListOutput> getReceiptList(@Query("filterType") ReceiptFilterType filterType, @Query("filterValue") String filterValue) {
        return delegate.getReceiptList(filterType, filterValue);
    }

    @Override
    @GET("api/v3/userCards/online")
    public setContentPadding<WalletSectionsEntity> getRegisteredPrograms() {
        return delegate.getRegisteredPrograms();
    }

    /**
     * A POST whose body chooses the program. The response type is LoyaltyProgramSettingsOutput.
     */
    @Override
    @POST("api/v7/loyaltyProgram/registration/settings")
    public setContentPadding<LoyaltyProgramSettingsOutput> getRegistrationSettings(@Body LoyaltyProgramSettingsInput programsInput) {
        return delegate.getRegistrationSettings(programsInput);
    }

    @Override
    @GET("api/giftCards/getRegulationDocuments")
    public setContentPadding<RegulationDocumentsOutput> getRegulationDocuments() {
        return delegate.getRegulationDocuments();
    }

    @Override
    @GET("api/v7/loyaltyProgram/foodcourt/brands/list/{id}")
    public setContentPadding<FoodcourtBrandsListOutput> getRewardListForLoyaltyProgram(@Path(value = "id") String programId) {
        return delegate.getRewardListForLoyaltyProgram(programId);
    }

    /**
     * Returns a raw Gson JsonObject instead of a model class, so the caller parses the structure.
     * getRewardsForReceiptProgramSingleBrand and getSearchV4 return JsonObject as well.
     */
    @Override
    @GET("api/v7/loyaltyProgram/foodcourt/brand/rewards/{programId}/{brandId}")
    public setContentPadding<JsonObject> getRewardsForLoyaltyProgramSingleBrand(@Path(value = "programId") String programId,
                                                                                    @Path(value = "brandId") String brandId) {
        return delegate.getRewardsForLoyaltyProgramSingleBrand(programId, brandId);
    }

    /**
     * A v8 path with only the program id. Unlike the foodcourt variant above, no brand segment is
     * needed.
     */
    @Override
    @GET("api/v8/loyaltyProgram/receipt/rewards/{programId}")
    public setContentPadding<JsonObject> getRewardsForReceiptProgramSingleBrand(@Path(value = "programId") String programId) {
        return delegate.getRewardsForReceiptProgramSingleBrand(programId);
    }


    /**
     * Same endpoint and result type as getSavedDiscountCountRx2.
     */
    @Override
    @GET("api/discounts/savedCount")
    public getContentPaddingTop<SavedDiscountCountOutput> getSavedDiscountCount() {
        return delegate.getSavedDiscountCount();
    }

    @Override
    @GET("api/discounts/savedCount")
    public getContentPaddingTop<SavedDiscountCountOutput> getSavedDiscountCountRx2() {
        return delegate.getSavedDiscountCountRx2();
    }

    /**
     * A null mall id drops the shoppingMallId parameter and requests the unfiltered saved list.
     */
    @Override
    @GET("api/discounts/savedList")
    public getContentPaddingTop<DiscountListOutput> getSavedDiscounts(@Query("shoppingMallId") String shoppingMallId) {
        return delegate.getSavedDiscounts(shoppingMallId);
    }

    @Override
    @GET("api/discounts/savedList")
    public setContentPadding<DiscountListOutput> getSavedDiscountsRx2(@Query("shoppingMallId") String shoppingMallId) {
        return delegate.getSavedDiscountsRx2(shoppingMallId);
    }

    /**
     * contextType is converted by the string converter and omitted when null.
     */
    @Override
    @GET("api/search/popularSuggestions")
    public setContentPadding<PopularSuggestionsOutput> getSearchPopularSuggestions(@Query("contextType") SearchContextType contextType) {
        return delegate.getSearchPopularSuggestions(contextType);
    }

    /**
     * Three methods share api/search/suggest. This one and the Rx2 variant send only searchText.
     * getSearchSuggestSingle adds contextType and returns SearchSuggestResultOutput.
     */
    @Override
    @GET("api/search/suggest")
    public getContentPaddingTop<SearchSuggestOutput> getSearchSuggest(@Query("searchText") String searchText) {
        return delegate.getSearchSuggest(searchText);
    }

    @Override
    @GET("api/search/suggest")
    public setContentPadding<SearchSuggestOutput> getSearchSuggestRx2(@Query("searchText") String searchText) {
        return delegate.getSearchSuggestRx2(searchText);
    }

    @Override
    @GET("api/search/suggest")
    public setContentPadding<SearchSuggestResultOutput> getSearchSuggestSingle(@Query("searchText") String searchText, @Query("contextType") SearchContextType contextType) {
        return delegate.getSearchSuggestSingle(searchText, contextType);
    }

    /**
     * Coordinates go in headers; the filter, text and continuation go in the query. Every one of
     * them is omitted when null.
     */
    @Override
    @GET("api/v3/search")
    public getContentPaddingTop<SearchOutput> getSearchV3(
            @Header(value = "Latitude") String latitude,
            @Header(value = "Longitude") String longitude,
            @Query("filterListInput") FilterInput filterListInput,
            @Query("searchText") String searchText,
            @Query("requestContinuation") String requestContinuation) {

        return delegate.getSearchV3(latitude, longitude, filterListInput, searchText, requestContinuation);
    }

    /**
     * The whole GlobalSearchInput is sent as one query value converted to text, and the result is
     * a raw JsonObject.
     */
    @Override
    @GET("api/v4/search")
    public setContentPadding<JsonObject> getSearchV4(@Query("globalSearchInput") GlobalSearchInput globalSearchInput) {
        return delegate.getSearchV4(globalSearchInput);
    }

    @Override
    @GET("api/common/getServerTime")
    public setContentPadding<GetServerTimeOutput> getServerTime() {
        return delegate.getServerTime();
    }

    @Override
    @GET("api/sharing")
    public getContentPaddingTop<DiscountSharingOutput> getShareDiscount(@Query("shareId") String shareId) {
        return delegate.getShareDiscount(shareId);
    }

    /**
     * The eventId argument is sent under the shareId query name.
     */
    @Override
    @GET("api/sharing/getSpecialEventShare")
    public getContentPaddingTop<SpecialEventSharingOutput> getShareEvent(@Query("shareId") String eventId) {
        return delegate.getShareEvent(eventId);
    }

    @Override
    @GET("api/shoppingList/onboarding/check")
    public setContentPadding<FirstTimeEntryShoppingListsOutput> getShoppingListsFirstTimeEntry() {
        return delegate.getShoppingListsFirstTimeEntry();
    }

    @Override
    @GET("api/shoppingList/onboarding/list")
    public setContentPadding<OnboardingListOutput> getShoppingListsOnboardingList() {
        return delegate.getShoppingListsOnboardingList();
    }

    /**
     * Returns both mall names and brand names in one ShoppingMallSuggestionsOutput.
     */
    @Override
    @GET("api/shoppingMalls/shoppingMallAndBrandNames")
    public getContentPaddingTop<ShoppingMallSuggestionsOutput> getShoppingMallAndBrandNames() {
        return delegate.getShoppingMallAndBrandNames();
    }

    @Override
    @GET("api/shoppingMalls/{id}/details")
    public setContentPadding<ShoppingMallDetailsOutput> getShoppingMallDetails(@Path(value = "id") String mallId) {
        return delegate.getShoppingMallDetails(mallId);
    }

    /**
     * Same details endpoint as getShoppingMallDetails, returning getContentPaddingTop instead of
     * setContentPadding.
     */
    @Override
    @GET("api/shoppingMalls/{id}/details")
    public getContentPaddingTop<ShoppingMallDetailsOutput> getShoppingMallDetailsRx1(@Path(value = "id") String mallId) {
        return delegate.getShoppingMallDetailsRx1(mallId);
    }

    @Override
    @GET("api/shoppingMallFilters")
    public getContentPaddingTop<ShoppingMallFilterListOutput> getShoppingMallFilters() {
        return delegate.getShoppingMallFilters();
    }

    @Override
    @GET("api/shoppingMalls/{id}/pushNotification")
    public getContentPaddingTop<ShoppingMallNotificationOutput> getShoppingMallNotification(@Path(value = "id") String mallId) {
        return delegate.getShoppingMallNotification(mallId);
    }

    /**
     * The overload with no arguments reads api/shoppingMalls/geolocated, while the filtered
     * overload below reads api/v3/shoppingMalls, so the two reach different endpoints.
     */
    @Override
    @GET("api/shoppingMalls/geolocated")
    public getContentPaddingTop<ShoppingMallsOutput> getShoppingMalls() {
        return delegate.getShoppingMalls();
    }

    @Override
    @GET("api/v3/shoppingMalls")
    public getContentPaddingTop<ShoppingMallsOutput> getShoppingMalls(@Query("filterListInput") ShoppingMallsInput shopingMallsInput) {
        return delegate.getShoppingMalls(shopingMallsInput);
    }

    @Override
    @GET("api/specialEvents/{id}/details")
    public getContentPaddingTop<SpecialEvent> getSpecialEventDetails(@Path(value = "id") String eventId) {
        return delegate.getSpecialEventDetails(eventId);
    }

    @Override
    @GET("api/giftCards/getStickerLinks")
    public setContentPadding<StickersOutput> getStickerLinks() {
        return delegate.getStickerLinks();
    }

    @Override
    @GET("api/v3/userCards/archives")
    public setContentPadding<GiftCardArchiveSectionsOutput> getUserCardsArchives() {
        return delegate.getUserCardsArchives();
    }

    /**
     * Returns CashbackDetails from the feature package, not an output class from the datasource
     * model.
     */
    @Override
    @GET("api/v2/cashback/userCashbackDetails")
    public setContentPadding<CashbackDetails> getUserCashbackDetails() {
        return delegate.getUserCashbackDetails();
    }

    @Override
    @GET("api/cashback/checkWithdrawalConditions")
    public setContentPadding<CashbackWithdrawalConditionsOutput> getUserCashbackWithdrawalConditions() {
        return delegate.getUserCashbackWithdrawalConditions();
    }

    @Override
    @GET("api/users/favorites")
    public setContentPadding<UserFavoritesOutput> getUserFavorites() {
        return delegate.getUserFavorites();
    }

    /**
     * Fetches personal data with a POST, keeping the input in the body. sendUserPersonalData posts
     * data to a giftCards endpoint.
     */
    @Override
    @POST("api/paymentCards/personalData/get")
    public setContentPadding<GetUserPaymentDataResponse> getUserPersonalData(@Body GetUserPaymentDataInput input) {
        return delegate.getUserPersonalData(input);
    }

    /**
     * functionalityCode selects what the isSet check applies to. It is omitted when null.
     */
    @Override
    @GET("api/users/securityPhoneNumber/isSet")
    public setContentPadding<UserSecurityPhoneNumberOutput> getUserPhoneNumber(@Query("functionalityCode") String functionalityCode) {
        return delegate.getUserPhoneNumber(functionalityCode);
    }

    @Override
    @GET("api/v2/users/get")
    public setContentPadding<UserGetOutput> getUserRx2() {
        return delegate.getUserRx2();
    }

    /**
     * Same endpoint as getUserRx2, but the Authorization header is set from the argument exactly
     * as given. With null, the header is omitted and the request is the same as getUserRx2's.
     */
    @Override
    @GET("api/v2/users/get")
    public setContentPadding<UserGetOutput> getUserWithToken(@Header("Authorization") String bearerTokenHeader) {
        return delegate.getUserWithToken(bearerTokenHeader);
    }

    @Override
    @GET("api/discounts/lastViewedList")
    public getContentPaddingTop<DiscountListOutput> getViewedDiscounts() {
        return delegate.getViewedDiscounts();
    }

    /**
     * A POST with no body that returns a plain List of VisaCardModel rather than an output
     * wrapper.
     */
    @Override
    @POST("api/visa/card/list")
    public getContentPaddingTop<List<VisaCardModel>> getVisaCardsList() {
        return delegate.getVisaCardsList();
    }

    @Override
    @GET("api/visaOffers/getVisaKey")
    public setContentPadding<VisaEncryptionKeyOutput> getVisaEncryptionKey() {
        return delegate.getVisaEncryptionKey();
    }

    /**
     * Banner list from the v7 loyaltyProgram path. getCashbackBannerList returns the same
     * BannerListOutput type from the cashback path.
     */
    @Override
    @GET("api/v7/loyaltyProgram/banner/list")
    public setContentPadding<BannerListOutput> getWalletBannerListV7() {
        return delegate.getWalletBannerListV7();
    }

    @Override
    @GET("api/v5/loyaltyProgram/offline/registeredPrograms")
    public setContentPadding<RegisteredProgramsOfflineOutput> getWalletOffline() {
        return delegate.getWalletOffline();
    }

    @Override
    @GET("api/v5/loyaltyProgram/onboarding/list")
    public setContentPadding<OnboardingListOutput> getWalletOnboardingList() {
        return delegate.getWalletOnboardingList();
    }

    @Override
    @GET("api/users/whatsNewConfiguration")
    public getContentPaddingTop<WhatsNewConfigurationOutput> getWhatIsNewConfiguration() {
        return delegate.getWhatIsNewConfiguration();
    }

    /**
     * The id is substituted after a literal "id=" inside the path itself, so "7" yields
     * api/v2/giftCards/wishCard/id=7 rather than a query parameter.
     */
    @Override
    @GET("api/v2/giftCards/wishCard/id={id}")
    public setContentPadding<GiftCardDetailWishCardResponse> getWishCardCard(@Path("id") String wishCardId) {
        return delegate.getWishCardCard(wishCardId);
    }

    /**
     * The flag is a primitive boolean, so isThankYou=true or isThankYou=false is always sent.
     */
    @Override
    @GET("api/giftCards/wishCategories")
    public setContentPadding<GiftCardWishCategoriesResponse> getWishCategories(@Query("isThankYou") boolean isThankYou) {
        return delegate.getWishCategories(isThankYou);
    }

    @Override
    @GET("api/giftCards/wishCategories/templates/{categoryId}")
    public setContentPadding<GiftCardWishTemplatesResponse> getWishTemplatesForCategory(@Path("categoryId") String categoryId) {
        return delegate.getWishTemplatesForCategory(categoryId);
    }

    /**
     * Same GET endpoint as initializeFirebaseDbUserRx2. The two differ only in result wrapper.
     */
    @Override
    @GET("api/shoppingList/initializeUser")
    public getContentPaddingTop<BaseOutput> initializeFirebaseDbUser() {
        return delegate.initializeFirebaseDbUser();
    }

    @Override
    @GET("api/shoppingList/initializeUser")
    public setContentPadding<BaseOutput> initializeFirebaseDbUserRx2() {
        return delegate.initializeFirebaseDbUserRx2();
    }

    @Override
    @FormUrlEncoded
    @POST("token")
    public setContentPadding<LoginOutput> loginUserRx2(@Field("grant_type") String grantType,
                                            @Field("scope") String scope,
                                            @Field("username") String username,
                                            @Field("password") String password,
                                            @Field("client_Id") String clientId,
                                            @Field("instanceId") String instanceId) {
        return delegate.loginUserRx2(grantType, scope, username, password, clientId, instanceId);
    }

    @Override
    @POST("api/shoppingList/markActive")
    public lambda$connect$0 markShoppingListUserActive() {
        return delegate.markShoppingListUserActive();
    }

    /**
     * Same body and response types as addStamp, posted to stamps/migrate.
     */
    @Override
    @POST("api/v7/loyaltyProgram/stamps/migrate")
    public setContentPadding<LoyaltyAddStampResponse> migrateStamp(@Body LoyaltyAddStampRequest input) {
        return delegate.migrateStamp(input);
    }

    /**
     * The card id is a path value and must be non-null.
     */
    @Override
    @POST("api/giftCards/wishCard/notifySentToRecipient/{wishCardId}")
    public setContentPadding<BaseOutput> notifySentToRecipient(@Path("wishCardId") String wishCardId) {
        return delegate.notifySentToRecipient(wishCardId);
    }

    @Override
    @POST("api/giftCards/wishCard/notifyVerificationStarted/{wishCardId}")
    public setContentPadding<BaseOutput> notifyVerificationStarted(@Query("wishCardId") String wishCardId) {
        return delegate.notifyVerificationStarted(wishCardId);
    }

    /**
     * The card id goes into the path, and the PaymentOrderRequest is the body.
     */
    @Override
    @POST("api/giftCards/wishCard/notifyPaymentMade/{wishCardId}")
    public setContentPadding<BaseOutput> paymentOrderSet(@Path(value = "wishCardId") String cardId,
                                              @Body PaymentOrderRequest paymentOrderRequest) {
        return delegate.paymentOrderSet(cardId, paymentOrderRequest);
    }

    /**
     * The remove and save calls each come in two variants sharing one endpoint. The Rx2 variant
     * differs only in returning setContentPadding.
     */
    @Override
    @POST("api/discounts/remove")
    public getContentPaddingTop<DiscountRemoveOutput> postDiscountRemove(@Body DiscountIdInput discountIdInput) {
        return delegate.postDiscountRemove(discountIdInput);
    }

    @Override
    @POST("api/discounts/remove")
    public setContentPadding<DiscountRemoveOutput> postDiscountRemoveRx2(@Body DiscountIdInput discountIdInput) {
        return delegate.postDiscountRemoveRx2(discountIdInput);
    }

    @Override
    @POST("api/discounts/save")
    public getContentPaddingTop<DiscountSaveOutput> postDiscountSave(@Body DiscountIdInput discountIdInput) {
        return delegate.postDiscountSave(discountIdInput);
    }

    @Override
    @POST("api/discounts/save")
    public setContentPadding<DiscountSaveOutput> postDiscountSaveRx2(@Body DiscountIdInput discountIdInput) {
        return delegate.postDiscountSaveRx2(discountIdInput);
    }

    /**
     * Takes a FavouriteDiscountInput body rather than the DiscountIdInput used by save and remove.
     */
    @Override
    @POST("api/discounts/favourite")
    public getContentPaddingTop<FavouriteDiscountOutput> postFavouriteDiscount(@Body FavouriteDiscountInput discountIdInput) {
        return delegate.postFavouriteDiscount(discountIdInput);
    }

    @Override
    @POST("api/newsletter/subscribe")
    public getContentPaddingTop<BaseOutput> postNewsletterSubscribe(@Body NewsletterSubscribeInput newsletterSubscribeInput) {
        return delegate.postNewsletterSubscribe(newsletterSubscribeInput);
    }

    @Override
    @POST("api/users/notificationSet")
    public getContentPaddingTop<NotificationSetOutput> postNotificationSet(@Body NotificationSetInput notificationSetInput) {
        return delegate.postNotificationSet(notificationSetInput);
    }

    /**
     * Sends the input without recording or tracking. The two-argument overload calls this method
     * after its side effects, so a change here affects both paths.
     */
    @Override
    @POST("api/brands/observed")
    public getContentPaddingTop<ObservedBrandOutput> postObservedBrand(@Body ObservedBrandInput observedBrandInput) {
        return delegate.postObservedBrand(observedBrandInput);
    }

    /**
     * Posts to the same api/brands/observed endpoint but never touches the event sink or
     * BrandTracker.
     */
    @Override
    @POST("api/brands/observed")
    public setContentPadding<ObservedBrandOutput> postObservedBrandRx2(@Body ObservedBrandInput observedBrandInput) {
        return delegate.postObservedBrandRx2(observedBrandInput);
    }

    /**
     * Sends a list of brand ids in one body. Like the Rx2 variant above, it skips the event sink
     * and BrandTracker.
     */
    @Override
    @POST("api/brands/observedList")
    public setContentPadding<BaseOutput> postObservedList(@Body BrandIdsRequest brandIdsRequest) {
        return delegate.postObservedList(brandIdsRequest);
    }

    @Override
    @POST("api/notifications/pushnotifications/register")
    public getContentPaddingTop<NotificationsRegistrationOutput> postRegisterForNotifications(@Body NotificationsRegistrationInput notificationsRegistrationInput) {
        return delegate.postRegisterForNotifications(notificationsRegistrationInput);
    }

    /**
     * A POST with no body and no arguments. The server identifies the user from the request.
     */
    @Override
    @POST("api/users/hasSeenOnboarding")
    public setContentPadding<BaseOutput> postSeenOnboarding() {
        return delegate.postSeenOnboarding();
    }

    @Override
    @POST("api/sharing")
    public getContentPaddingTop<ShareOutput> postShareDiscount(@Body ShareDiscountInput shareInput) {
        return delegate.postShareDiscount(shareInput);
    }

    /**
     * Same api/sharing POST as postShareDiscount. postShareEvent posts to addSpecialEventShare
     * instead.
     */
    @Override
    @POST("api/sharing")
    public setContentPadding<ShareOutput> postShareDiscountRx2(@Body ShareDiscountInput shareInput) {
        return delegate.postShareDiscountRx2(shareInput);
    }

    @Override
    @POST("api/sharing/addSpecialEventShare")
    public getContentPaddingTop<ShareOutput> postShareEvent(@Body ShareSpecialEventInput shareSpecialEventInput) {
        return delegate.postShareEvent(shareSpecialEventInput);
    }

    @Override
    @POST("api/shoppingMalls/observed")
    public getContentPaddingTop<BaseOutput> postShoppingMallObserved(@Body ShoppingMallObserveInput shoppingMallObserveInput) {
        return delegate.postShoppingMallObserved(shoppingMallObserveInput);
    }

    /**
     * The v5 generic reward receive. The v8 variants below split by reward kind, with a gift card
     * voucher input and a unique code input.
     */
    @Override
    @POST("api/v5/loyaltyProgram/rewards/receive")
    public getContentPaddingTop<LoyaltyRewardReceiveOutput> receiveStampReward(@Body LoyaltyRewardReceiveInput rewardReceiveInput) {
        return delegate.receiveStampReward(rewardReceiveInput);
    }

    @Override
    @POST("api/v8/loyaltyProgram/reward/receive/giftcardvoucher")
    public setContentPadding<LoyaltyRewardReceiveGiftCardVoucherOutput> receiveStampRewardGiftCardVoucher(@Body LoyaltyRewardReceiveGiftCardVoucherInput giftCardVoucherInput) {
        return delegate.receiveStampRewardGiftCardVoucher(giftCardVoucherInput);
    }

    @Override
    @POST("api/v8/loyaltyProgram/reward/receive/uniquecode")
    public setContentPadding<BaseOutput> receiveStampRewardUniqueCode(@Body LoyaltyRewardReceiveUniqueCodeInput uniqueCodeInput) {
        return delegate.receiveStampRewardUniqueCode(uniqueCodeInput);
    }

    /**
     * Same form-encoded token endpoint as loginUserRx2, with refresh_token in place of the
     * username and password fields. The grant type is chosen by the caller.
     */
    @Override
    @FormUrlEncoded
    @POST("token")
    public getContentPaddingTop<LoginOutput> refreshToken(@Field("grant_type") String grantType,
                                          @Field("refresh_token") String refreshToken,
                                          @Field("client_Id") String clientId,
                                          @Field("instanceId") String instanceId) {
        return delegate.refreshToken(grantType, refreshToken, clientId, instanceId);
    }

    /**
     * Custom and predefined virtual card registration both post to v4 paths and return
     * VirtualizationRegisterCardOutput.
     */
    @Override
    @POST("api/v4/loyaltyProgram/registerCustomVirtualCard")
    public setContentPadding<VirtualizationRegisterCardOutput> registerCustomVirtualCard(
            @Body VirtualizationRegisterCustomCardInput inputBody) {
        return delegate.registerCustomVirtualCard(inputBody);
    }

    /**
     * Registration in a loyalty program goes to a v7 path and returns LoyaltyCardCreateOutput.
     */
    @Override
    @POST("api/v7/loyaltyProgram/registration/loyaltycard")
    public setContentPadding<LoyaltyCardCreateOutput> registerInLoyaltyPrograms(@Body LoyaltyCardCreateInput loyaltyCardCreateInput) {
        return delegate.registerInLoyaltyPrograms(loyaltyCardCreateInput);
    }

    @Override
    @POST("api/v4/loyaltyProgram/registerPredefinedVirtualCard")
    public setContentPadding<VirtualizationRegisterCardOutput> registerPredefinedVirtualCard(
            @Body VirtualizationRegisterPredefinedCardInput inputBody) {
        return delegate.registerPredefinedVirtualCard(inputBody);
    }

    @Override
    @POST("api/users/create")
    public setContentPadding<RegistrationViaMailOutput> registerUserViaMailRx2(@Body RegistrationViaMailInput registerViaMailInput) {
        return delegate.registerUserViaMailRx2(registerViaMailInput);
    }

    /**
     * A POST with no body. The reverse of confirmBankUserLink.
     */
    @Override
    @POST("api/users/bankUnlinking")
    public setContentPadding<BankUserUnlinkOutput> removeBankUserLink() {
        return delegate.removeBankUserLink();
    }

    @Override
    @POST("api/users/UserCampaignSet")
    public lambda$connect$0 reportCampaign(@Body UserCampaignSetInput input) {
        return delegate.reportCampaign(input);
    }

    /**
     * Together with reportShoppingListsOnBoardOpen and reportWalletOnboardOpen, it is one of three
     * no-argument POSTs, one per feature's onboarding.
     */
    @Override
    @POST("api/cashbackCommands/OnBoard")
    public setContentPadding<BaseOutput> reportCashbackOnBoardOpen() {
        return delegate.reportCashbackOnBoardOpen();
    }

    @Override
    @POST("api/shoppingList/onboarding/set")
    public setContentPadding<BaseOutput> reportShoppingListsOnBoardOpen() {
        return delegate.reportShoppingListsOnBoardOpen();
    }

    @Override
    @POST("api/v5/loyaltyProgram/onboarding/set")
    public setContentPadding<BaseOutput> reportWalletOnboardOpen() {
        return delegate.reportWalletOnboardOpen();
    }

    /**
     * One of four debitCard/pin endpoints in this class, with sendPinPhoneVerificationSmsCode,
     * verifyPinSmsCode and setPin. Each takes its own body type.
     */
    @Override
    @POST("api/paymentCards/debitCard/pin/requestChange")
    public setContentPadding<RequestPinChangeOutput> requestPinChange(@Body RequestPinChangeInput input) {
        return delegate.requestPinChange(input);
    }

    /**
     * encoded = true makes Retrofit insert the email as given, with no further URL-encoding. A raw
     * '+' is sent unchanged and is commonly decoded as a space, so the caller encodes the address
     * first.
     */
    @Override
    @POST("api/users/generatePasswordReset")
    public setContentPadding<RequestResetPasswordOutput> requestResetPassword(@Query(value = "email", encoded = true) String email) {
        return delegate.requestResetPassword(email);
    }

    /**
     * Saves the receipt data as a body. The image goes separately through uploadReceipt as a
     * multipart part.
     */
    @Override
    @POST("api/v7/loyaltyProgram/receipt/save")
    public setContentPadding<LoyaltyReceiptOutput> saveReceipt(@Body ReceiptSaveInput receiptSaveInput){
        return delegate.saveReceipt(receiptSaveInput);
    }

    @Override
    @POST("api/giftCards/wishCard/sendCode")
    public setContentPadding<SendCodeOutput> sendActivationCode(@Body WishCardIdInput input) {
        return delegate.sendActivationCode(input);
    }

    /**
     * Posts to cashbackCommands/CreateComplaint. validateComplaint and validateCashbackComplaint
     * are the read-only checks on the same subject.
     */
    @Override
    @POST("api/cashbackCommands/CreateComplaint")
    public getContentPaddingTop<CashbackComplaintSendOutput> sendCashbackComplaint(@Body CashbackComplaintSendInput cashbackComplaintSendInput) {
        return delegate.sendCashbackComplaint(cashbackComplaintSendInput);
    }

    /**
     * The body type comes from the feature package rather than from the datasource request models.
     */
    @Override
    @POST("api/cashbackCommands/SendWithdrawal")
    public getContentPaddingTop<CashbackSendWithdrawalOutput> sendCashbackWithdrawal(@Body CashbackSendWithdrawalInput request) {
        return delegate.sendCashbackWithdrawal(request);
    }

    @Override
    @POST("api/giftCards/wishCard/sendEmail")
    public lambda$connect$0 sendGiftCardMail(@Body WishCardPrintInput wishCardPrintInput) {
        return delegate.sendGiftCardMail(wishCardPrintInput);
    }

    /**
     * Sends the change notice as a GET with the list id in the path, so the id must be non-null.
     */
    @Override
    @GET("api/shoppingList/shoppingListChangeNotification/{shoppingListId}")
    public getContentPaddingTop<BaseOutput> sendInformationAboutListChange(@Path(value = "shoppingListId") String shoppingListId) {
        return delegate.sendInformationAboutListChange(shoppingListId);
    }

    @Override
    @POST("api/users/personalization")
    public getContentPaddingTop<PersonalizationAnswerOutput> sendPersonalizationAnswer(@Body PersonalizationAnswerInput personalizationAnswerInput) {
        return delegate.sendPersonalizationAnswer(personalizationAnswerInput);
    }

    @Override
    @POST("api/paymentCards/debitCard/pin/sendSmsCode")
    public setContentPadding<BaseOutput> sendPinPhoneVerificationSmsCode(@Body PinVerificationSendCodeInput input) {
        return delegate.sendPinPhoneVerificationSmsCode(input);
    }

    @Override
    @POST("api/users/userAction")
    public setContentPadding<BaseOutput> sendUserAction(@Body UserActionInput userActionInput) {
        return delegate.sendUserAction(userActionInput);
    }

    @Override
    @POST("api/giftCards/wishCard/sendPersonalData")
    public setContentPadding<BaseOutput> sendUserPersonalData(@Body SendUserVerificationDataInput input) {
        return delegate.sendUserPersonalData(input);
    }

    @Override
    @POST("api/users/sendValidationEmail")
    public setContentPadding<BaseOutput> sendValidationEmail() {
        return delegate.sendValidationEmail();
    }

    /**
     * A HEAD request, so nothing is carried in a body. All ten values travel as headers, and any
     * null value is omitted. It extends the eight headers of getAppInfo with AppsFlyerId and Aie.
     */
    @Override
    @HEAD("api/users/appInfoSet")
    public lambda$connect$0 setAppInfo(
            @Header(value = "User-Agent") String userAgent,
            @Header(value = "BluetoothEnabled") String bluetoothEnabled,
            @Header(value = "UntrustedSourceEnabled") String untrustedSourceEnabled,
            @Header(value = "HceEnabled") String hceEnabled,
            @Header(value = "RoutedEnabled") String routedEnabled,
            @Header(value = "NfcEnabled") String nfcEnabled,
            @Header(value = "NotificationsEnabled") String notificationsEnabled,
            @Header(value = "PackageSource") String packageSource,
            @Header(value = "AppsFlyerId") String appsFlyerId,
            @Header(value = "Aie") String aie) {
        // The arguments are forwarded by position. The two extra values come last, after
        // packageSource.
        return delegate.setAppInfo(
                userAgent,
                bluetoothEnabled,
                untrustedSourceEnabled,
                hceEnabled,
                routedEnabled,
                nfcEnabled,
                notificationsEnabled,
                packageSource,
                appsFlyerId,
                aie);
    }

    @Override
    @POST("api/discounts/like")
    public lambda$connect$0 setDiscountLiked(@Body DiscountLikeInput input) {
        return delegate.setDiscountLiked(input);
    }

    @Override
    @POST("api/giftCards/wishCard/setPhoneNumber")
    public setContentPadding<BaseOutput> setPhoneNumber(@Body GiftCardEditPhoneInput input) {
        return delegate.setPhoneNumber(input);
    }

    /**
     * Sets the PIN through a GiftCardSetPinRequest body, which is separate from the requestChange
     * and SMS verification calls.
     */
    @Override
    @POST("api/paymentCards/debitCard/pin/set")
    public setContentPadding<BaseOutput> setPin(@Body GiftCardSetPinRequest request) {
        return delegate.setPin(request);
    }

    @Override
    @DELETE("api/shoppingList/deleteTaggedImage")
    public getContentPaddingTop<ShoppingListSaveTaggedImageOutput> shoppingListDeleteTaggedImage(@Body ShoppingListDeleteTaggedImageInput shoppingListSaveTaggedImageInput) {
        return delegate.shoppingListDeleteTaggedImage(shoppingListSaveTaggedImageInput);
    }

    @Override
    @DELETE("api/shoppingList/deleteTaggedImage")
    public getContentPaddingTop<ShoppingListSaveTaggedImageOutput> shoppingListDeleteTaggedImageRx2(
            @Body ShoppingListDeleteTaggedImageInput shoppingListSaveTaggedImageInput) {
        return delegate.shoppingListDeleteTaggedImageRx2(shoppingListSaveTaggedImageInput);
    }

    /**
     * Same endpoint and body as shoppingListSaveTaggedImageRx2. The two differ only in result
     * wrapper.
     */
    @Override
    @POST("api/shoppingList/saveTaggedImage")
    public getContentPaddingTop<ShoppingListSaveTaggedImageOutput> shoppingListSaveTaggedImage(@Body ShoppingListSaveTaggedImageInput shoppingListSaveTaggedImageInput) {
        return delegate.shoppingListSaveTaggedImage(shoppingListSaveTaggedImageInput);
    }

    @Override
    @POST("api/shoppingList/saveTaggedImage")
    public setContentPadding<ShoppingListSaveTaggedImageOutput> shoppingListSaveTaggedImageRx2(
            @Body ShoppingListSaveTaggedImageInput shoppingListSaveTaggedImageInput) {
        return delegate.shoppingListSaveTaggedImageRx2(shoppingListSaveTaggedImageInput);
    }

    @Override
    @POST("api/payments/refund/start")
    public setContentPadding<BaseOutput> startRefundMoney(@Body GiftCardDetailRefundMoneyRequest request) {
        return delegate.startRefundMoney(request);
    }

    @Override
    @POST("api/users/tutorialStatusSet")
    public getContentPaddingTop<BaseOutput> updateTutorialStatus(@Body SetTutorialStatusInput input) {
        return delegate.updateTutorialStatus(input);
    }

    @Override
    @POST("api/users/update")
    public getContentPaddingTop<UserGetOutput> updateUser(@Body UserUpdateInput userUpdateInput) {
        return delegate.updateUser(userUpdateInput);
    }

    /**
     * Posts to api/users/updateAccount, not update, with a UserCashbackUpdateInput body, and
     * returns UserGetOutput like updateUser.
     */
    @Override
    @POST("api/users/updateAccount")
    public getContentPaddingTop<UserGetOutput> updateUserCashbackAccount(@Body UserCashbackUpdateInput userUpdateInput) {
        return delegate.updateUserCashbackAccount(userUpdateInput);
    }

    @Override
    @POST("api/v5/loyaltyProgram/update/virtualCard")
    public setContentPadding<BaseOutput> updateVirtualCardData(@Body UpdateVirtualCardDataInput inputBody) {
        return delegate.updateVirtualCardData(inputBody);
    }

    /**
     * The part name string closes the name attribute early and appends a filename. The resulting
     * part header reads Content-Disposition: form-data; name="file"; filename="file.jpg". Every
     * multipart upload in this class uses this fixed name, whatever the real image is.
     */
    @Override
    @Multipart
    @POST("api/v5/loyaltyProgram/update/customVirtualCardImage")
    public setContentPadding<VirtualizationCardImageUploadOutput> uploadCustomCardImage(@Query("cardId") String cardId,
                                                                             @Query("imageType") VirtualizationCardImageType imageType,
                                                                             @Part("file\"; filename=\"file.jpg") MotionEffect file) {
        return delegate.uploadCustomCardImage(cardId, imageType, file);
    }

    /**
     * Sends imageType and imageKey in the query, alongside the file part. The plain upload below
     * names its type parameter uploadImageType instead.
     */
    @Override
    @Multipart
    @POST("api/giftCards/image/encrypted/upload")
    public setContentPadding<UploadGiftCardImageResponse> uploadGiftCardEncryptedImage(@Query("imageType") GiftCardImageType imageType,
                                                                            @Query("imageKey") String imageKey,
                                                                            @Part("file\"; filename=\"file.jpg") MotionEffect file) {
        return delegate.uploadGiftCardEncryptedImage(imageType, imageKey, file);
    }

    /**
     * The type goes under uploadImageType, a different query key from the imageType used by the
     * encrypted upload.
     */
    @Override
    @Multipart
    @POST("api/giftCards/image/upload")
    public setContentPadding<UploadGiftCardImageResponse> uploadGiftCardImage(@Query("uploadImageType") GiftCardImageType type,
                                                                   @Part("file\"; filename=\"file.jpg") MotionEffect file) {
        return delegate.uploadGiftCardImage(type, file);
    }

    /**
     * Uploads the receipt image for the card given in the query, using the same file.jpg part
     * naming.
     */
    @Override
    @Multipart
    @POST("api/v7/loyaltyProgram/receipt/upload")
    public setContentPadding<ReceiptUploadOutput> uploadReceipt(@Query("cardId") String cardId,
                                                     @Part("file\"; filename=\"file.jpg") MotionEffect file) {
        return delegate.uploadReceipt(cardId, file);
    }

    /**
     * orderDate is sent as given, so the caller chooses its text format. Null values drop their
     * parameters.
     */
    @Override
    @GET("api/cashback/validateOrderIdV2")
    public setContentPadding<CashbackComplaintValidateOutput> validateCashbackComplaint(@Query("brandId") String brandId,
                                                                             @Query("orderId") String orderId,
                                                                             @Query("orderDate") String orderDate) {
        return delegate.validateCashbackComplaint(brandId, orderId, orderDate);
    }

    /**
     * complaintType becomes text through the configured converter. Null omits it.
     */
    @Override
    @GET("api/cashback/validateComplaintCreation")
    public setContentPadding<CashbackValidateComplaintOutput> validateComplaint(@Query("transactionId") String transactionId, @Query("complaintType") CashbackComplaintType complaintType) {
        return delegate.validateComplaint(transactionId, complaintType);
    }

    @Override
    @POST("api/users/passwordValidate")
    public setContentPadding<PasswordValidateOutput> validatePassword(@Body PasswordValidateInput request) {
        return delegate.validatePassword(request);
    }

    /**
     * The phone number goes in the query without encoded = true, so Retrofit encodes it, unlike
     * the email in requestResetPassword.
     */
    @Override
    @POST("api/giftCards/validatePhoneNumber")
    public setContentPadding<GiftCardPhoneValidationResponse> validatePhoneNumber(
            @Query("phoneNumber") String phoneNumber) {
        return delegate.validatePhoneNumber(phoneNumber);
    }

    /**
     * A GET check with no arguments, separate from addVisaCard, returning BaseOutput.
     */
    @Override
    @GET("api/users/validateUserVisaCard")
    public setContentPadding<BaseOutput> validateUserMayAddCard() {
        return delegate.validateUserMayAddCard();
    }

    /**
     * Returns PinPhoneVerificationOutput, the only typed result among the debitCard/pin calls
     * other than RequestPinChangeOutput.
     */
    @Override
    @POST("api/paymentCards/debitCard/pin/verifySmsCode")
    public setContentPadding<PinPhoneVerificationOutput> verifyPinSmsCode(@Body PinVerificationVerifyCodeInput input) {
        return delegate.verifyPinSmsCode(input);
    }

}
