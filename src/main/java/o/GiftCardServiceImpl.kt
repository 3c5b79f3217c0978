/*
 * Implements GiftCardService by forwarding calls to the GoodieService api, with each api result
 * passed to AsyncResult.wrap. Calls that have no endpoint do not reach the api. Result-returning
 * ones give AsyncResult.failure with an UnsupportedOperationException, and action-style ones give
 * a Completable whose body throws that exception. The class keeps no state besides the api, so
 * calls are independent and can run in any order.
 */
package o

import app.AsyncResult
import java.math.BigDecimal
import pl.ixvenia.datasource.model.core.GiftCardPaymentGateway
import pl.ixvenia.datasource.model.request.giftcard.ActivateInput
import pl.ixvenia.datasource.model.request.giftcard.pinverification.GiftCardSetPinRequest
import pl.ixvenia.datasource.model.request.giftcard.pinverification.RequestPinChangeInput
import pl.ixvenia.datasource.model.request.giftcard.tpay.PaymentOrderRequest
import pl.ixvenia.datasource.model.response.giftcard.AddWishCardRequest
import pl.ixvenia.datasource.model.response.giftcard.GiftCardImageType
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsArchiveRequest
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsInput
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsPayloadRequest
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailRefundMoneyRequest
import pl.ixvenia.datasource.model.response.giftcard.receive.AnimationType
import pl.ixvenia.datasource.repository.GoodieService

/**
 * GiftCardService over the app's REST API (GoodieService). A call that the API has no endpoint
 * for fails with UnsupportedOperationException.
 */
class GiftCardServiceImpl(private val api: GoodieService) : GiftCardService {

    /**
     * The exception is created when the method is called and handed to AsyncResult.failure. Its
     * message names the call, for example "No endpoint for cancel". Nothing here fixes T, so
     * callers pass it explicitly, such as unavailable<BaseOutput>.
     */
    private fun <T> unavailable(name: String): AsyncResult<T> =
        AsyncResult.failure(UnsupportedOperationException("No endpoint for $name"))

    /**
     * Here the exception is thrown inside the lambda given to Completable, not at call time, so it
     * surfaces only when that lambda runs.
     */
    private fun unavailableAction(name: String) = Completable { throw UnsupportedOperationException("No endpoint for $name") }

    override fun getIntroAnimation(animationType: AnimationType) = AsyncResult.wrap(api.getGiftCardIntroAnimation(animationType))
    /**
     * Arguments passed to a call with no endpoint are ignored, and the id is never sent anywhere.
     */
    override fun cancel(id: String) = unavailable<pl.ixvenia.datasource.model.response.output.BaseOutput>("cancel")
    override fun getWishCardDetails(id: String) = AsyncResult.wrap(api.getWishCardCard(id))
    override fun refund(request: GiftCardDetailRefundMoneyRequest) = AsyncResult.wrap(api.startRefundMoney(request))
    override fun createPaymentOrder(id: String, request: PaymentOrderRequest) = AsyncResult.wrap(api.paymentOrderSet(id, request))
    override fun getDebitCardDetails(request: DebitCardDetailsInput) = AsyncResult.wrap(api.getDebitCardDetails(request))
    override fun getDebitCardPayload(request: DebitCardDetailsPayloadRequest) = AsyncResult.wrap(api.generatePayloadData(request))
    /**
     * archiveDebitCard and removeAttachment ignore their arguments and return the throwing
     * Completable rather than an AsyncResult.
     */
    override fun archiveDebitCard(request: DebitCardDetailsArchiveRequest) = unavailableAction("archiveDebitCard")
    override fun removeAttachment(id: String, type: String) = unavailableAction("removeAttachment")
    /**
     * The amount, redirectUrl and gateway are all ignored, so this call fails for every payment
     * method.
     */
    override fun generatePaymentLink(amount: BigDecimal, redirectUrl: String, method: GiftCardPaymentGateway) =
        unavailable<pl.ixvenia.datasource.model.response.giftcard.tpay.GeneratePaymentLinkResponse>("generatePaymentLink")

    /** A PayTel card goes to the v2 path. */
    override fun addWishCard(body: AddWishCardRequest, method: GiftCardPaymentGateway) =
        AsyncResult.wrap(if (method == GiftCardPaymentGateway.PayTel) api.addWishCardPayTel(body) else api.addWishCard(body))

    /**
     * Wallet sections are the only result converted with toObservable; the converted value is then
     * passed to getContentPaddingTop.wrap.
     */
    override fun getWalletSections() = getContentPaddingTop.wrap(AsyncResult.wrap(api.getGiftCards()).toObservable())
    override fun getArchiveSections() = AsyncResult.wrap(api.getUserCardsArchives())
    override fun getSounds(category: String) = AsyncResult.wrap(api.getGiftCardSound(category))
    override fun activate() = unavailable<pl.ixvenia.datasource.model.response.output.BaseOutput>("activate")
    /**
     * ActivateInput takes code first and giftCardId second, which is the same order as this
     * method's parameters.
     */
    override fun activateCard(code: String, giftCardId: String) = AsyncResult.wrap(api.activateGiftCard(ActivateInput(code, giftCardId)))
    /**
     * There are two uploadImage overloads. The one without a cardId goes to uploadGiftCardImage,
     * while the one with a cardId always returns the failure.
     */
    override fun uploadImage(imageType: GiftCardImageType, image: MotionEffect) = AsyncResult.wrap(api.uploadGiftCardImage(imageType, image))
    override fun uploadImage(imageType: GiftCardImageType, cardId: String, image: MotionEffect) =
        unavailable<pl.ixvenia.datasource.model.response.giftcard.UploadGiftCardImageResponse>("uploadImage of a card")
    override fun setPin(pinRequest: GiftCardSetPinRequest) = AsyncResult.wrap(api.setPin(pinRequest))
    override fun rename(id: String, name: String) = unavailable<pl.ixvenia.datasource.model.response.output.BaseOutput>("rename")
    override fun archive(id: String) = unavailable<pl.ixvenia.datasource.model.response.output.BaseOutput>("archive")
    override fun unarchive(id: String) = unavailable<pl.ixvenia.datasource.model.response.output.BaseOutput>("unarchive")
    override fun updateCard(id: String, name: String) = unavailable<pl.ixvenia.datasource.model.response.output.BaseOutput>("updateCard")
    override fun deleteCard(id: String) = AsyncResult.wrap(api.deleteGiftCard(id))
    override fun validatePhone(dialCode: String) = AsyncResult.wrap(api.validatePhoneNumber(dialCode))
    override fun getHowToUse(id: String) = AsyncResult.wrap(api.getHowToUse(id))
    override fun getRegulationDocuments() = AsyncResult.wrap(api.getRegulationDocuments())
    override fun resendCode(phone: String) = unavailable<pl.ixvenia.datasource.model.response.output.BaseOutput>("resendCode")
    /**
     * sendCode never contacts the api, whatever number is passed, so a caller observing its result
     * receives the failure.
     */
    override fun sendCode(number: String) =
        unavailable<pl.ixvenia.datasource.model.response.giftcard.verification.SendCodeOutput>("sendCode")
    override fun verifyPin(code: String, id: String) =
        unavailable<pl.ixvenia.datasource.model.response.giftcard.pinverification.PinPhoneVerificationOutput>("verifyPin")
    override fun getUserPaymentData(paymentId: String) =
        unavailable<pl.ixvenia.datasource.model.response.giftcard.payments.GetUserPaymentDataResponse>("getUserPaymentData")
    /**
     * The id is wrapped in a RequestPinChangeInput before being sent. The setPin call above
     * instead passes its request object through unchanged.
     */
    override fun requestPinChange(id: String) = AsyncResult.wrap(api.requestPinChange(RequestPinChangeInput(id)))
    override fun updateDetails(id: String, email: String, phoneNumber: String) =
        unavailable<pl.ixvenia.datasource.model.response.output.BaseOutput>("updateDetails")
    override fun checkCreationLimit() = AsyncResult.wrap(api.getGiftCardCreateStatus())
    /**
     * Activation is checked through api.checkUser, with the card id as its argument.
     */
    override fun checkCardActivation(id: String) = AsyncResult.wrap(api.checkUser(id))
    override fun uploadEncryptedImage(imageType: GiftCardImageType, imageKey: String, image: MotionEffect) =
        AsyncResult.wrap(api.uploadGiftCardEncryptedImage(imageType, imageKey, image))
    /**
     * The id is forwarded to notifyVerificationStarted, and its result is wrapped like the other
     * calls.
     */
    override fun submitIdentityVerification(id: String) = AsyncResult.wrap(api.notifyVerificationStarted(id))
}
