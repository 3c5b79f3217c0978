package o;

import io.reactivex.subjects.BehaviorSubject;

import pl.ixvenia.datasource.api.rest.category.InboxService;
import pl.ixvenia.datasource.model.legacy.input.NotificationReadInput;
import pl.ixvenia.datasource.model.response.InboxNotificationListOutput;

/**
 * The inbox's remote data (InboxRepository's source): the message list and the read markers from the
 * REST API's InboxService, and the unread count, which refresh fetches again and unreadCount hands out.
 */
public class InboxDataSource {
    private final InboxService service;
    private final BehaviorSubject<Integer> unread = BehaviorSubject.create();

    public InboxDataSource(InboxService service) {
        this.service = service;
    }

    public setContentPadding<InboxNotificationListOutput> loadInbox() {
        return service.getInboxNotificationList();
    }

    public void refresh() {
        service.getUnreadNotificationsCount().subscribe(output -> unread.onNext(output.getUnreadNotificationsCount()), unread::onError);
    }

    public getContentPaddingTop<Integer> unreadCount() {
        return getContentPaddingTop.wrap(unread);
    }

    public lambda$connect$0 markAsRead(String notificationId) {
        return service.postNotificationRead(new NotificationReadInput(notificationId));
    }
}
