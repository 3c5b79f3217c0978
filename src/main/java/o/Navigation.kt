/*
 * Gathers navigation helpers. Route templates are matched against incoming URIs by RouteMatcher,
 * which also pulls placeholder and query values into a Bundle. Tracker objects send fixed
 * analytics event names. NotificationRegistrar stores a push token and later posts it to the
 * backend, and eventKey joins a route, the current entry and a destination into one string key.
 */
package o

import android.net.Uri
import android.os.Bundle
import pl.ixvenia.datasource.legacy.api.GoodieRestService
import pl.ixvenia.datasource.model.request.NotificationsRegistrationInput

public class Navigation {
    interface KeyCallback {
        fun onKey(key: String)
    }
    /**
     * Equality and the hash cover all three fields. params is compared with Bundle's equals, which
     * Bundle inherits from Object, so it is instance identity.
     */
    class Route(
        val uri: Uri,
        val params: Bundle,
        val paramSchemas: Map<String, ParamHandler>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Route) return false

            if (uri != other.uri) return false
            if (params != other.params) return false
            if (paramSchemas != other.paramSchemas) return false

            return true
        }

        override fun hashCode(): Int {
            var result = uri.hashCode()
            result = 31 * result + params.hashCode()
            result = 31 * result + paramSchemas.hashCode()
            return result
        }

        fun copy(uri: Uri, params: Bundle, paramSchemas: Map<String, ParamHandler>): Route =
            Route(uri, params, paramSchemas)

        override fun toString(): String {
            return "Route(url=$uri, params=$params, paramSchemas=$paramSchemas)"
        }
    }
    /**
     * Sends the all-brands event typed SELECT_CONTENT.
     */
    object BrandPageTracker {
        fun allBrands() {
            EventBuilder("brandPage_allBrnds")
                .withType(AnalyticsEvent.Type.SELECT_CONTENT)
                .send()
        }
    }
    /**
     * Each method sends one fixed event name through EventTracker.trackRaw and carries no
     * parameters.
     */
    object ShoppingListTracker {
        @JvmStatic
        fun listShare() {
            EventTracker.trackRaw("shplst-listShare")
        }

        @JvmStatic
        fun listOpen() {
            EventTracker.trackRaw("shplst-listOpen")
        }

        @JvmStatic
        fun listOptions() {
            EventTracker.trackRaw("shplst-listOptions")
        }

        @JvmStatic
        fun listCreate() {
            EventTracker.trackRaw("shplst-listCreate")
        }

        @JvmStatic
        fun listItemMove() {
            EventTracker.trackRaw("shplst-listItemMove")
        }

        fun prd() {
            EventTracker.trackRaw("shplst-prd")
        }

        fun prdBasket() {
            EventTracker.trackRaw("shplst-prdBasket")
        }

        fun prdSwipe() {
            EventTracker.trackRaw("shplst-prd-swipe")
        }

        @JvmStatic
        fun prdDelete() {
            EventTracker.trackRaw("shplst-prdDelete")
        }

        @JvmStatic
        fun menuChangeName() {
            EventTracker.trackRaw("shplst-menuChangeName")
        }

        fun menuResetList() {
            EventTracker.trackRaw("shplst-menuResetList")
        }

        @JvmStatic
        fun menuDeleteList() {
            EventTracker.trackRaw("shplst-menuDeleteList")
        }

        @JvmStatic
        fun menuMainListChange() {
            EventTracker.trackRaw("shplst-menuMainListChange")
        }

        @JvmStatic
        fun prdCategoryChange() {
            EventTracker.trackRaw("shplst-prdCategoryChange")
        }

        @JvmStatic
        fun prdDescriptionEdit() {
            EventTracker.trackRaw("shplst-prdDescriptionEdit")
        }

        @JvmStatic
        fun prdCreate() {
            EventTracker.trackRaw("shplst-prdCreate")
        }

        @JvmStatic
        fun listPrdTab() {
            EventTracker.trackRaw("shplst-listPrdTab")
        }

        @JvmStatic
        fun listGroupExpand() {
            EventTracker.trackRaw("shplst-listGroupExpand")
        }

        fun listNameEdit() {
            EventTracker.trackRaw("shplst-listNameEdit")
        }

        fun listPopularName() {
            EventTracker.trackRaw("shplst-listPopularName")
        }
        /**
         * This and the next four methods go through trackVisitResponse instead of trackRaw.
         */
        @JvmStatic
        fun listOwnSort() {
            EventTracker.trackVisitResponse("shplst-listOwnSort")
        }

        fun listBasket() {
            EventTracker.trackVisitResponse("shplst-listBasket")
        }

        @JvmStatic
        fun prdEdit() {
            EventTracker.trackVisitResponse("shplst-prdEdit")
        }

        @JvmStatic
        fun listEdit() {
            EventTracker.trackVisitResponse("shplst-listEdit")
        }

        fun listRename() {
            EventTracker.trackVisitResponse("shplst-listRename")
        }
    }
    object RouteMatcher {
        /**
         * Matches a whole path segment written as "{name}", and group 1 captures the name.
         */
        private val placeholderPattern = "\\{(\\w+)\\}".toPattern()

        fun match(uri: Uri, states: Iterable<Route>): Route? {
            val urlParts = uri.pathSegments
            return states.find { route ->
                (uri.scheme == route.uri.scheme) && (uri.host == route.uri.host) &&
                        (urlParts.size == route.uri.pathSegments.size) &&
                        urlParts.zip(route.uri.pathSegments)
                            .all { (urlPart, matcherPart) ->
                                if (urlPart == matcherPart) return@all true

                                placeholderPattern.matcher(matcherPart).takeIf { it.matches() }
                                    ?.let {
                                        val schema = schemaFor(it.group(1), route.paramSchemas)
                                        schema.matches(urlPart)
                                    } ?: false
                            }
            }?.let { route -> route.copy(route.uri, Bundle().apply { putAll(route.params) }, route.paramSchemas) }
        }

        /**
         * Placeholder names without a registered schema fall back to the router's string handler.
         */
        private fun schemaFor(name: String, map: Map<String, ParamHandler>): ParamHandler =
            map[name] ?: Router.getStringHandler()

        @JvmStatic
        fun extractParams(uri: Uri, route: Route, baseParams: Bundle): Bundle {
            if (route.uri == Uri.EMPTY) return baseParams

            uri.queryParameterNames.forEach { name ->
                val value: String = uri.getQueryParameter(name) ?: return@forEach
                if (value.isBlank() || baseParams.containsKey(name)) return@forEach
                schemaFor(name, route.paramSchemas).apply(name, value, baseParams)
            }

            val urlParts = uri.pathSegments
            val matcherParts = route.uri.pathSegments
            matcherParts.zip(urlParts).forEach { (matcher, urlPart) ->
                val placeholder = placeholderPattern.matcher(matcher).takeIf { it.matches() }
                    ?.group(1)
                    ?: return@forEach
                if (placeholder.isBlank()
                    || baseParams.containsKey(placeholder)
                ) return@forEach
                // A path placeholder with no registered schema is stored as its raw segment
                // string, unlike query values, which fall back to the string handler.
                val deserialized = route.paramSchemas[placeholder]
                    ?.apply(placeholder, urlPart, baseParams)
                    ?.let { Unit }
                if (deserialized == null) {
                    baseParams.putString(placeholder, urlPart)
                }
            }

            return baseParams
        }
    }
    /**
     * saveToken must run before register, because register posts whatever token the storage
     * currently holds. The post is subscribed on the background scheduler and exposed only as
     * completion or error.
     */
    class NotificationRegistrar(
        private val restService: GoodieRestService,
        private val tokenStorage: PushTokenStorage
    ) : PushTokenRegistry {

        override fun saveToken(fcmToken: String) {
            tokenStorage.saveToken(fcmToken)
        }

        override fun register() =
            restService.postRegisterForNotifications(NotificationsRegistrationInput(tokenStorage.token, null))
                .subscribeOn(AppSchedulers.background())
                .ignoreElements()
    }

    companion object {
        @JvmStatic
        fun eventKey(route: Any, current: NavigationEntry?, destination: NavigationEntry): String {
            // Formats "destinationName:currentId:destination", and a null current leaves the
            // middle empty, as in "name::dest".
            return "${destinationName(route)}:${current?.id ?: ""}:$destination"
        }
    }
}
