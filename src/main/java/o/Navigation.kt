package o

import android.net.Uri
import android.os.Bundle
import pl.ixvenia.datasource.legacy.api.GoodieRestService
import pl.ixvenia.datasource.model.request.NotificationsRegistrationInput

/**
 * The trackers, NotificationRegistrar and eventKey are grouped here only as
 * nested members and share no state.
 */
public class Navigation {
    interface KeyCallback {
        fun onKey(key: String)
    }
    object BrandPageTracker {
        fun allBrands() {
            EventBuilder("brandPage_allBrnds")
                .withType(AnalyticsEvent.Type.SELECT_CONTENT)
                .send()
        }
    }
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
    class NotificationRegistrar(
        private val restService: GoodieRestService,
        private val tokenStorage: PushTokenStorage
    ) : PushTokenRegistry {

        /**
         * Only stores the token. Nothing is sent until register() is subscribed.
         */
        override fun saveToken(fcmToken: String) {
            tokenStorage.saveToken(fcmToken)
        }

        /**
         * The token is read when register() is called, not at subscription. The request runs on
         * the background scheduler and only completion or error reaches the caller.
         */
        override fun register() =
            restService.postRegisterForNotifications(NotificationsRegistrationInput(tokenStorage.token, null))
                .subscribeOn(AppSchedulers.background())
                .ignoreElements()
    }

    companion object {
        @JvmStatic
        fun eventKey(route: Destination<*>, current: NavigationEntry?, destination: NavigationEntry): String {
            return "${destinationName(route)}:${current?.id ?: ""}:$destination"
        }
    }
}
