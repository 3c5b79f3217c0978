/*
 * Declares the notification endpoints: an Observable unread count, mark-read and clear-all calls
 * returning Completable, and Single reads and updates of the settings and the inbox.
 */
package o

import o.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import pl.ixvenia.datasource.model.response.InboxNotificationListOutput
import pl.ixvenia.datasource.model.response.NotificationSettingsInput
import pl.ixvenia.datasource.model.response.NotificationSettingsOutput
import pl.ixvenia.datasource.model.response.output.BaseOutput

interface NotificationApi {
    fun getUnreadCount(): Observable<Int>
    fun markRead(notificationId: String): Completable
    fun clearAll(): Completable
    fun getSettings(): Single<NotificationSettingsOutput>
    fun updateSettings(body: NotificationSettingsInput): Single<BaseOutput>
    fun getInbox(): Single<InboxNotificationListOutput>
}
