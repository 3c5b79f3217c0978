/*
 * Builds the app's deep-link router by registering URL patterns and pairing each with a handler
 * that returns a TaskStackBuilder. createRouter starts from the routes added by CommonDeepLinks,
 * then chains one registration per feature path through three helpers. appRoute and
 * appRouteWithDefaults register each path under five prefixes, and webRoute registers it under
 * two. Query arguments are bound through DeepLinkArgType handlers that write parsed values into
 * the route's Bundle. The nested builder objects read those values from pathParams and place a
 * HomeActivity intent under the target screen unless the link is a child deep link.
 */
package app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import androidx.core.os.bundleOf
import navigation.BonusDeepLink
import navigation.CardDetailsDeepLink
import navigation.CardListDeepLink
import navigation.DiscountListDeepLink
import navigation.FlyerDeepLink
import navigation.ProfileDeepLink
import navigation.SpecialEventDeepLink
import o.HomeActivity
import o.HomeTab as MainPage
import o.ParamHandler as DeepLinkArgType
import o.Router as DeepLinkRouter
import pl.ixvenia.core.platform.interactor.UserInformationManager
import pl.ixvenia.datasource.model.core.filters.DiscountOrder
import pl.ixvenia.datasource.model.response.DiscountType
import pl.ixvenia.datasource.model.response.giftcard.payments.UserVerificationStatus

object AppDeepLinks {
    /**
     * JvmStatic lets Java code call AppDeepLinks.discountOrderCallback() directly instead of going
     * through INSTANCE; it returns the same handler instance that the "discounts" route uses for
     * its order argument.
     */
    @JvmStatic
    fun discountOrderCallback(): DeepLinkArgType = callback

    /**
     * Uses also so the same builder comes back after CommonDeepLinks has added its routes, which
     * keeps createRouter's chain going.
     */
    private fun DeepLinkRouter.Builder.addCommonRoutes(): DeepLinkRouter.Builder =
        also { CommonDeepLinks.register(it) }

    // Registers the path under the web hosts (app and link prefixes) and the app scheme.
    private fun DeepLinkRouter.Builder.appRouteWithDefaults(
        name: String,
        bundle: Bundle,
        args: Map<String, DeepLinkArgType> = emptyMap(),
        lambda: (Context, Uri, Uri, Bundle, Boolean) -> TaskStackBuilder
    ): DeepLinkRouter.Builder {
        // Passes the same bundle object and lambda to all five calls, so every prefix of a path
        // gets identical extras and the same handler; returning this lets the call sit in
        // createRouter's chain.
        routeWithExtras("https://promo.example/app/$name", bundle, args, lambda)
        routeWithExtras("https://www.promo.example/app/$name", bundle, args, lambda)
        routeWithExtras("https://promo.example/lnk/$name", bundle, args, lambda)
        routeWithExtras("https://www.promo.example/lnk/$name", bundle, args, lambda)
        routeWithExtras("promo://app/$name", bundle, args, lambda)
        return this
    }

    // Registers the path under the web hosts (app and link prefixes) and the app scheme.
    private fun DeepLinkRouter.Builder.appRoute(
        name: String,
        args: Map<String, DeepLinkArgType> = emptyMap(),
        lambda: (Context, Uri, Uri, Bundle, Boolean) -> TaskStackBuilder
    ): DeepLinkRouter.Builder {
        route("https://promo.example/app/$name", args, lambda)
        route("https://www.promo.example/app/$name", args, lambda)
        route("https://promo.example/lnk/$name", args, lambda)
        route("https://www.promo.example/lnk/$name", args, lambda)
        route("promo://app/$name", args, lambda)
        return this
    }

    // Registers the path directly under the web hosts only.
    private fun DeepLinkRouter.Builder.webRoute(
        name: String,
        args: Map<String, DeepLinkArgType> = emptyMap(),
        lambda: (Context, Uri, Uri, Bundle, Boolean) -> TaskStackBuilder
    ): DeepLinkRouter.Builder {
        route("https://promo.example/$name", args, lambda)
        route("https://www.promo.example/$name", args, lambda)
        return this
    }

    // Accepts a discount order type by its value or alias, otherwise stores the value as a plain string.
    private val callback = object : DeepLinkArgType {

        // A value is accepted if it equals either field of any OrderType entry, so both the
        // canonical order value and its alias resolve to the same constant.
        override fun matches(value: String): Boolean =
            DiscountOrder.OrderType.values()
                .any {
                    it.discountOrderType == value || it.alias == value
                }

        override fun apply(name: String, value: String, bundle: Bundle) {
            // Runs the same predicate as matches, so firstOrNull finds an entry once matches
            // returns true, and the stored serializable is the enum constant.
            if (matches(value)) {
                val orderType = DiscountOrder.OrderType.values()
                    .firstOrNull {
                        it.discountOrderType == value || it.alias == value
                    }
                // A value that names no order type still reaches the bundle through the string
                // handler, so the route does not fail on it; only the stored type differs.
                bundle.putSerializable(name, orderType)
            } else DeepLinkRouter
                .getStringHandler()
                .apply(name, value, bundle)
        }

        fun get(name: String, bundle: Bundle): DiscountOrder.OrderType? {
            // The safe cast returns null if the argument was stored as a plain string by the
            // fallback in apply, or if it is absent.
            return bundle.getSerializable(name) as? DiscountOrder.OrderType
        }
    }

    fun createRouter(
        userInformationManager: UserInformationManager
    ): DeepLinkRouter {
        // Each run block calls a helper that returns this, so every step hands the same builder to
        // the next one, and build at the end produces the router.
        val initialDeepLinkResult = DeepLinkRouter.Builder()

        return initialDeepLinkResult
            .addCommonRoutes()
            .run {
                // Routes with no args map bind no query arguments; only the path placeholders,
                // such as {flyerId} below, supply values.
                appRoute(
                    name = "forYou",
                    lambda = DiscoverTaskStack::invoke
                )
            }
            .run {
                appRoute(
                    name = "loyalty",
                    lambda = LoyaltyBuilder::invoke
                )
            }
            .run {
                appRoute(
                    name = "loyalty/create",
                    lambda = simpleStackBuilder::invoke
                )
            }
            .run {
                // This is the only route whose handler takes the UserInformationManager, so a new
                // instance is created per createRouter call.
                appRoute(
                    name = "loyalty/register",
                    lambda = LoyaltyProgramDeepLink(userInformationManager)::invoke
                )
            }
            .run {
                appRoute(
                    name = "cashback",
                    lambda = mainStackBuilderProvider::invoke
                )
            }
            .run {
                appRoute(
                    name = "cashback/howCashbackWorksLP",
                    lambda = showNoLongerCashbackInfoStackBuilder::invoke
                )
            }
            .run {
                appRoute(
                    "flyers",
                    lambda = flyersMainStackBuilder::invoke
                )
            }
            .run {
                appRoute(
                    "flyers/{flyerId}",
                    lambda = FlyerDeepLink::invoke
                )
            }
            .run {
                appRoute(
                    "more",
                    lambda = ProfileDeepLink::invoke
                )
            }
            .run {
                appRoute(
                    name = "giftCard/{cardId}/claim",
                    lambda = CardDetailsDeepLink::invoke
                )
            }
            .run {
                // Each name in args is paired with a handler whose apply writes the parsed query
                // value into the Bundle under that name, so both flags arrive as booleans.
                appRoute(
                    name = "giftCard/create",
                    args = mapOf(
                        "skipCardLimit" to DeepLinkRouter.getBoolHandler(),
                        "skipOnboarding" to DeepLinkRouter.getBoolHandler()
                    ),
                    lambda = SkipFlagsTaskStack::invoke
                )
            }
            .run {
                appRoute(
                    name = "giftCard/wallet",
                    lambda = CardListDeepLink::invoke
                )
            }
            .run {
                appRoute(
                    "giftCard/personalDataVerification?wishCardId={wishCardId}&status={status}",
                    lambda = PersonalDataVerificationBuilder::invoke
                )
            }
            .run {
                appRoute(
                    name = "loyalty/card",
                    lambda = loyaltyCardStackBuilder::invoke
                )
            }
            .run {
                // Binds the order query parameter to callback, so ?order= carries either a
                // resolved OrderType or the raw string.
                appRoute(
                    name = "discounts",
                    args = mapOf(
                        "order" to callback
                    ),
                    lambda = DiscountListDeepLink::invoke
                )
            }
            .run {
                appRoute(
                    name = "discounts/{discountId}",
                    lambda = DiscountDetailsBuilder::invoke
                )
            }
            .run {
                appRoute(
                    name = "cashback/transactions",
                    args = mapOf(
                        "type" to DeepLinkRouter.getStringHandler()
                    ),
                    lambda = TransactionTypeTaskStack::invoke
                )
            }
            .run {
                appRoute(
                    name = "specialEvents/{specialEventId}",
                    lambda = SpecialEventDeepLink::invoke
                )
            }
            .run {
                appRoute(
                    name = "internalBrowser",
                    args = mapOf(
                        "url" to DeepLinkRouter.getStringHandler()
                    ),
                    lambda = UrlTaskStack::invoke
                )
            }
            .run {
                appRoute(
                    name = "externalBrowser",
                    args = mapOf(
                        "url" to DeepLinkRouter.getStringHandler()
                    ),
                    lambda = UrlDeepLink::invoke
                )
            }
            .run {
                appRoute(
                    name = "brands/{brandId}",
                    lambda = BrandTaskStack::invoke
                )
            }
            .run {
                appRoute(
                    name = "shoppingMalls/{shoppingMallId}",
                    args = mapOf(
                        "tab" to DeepLinkRouter.getStringHandler()
                    ),
                    lambda = TabTaskStack::invoke
                )
            }
            .run {
                appRoute(
                    name = "receipt/details",
                    lambda = redeemReceiptStackBuilder::invoke
                )
            }
            .run {
                // The {id} placeholder sits in the query here; both shared-content routes below
                // also name their placeholder id, although the URL parameter is shareId.
                webRoute(
                    name = "shoppingList?id={id}",
                    lambda = shoppingListStackBuilder::invoke
                )
            }
            .run {
                webRoute(
                    name = "Discount/SharedDiscount?shareId={id}",
                    lambda = sharedDiscountStackBuilder::invoke
                )
            }
            .run {
                webRoute(
                    name = "Moment/SharedSpecialEvent?shareId={id}",
                    lambda = sharedSpecialEventStackBuilder::invoke
                )
            }
            .run {
                // Besides the path token, these routes attach fixed flags to every match; this one
                // sets autoGuest, and the five milleCash/{token}/... routes after it set
                // autoBankUser instead.
                appRouteWithDefaults(
                    name = "milleCash/{token}",
                    bundle = bundleOf(
                        "skipPersonalization" to true,
                        "skipWhatIsNew" to true,
                        "skipLocation" to true,
                        "autoGuest" to true
                    ),
                    lambda = TokenDeepLink::invoke
                )
            }
            .run {
                // The four skip and auto flags are repeated across these five routes, so a change
                // in one bundleOf is not reflected in the others.
                appRouteWithDefaults(
                    name = "milleCash/{token}/cbtrx",
                    bundle = bundleOf(
                        "skipPersonalization" to true,
                        "skipWhatIsNew" to true,
                        "skipLocation" to true,
                        "autoBankUser" to true
                    ),
                    lambda = CashbackTaskStack::invoke
                )
            }
            .run {
                appRouteWithDefaults(
                    name = "milleCash/{token}/withdrawal",
                    bundle = bundleOf(
                        "skipPersonalization" to true,
                        "skipWhatIsNew" to true,
                        "skipLocation" to true,
                        "autoBankUser" to true
                    ),
                    lambda = PermissionTaskStack::invoke
                )
            }
            .run {
                appRouteWithDefaults(
                    name = "milleCash/{token}/allbrands",
                    bundle = bundleOf(
                        "skipPersonalization" to true,
                        "skipWhatIsNew" to true,
                        "skipLocation" to true,
                        "autoBankUser" to true
                    ),
                    lambda = PagedScreenDeepLink::invoke
                )
            }
            .run {
                appRouteWithDefaults(
                    name = "milleCash/{token}/contact",
                    bundle = bundleOf(
                        "skipPersonalization" to true,
                        "skipWhatIsNew" to true,
                        "skipLocation" to true,
                        "autoBankUser" to true
                    ),
                    lambda = DetailScreenDeepLink::invoke
                )
            }
            .run {
                appRouteWithDefaults(
                    name = "milleCash/{token}/faq",
                    bundle = bundleOf(
                        "skipPersonalization" to true,
                        "skipWhatIsNew" to true,
                        "skipLocation" to true,
                        "autoBankUser" to true
                    ),
                    lambda = CashbackFaqDeepLink::invoke
                )
            }
            .run {
                // Shares the type query argument with cashback/transactions, but is handled by
                // BonusDeepLink.
                appRoute(
                    name = "cashback/bonus",
                    args = mapOf(
                        "type" to DeepLinkRouter.getStringHandler()
                    ),
                    lambda = BonusDeepLink::invoke
                )
            }
            .build()
    }

    /**
     * Handles the personalDataVerification link, whose wishCardId and status come from the query
     * placeholders in its route pattern.
     */
    private object PersonalDataVerificationBuilder {
        operator fun invoke(
            context: Context,
            deepLink: Uri,
            originalUri: Uri,
            pathParams: Bundle,
            isChildDeepLink: Boolean,
        ): TaskStackBuilder {
            val taskStackBuilder = TaskStackBuilder.create(context)
            // For a top-level link the home screen on the DISCOVER tab becomes the bottom of the
            // stack, so back navigation lands there; a child link gets no such parent.
            if (!isChildDeepLink) {
                taskStackBuilder.addNextIntent(
                    HomeActivity
                        .createIntent(
                            context,
                            MainPage.DISCOVER
                        )
                )
            }

            val wishCardId = pathParams.getString("wishCardId")
            // A missing status becomes an empty string, so it goes into valueOf rather than being
            // handled as a null.
            val status = pathParams.getString("status")
                ?: ""
            val userVerificationStatus = try {
                // Enum valueOf needs the exact constant name, including case, so an empty or
                // unknown status throws and becomes null here.
                UserVerificationStatus.valueOf(status)
            } catch (_: IllegalArgumentException) {
                null
            }

            // The verification intent is added only inside this call with both values; if the link
            // is also a child link and the intent is not added, the returned builder holds no
            // intents.
            safeLet(
                wishCardId,
                userVerificationStatus
            ) { cardId, verificationStatus ->
                taskStackBuilder.addNextIntent(
                    Intent(context, o.VerificationActivity::class.java)
                        .putExtra("CARD_ID", cardId)
                        .putExtra("STATUS", verificationStatus)
                )
            }

            return taskStackBuilder
        }

    }

    /**
     * Reads no path parameters; the resulting stack depends only on isChildDeepLink.
     */
    private object LoyaltyBuilder {
        operator fun invoke(
            context: Context,
            deepLink: Uri,
            originalUri: Uri,
            pathParams: Bundle,
            isChildDeepLink: Boolean,
        ): TaskStackBuilder {
            val taskStackBuilder = TaskStackBuilder.create(context)
            // Uses the YOUR_GOODIE tab as the parent, unlike the DISCOVER parent used by the other
            // two builders here.
            if (!isChildDeepLink) {
                taskStackBuilder.addNextIntent(
                    HomeActivity
                        .createIntent(
                            context,
                            MainPage.YOUR_GOODIE
                        )
                )
            }

            val loyaltyIntent = o.CardsActivity.createIntent(context)
            taskStackBuilder.addNextIntent(loyaltyIntent)

            return taskStackBuilder
        }
    }

    private object DiscountDetailsBuilder {
        operator fun invoke(
            context: Context,
            deepLink: Uri,
            originalUri: Uri,
            pathParams: Bundle,
            isChildDeepLink: Boolean,
        ): TaskStackBuilder {
            val taskStackBuilder = TaskStackBuilder.create(context)
            // For a top-level link the home screen on the DISCOVER tab is placed beneath the
            // discount screen.
            if (!isChildDeepLink) {
                taskStackBuilder.addNextIntent(
                    HomeActivity
                        .createIntent(
                            context,
                            MainPage.DISCOVER
                        )
                )
            }

            // A missing discountId becomes an empty string instead of null, and the type is always
            // DiscountType.Undefined with an empty final argument, since the route pattern
            // supplies only the id.
            val discountIntent = o.OfferDetailsActivity.createIntent(
                context,
                pathParams.getString("discountId", ""),
                DiscountType.Undefined,
                ""
            )
            taskStackBuilder.addNextIntent(discountIntent)

            return taskStackBuilder
        }
    }
}
