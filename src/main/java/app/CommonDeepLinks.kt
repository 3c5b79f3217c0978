package app

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import navigation.DiscoverFeedDeepLink
import navigation.DiscoverSectionDeepLink
import o.AddCardActivity
import o.CardsActivity
import o.CashbackInfoScreen
import o.CashbackTabActivity
import o.FlyersWorldFragment
import o.FragmentContainerActivity
import o.HomeTab
import o.MainActivity
import o.OfferDetailsActivity
import o.Router
import o.ShoppingListActivity
import pl.ixvenia.datasource.model.response.DiscountType
import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity

/**
 * What every link shares: the start screen's flags (PersonalizationActivity.applyRouteParams reads them
 * as booleans from any route's params), so that a link may set them, e.g. ?skipLocation=true.
 */
object CommonDeepLinks {
    fun register(builder: Router.Builder) {
        o.SkipFlagsRegistrar.INSTANCE.register(builder)
        // The discover tab's links, under the app's link hosts as AppDeepLinks' own routes.
        for (host in listOf("https://promo.example/app/", "https://www.promo.example/app/", "https://promo.example/lnk/",
                "https://www.promo.example/lnk/", "promo://app/")) {
            builder.route(host + "discover/feed", emptyMap(), DiscoverFeedDeepLink::invoke)
            builder.route(host + "discover/section", emptyMap(), DiscoverSectionDeepLink::invoke)
        }
    }
}

// A stack that opens one screen above the main screen's tab, which a link from inside the app leaves out.
private fun stack(context: Context, inApp: Boolean, tab: HomeTab, vararg screens: android.content.Intent): TaskStackBuilder =
    TaskStackBuilder.create(context).apply {
        if (!inApp) addNextIntent(MainActivity.newIntent(context, tab))
        screens.forEach { addNextIntent(it) }
    }

/** loyalty/create: the wallet, then a new card. */
internal val simpleStackBuilder: (Context, Uri, Uri, Bundle, Boolean) -> TaskStackBuilder = { context, _, _, _, inApp ->
    stack(context, inApp, HomeTab.YOUR_GOODIE, CardsActivity.createIntent(context), android.content.Intent(context, AddCardActivity::class.java))
}

/** cashback: the cashback screen. */
internal val mainStackBuilderProvider: (Context, Uri, Uri, Bundle, Boolean) -> TaskStackBuilder = { context, _, _, _, inApp ->
    stack(context, inApp, HomeTab.DISCOVER, CashbackTabActivity.createIntent(context))
}

/** cashback/howCashbackWorksLP: the page that tells how cashback works. */
internal val showNoLongerCashbackInfoStackBuilder: (Context, Uri, Uri, Bundle, Boolean) -> TaskStackBuilder = { context, _, _, _, inApp ->
    stack(context, inApp, HomeTab.DISCOVER, CashbackInfoScreen.navigator.intentFor(context))
}

/** flyers: the flyers' world. */
internal val flyersMainStackBuilder: (Context, Uri, Uri, Bundle, Boolean) -> TaskStackBuilder = { context, _, _, _, inApp ->
    stack(context, inApp, HomeTab.DISCOVER, FragmentContainerActivity.Companion.newIntent(context, FlyersWorldFragment::class.java, null))
}

/** loyalty/card: the wallet's cards. */
internal val loyaltyCardStackBuilder: (Context, Uri, Uri, Bundle, Boolean) -> TaskStackBuilder = { context, _, _, _, inApp ->
    stack(context, inApp, HomeTab.YOUR_GOODIE, CardsActivity.createIntent(context))
}

/** receipt/details?cardId=&programId=&receiptId=: a receipt of a stamp card, above the card. */
internal val redeemReceiptStackBuilder: (Context, Uri, Uri, Bundle, Boolean) -> TaskStackBuilder = { context, _, _, params, inApp ->
    val cardId = params.getString("cardId", "")
    val programId = params.getString("programId")
    stack(context, inApp, HomeTab.YOUR_GOODIE, StampCardDetailsActivity.createIntent(context, programId, cardId, true),
        ReceiptListActivity.newIntent(context, cardId, programId = programId, receiptId = params.getString("receiptId")))
}

/** shoppingList?id=: a shopping list that was shared. */
internal val shoppingListStackBuilder: (Context, Uri, Uri, Bundle, Boolean) -> TaskStackBuilder = { context, _, _, params, inApp ->
    stack(context, inApp, HomeTab.SHOPPING_LIST, ShoppingListActivity.createIntent(context, params.getString("id", "")))
}

/** Discount/SharedDiscount?shareId=: a discount that was shared, by its id (the router keeps a query value under its name). */
internal val sharedDiscountStackBuilder: (Context, Uri, Uri, Bundle, Boolean) -> TaskStackBuilder = { context, _, _, params, inApp ->
    stack(context, inApp, HomeTab.DISCOVER, OfferDetailsActivity.createIntent(context, params.getString("shareId", ""), DiscountType.Undefined, ""))
}

/** Moment/SharedSpecialEvent?shareId=: a special event that was shared (its share id is the event's id). */
internal val sharedSpecialEventStackBuilder: (Context, Uri, Uri, Bundle, Boolean) -> TaskStackBuilder = { context, _, _, params, inApp ->
    stack(context, inApp, HomeTab.DISCOVER, o.SpecialEventDetailsActivity.createIntent(context, params.getString("shareId", "")))
}
