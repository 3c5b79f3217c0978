package app

import io.reactivex.Single
import pl.ixvenia.datasource.model.response.InboxNotification
import pl.ixvenia.datasource.repository.GoodieService

/** The news widget's view model: the user's inbox messages, loaded when it is made. */
class NewsViewModel(goodieService: GoodieService) : ListWidgetViewModel<InboxNotification>() {
    init {
        load(Single.wrap(goodieService.inboxNotificationList).map { it.messages.orEmpty() })
    }
}
