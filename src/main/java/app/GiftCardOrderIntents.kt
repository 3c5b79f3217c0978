package app

import android.content.Context
import android.content.Intent
import o.GiftCardDetailActivity

/**
 * The paid gift card's screen that the payment result opens: the card's detail screen (o.GiftCardDetailActivity)
 * for the order's card id.
 */
object GiftCardOrderIntents {
    fun create(context: Context, wishCardId: String?): Intent =
        GiftCardDetailActivity.Companion.createIntent(context, wishCardId)
}
