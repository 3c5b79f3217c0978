/*
 * Turns the inbox load into ResponseWrapper states: loading first, then success for each output,
 * and an error value instead of a failed stream. The unread count and mark-as-read calls pass
 * straight to the data source.
 */
package o

import pl.ixvenia.datasource.model.ResponseWrapper
import pl.ixvenia.datasource.model.response.InboxNotificationListOutput

class InboxRepository constructor(private val action: InboxDataSource) {

    fun inbox(): getContentPaddingTop<ResponseWrapper<InboxNotificationListOutput>> {
        // doAfterNext sits after startWith, so refresh runs after the loading item as well as
        // after each success.
        return action.loadInbox()
            .extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io())
            .`ICustomTabsCallback$Stub`()
            .map { output -> ResponseWrapper.success(output) }
            .startWith(ResponseWrapper.loading())
            .doAfterNext { action.refresh() }
            .onErrorReturn { error -> ResponseWrapper.error(error) }
    }

    fun unreadCount(): getContentPaddingTop<Int> {
        return action.unreadCount()
    }

    fun markAsRead(notificationId: String): `lambda$connect$0` {
        return action.markAsRead(notificationId)
    }
}
