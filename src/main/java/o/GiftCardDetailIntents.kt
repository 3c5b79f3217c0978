package o

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishEntityStatus

/**
 * The screens that the gift card detail screen (o.GiftCardDetailFragment) opens and that no file
 * holds: each is opened by class name with the extras that its call passes. The debit card tab
 * (app.DebitCardDetailsFragment) is made by name with the arguments of its newInstance.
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

    fun debitCard(
        context: Context, cardId: String, wishCardId: String, cardPhoneNumber: String, senderName: String,
        canArchiveCard: Boolean
    ): Fragment = FragmentFactory().instantiate(context.classLoader, "app.DebitCardDetailsFragment").apply {
        arguments = bundleOf(
            "arg_card_id" to cardId,
            "arg_wish_card_id" to wishCardId,
            "arg_card_phone_number" to cardPhoneNumber,
            "arg_sender_name" to senderName,
            "arg_can_archive_card" to canArchiveCard
        )
    }
}
