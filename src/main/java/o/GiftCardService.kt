/*
 * Declares the server operations behind gift cards: creating and paying for cards, activation and
 * PIN or phone verification, image uploads, wallet and archive listings, and edits such as rename,
 * archive or delete. Results come back in the Single, Observable and Completable types named by
 * this file's imports. Many calls that change a card answer with a plain BaseOutput, while reads
 * and multi-step flows have their own output types.
 */
package o

import o.Completable
// The release's Single and Observable (RxJava 2) under the names that the gift card interactor calls them by.
import app.AsyncResult as Single
import java.math.BigDecimal
import pl.ixvenia.datasource.model.core.GiftCardPaymentGateway
import pl.ixvenia.datasource.model.request.giftcard.pinverification.GiftCardSetPinRequest
import pl.ixvenia.datasource.model.request.giftcard.tpay.PaymentOrderRequest
import pl.ixvenia.datasource.model.response.WalletSectionsEntity
import pl.ixvenia.datasource.model.response.giftcard.AddWishCardRequest
import pl.ixvenia.datasource.model.response.giftcard.AddWishCardResponse
import pl.ixvenia.datasource.model.response.giftcard.GiftCardArchiveSectionsOutput
import pl.ixvenia.datasource.model.response.giftcard.GiftCardImageType
import pl.ixvenia.datasource.model.response.giftcard.GiftCardPhoneValidationResponse
import pl.ixvenia.datasource.model.response.giftcard.RegulationDocumentsOutput
import pl.ixvenia.datasource.model.response.giftcard.UploadGiftCardImageResponse
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsArchiveRequest
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsInput
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsOutput
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsPayloadData
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsPayloadRequest
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailRefundMoneyRequest
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishCardResponse
import pl.ixvenia.datasource.model.response.giftcard.payments.GetUserPaymentDataResponse
import pl.ixvenia.datasource.model.response.giftcard.pinverification.PinPhoneVerificationOutput
import pl.ixvenia.datasource.model.response.giftcard.pinverification.RequestPinChangeOutput
import pl.ixvenia.datasource.model.response.giftcard.receive.AnimationType
import pl.ixvenia.datasource.model.response.giftcard.receive.GiftCardIntroAnimationResponse
import pl.ixvenia.datasource.model.response.giftcard.receive.GiftCardSoundModel
import pl.ixvenia.datasource.model.response.giftcard.tpay.GeneratePaymentLinkResponse
import pl.ixvenia.datasource.model.response.giftcard.verification.GiftCardActivationOutput
import pl.ixvenia.datasource.model.response.giftcard.verification.SendCodeOutput
import pl.ixvenia.datasource.model.response.output.BaseDataOutput
import pl.ixvenia.datasource.model.response.output.BaseOutput
import pl.ixvenia.datasource.model.response.output.HowToUseOutput
import o.getContentPaddingTop as Observable

interface GiftCardService {
    fun getIntroAnimation(animationType: AnimationType): Single<GiftCardIntroAnimationResponse>
    fun cancel(id: String): Single<BaseOutput>
    fun getWishCardDetails(id: String): Single<GiftCardDetailWishCardResponse>
    fun refund(request: GiftCardDetailRefundMoneyRequest): Single<BaseOutput>
    /**
     * Needs both the card id and the order body, and answers only with the generic BaseOutput.
     */
    fun createPaymentOrder(id: String, request: PaymentOrderRequest): Single<BaseOutput>
    fun getDebitCardDetails(request: DebitCardDetailsInput): Single<DebitCardDetailsOutput>
    fun getDebitCardPayload(request: DebitCardDetailsPayloadRequest): Single<DebitCardDetailsPayloadData>
    /**
     * These two return Completable, so callers learn only success or failure, with no payload.
     */
    fun archiveDebitCard(request: DebitCardDetailsArchiveRequest): Completable
    fun removeAttachment(id: String, type: String): Completable
    /**
     * The amount is a BigDecimal so money keeps its exact decimal value. The caller picks the
     * gateway here and again in addWishCard.
     */
    fun generatePaymentLink(amount: BigDecimal, redirectUrl: String, method: GiftCardPaymentGateway): Single<GeneratePaymentLinkResponse>
    fun addWishCard(body: AddWishCardRequest, method: GiftCardPaymentGateway): Single<AddWishCardResponse>
    /**
     * This is the only method here returning the Observable alias; every other read uses Single.
     */
    fun getWalletSections(): Observable<WalletSectionsEntity>
    fun getArchiveSections():Single<GiftCardArchiveSectionsOutput>
    fun getSounds(category: String): Single<BaseDataOutput<GiftCardSoundModel>>
    /**
     * activate takes no argument, unlike activateCard below, which needs both the code and the
     * gift card id.
     */
    fun activate(): Single<BaseOutput>
    fun activateCard(code: String, giftCardId: String): Single<GiftCardActivationOutput>
    /**
     * The two uploadImage overloads differ only by cardId; this one takes no card id.
     */
    fun uploadImage(
        imageType: GiftCardImageType,
        image: MotionEffect
    ): Single<UploadGiftCardImageResponse>

    fun uploadImage(
        imageType: GiftCardImageType, cardId: String,
        image: MotionEffect
    ): Single<UploadGiftCardImageResponse>

    fun setPin(pinRequest: GiftCardSetPinRequest): Single<BaseOutput>
    /**
     * Several methods put String parameters side by side (rename, updateCard, verifyPin,
     * activateCard, updateDetails), so swapped arguments still compile. Keep the declared order.
     */
    fun rename(id: String, name: String): Single<BaseOutput>
    fun archive(id: String): Single<BaseOutput>
    fun unarchive(id: String): Single<BaseOutput>
    fun updateCard(id: String, name: String): Single<BaseOutput>
    fun deleteCard(id: String): Single<BaseOutput>
    fun validatePhone(dialCode: String): Single<GiftCardPhoneValidationResponse>
    fun getHowToUse(id: String): Single<HowToUseOutput>
    fun getRegulationDocuments(): Single<RegulationDocumentsOutput>
    /**
     * resendCode answers with a plain BaseOutput, while sendCode returns a SendCodeOutput.
     */
    fun resendCode(phone:String): Single<BaseOutput>
    fun sendCode(number: String): Single<SendCodeOutput>
    /**
     * The code comes before the id here, the same order as activateCard.
     */
    fun verifyPin(code: String, id: String): Single<PinPhoneVerificationOutput>
    fun getUserPaymentData(paymentId: String): Single<GetUserPaymentDataResponse>
    fun requestPinChange(id: String): Single<RequestPinChangeOutput>
    /**
     * Takes three Strings in the order id, email, phoneNumber.
     */
    fun updateDetails(id: String, email: String, phoneNumber: String): Single<BaseOutput>
    /** Whether the account may make another card (a user message when it may not). */
    fun checkCreationLimit(): Single<BaseOutput>
    /** Whether the account may activate the card (a user message when it may not). */
    fun checkCardActivation(id: String): Single<BaseOutput>
    /** Upload of an image encrypted for the server, with its AES key encrypted in imageKey. */
    fun uploadEncryptedImage(imageType: GiftCardImageType, imageKey: String, image: MotionEffect): Single<UploadGiftCardImageResponse>
    /** Tells the server that the identity photos of the card were sent. */
    fun submitIdentityVerification(id: String): Single<BaseOutput>
}
