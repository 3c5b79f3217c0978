package app

import android.content.Context
import android.content.Intent

/**
 * The paid gift card's order screen that the payment result opens (GiftCardOrderActivity); no file
 * holds it, so it is opened by class name with the card's id.
 */
object GiftCardOrderIntents {
    fun create(context: Context, wishCardId: String?): Intent =
        Intent().setClassName(context, "app.GiftCardOrderActivity").putExtra("wishCardId", wishCardId)
}
