package o

import android.content.Context
import android.content.Intent
import app.FunctionalityInfoActivity
import app.IdVerificationActivity
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishEntityStatus

/**
 * The screens that the gift card detail screen (o.GiftCardDetailFragment) opens: the functionality's info before the
 * card's details, the identity verification of a card whose verification failed, the card's share screen (the
 * reminder about the present: its link, id and status) and the route of an unpaid card's payment (the gateway's
 * page, o.PaymentGatewayActivity).
 */
object GiftCardDetailIntents {
    fun functionalityCheck(context: Context, code: String): Intent =
        FunctionalityInfoActivity.createIntent(context, code)

    fun cardStatus(context: Context, cardId: String): Intent =
        IdVerificationActivity.INTENT_FACTORY.createIntent(context, cardId)

    fun wishStatus(context: Context, link: String, giftCardId: String, status: GiftCardDetailWishEntityStatus?): Intent =
        GiftCardDetailsActivity.intentFactory.newIntent(context, link, giftCardId, status)

    fun route(context: Context, route: PaymentGatewayConfig): Intent =
        PaymentGatewayActivity.LAUNCHER.createIntent(context, route)
}
