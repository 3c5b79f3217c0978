package o

import android.content.Context
import android.content.Intent
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishEntityStatus

/**
 * The screens that the gift card detail screen (o.GiftCardDetailFragment) opens and that no file
 * holds: each is opened by class name with the extras that its call passes.
 */
object GiftCardDetailIntents {
    fun functionalityCheck(context: Context, code: String): Intent =
        Intent().setClassName(context, "o.FunctionalityCheckActivity").putExtra("functionality_code", code)

    fun cardStatus(context: Context, cardId: String): Intent =
        Intent().setClassName(context, "o.GiftCardStatusActivity").putExtra("gift_card_id", cardId)

    fun wishStatus(context: Context, cardId: String, wishId: String, status: GiftCardDetailWishEntityStatus?): Intent =
        Intent().setClassName(context, "o.WishStatusActivity").putExtra("gift_card_id", cardId)
            .putExtra("wish_id", wishId).putExtra("status", status?.name)

    fun route(context: Context, route: String): Intent =
        Intent().setClassName(context, "o.RouteActivity").putExtra("route", route)

}
