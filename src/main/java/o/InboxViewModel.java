/*
 * Loads the inbox through the repository and exposes each response wrapper as LiveData.
 * Subscriptions are collected in one container and disposed when the ViewModel is cleared.
 */
package o;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.InboxNotificationListOutput;

public final class InboxViewModel extends ViewModel {

    private final getCardView disposables;
    private final InboxRepository repository;

    private final MutableLiveData<ResponseWrapper<InboxNotificationListOutput>> notifications;

    public InboxViewModel(InboxRepository repository) {
        this.disposables = new getCardView();

        this.repository = repository;
        this.notifications = new MutableLiveData<ResponseWrapper<InboxNotificationListOutput>>();
    }

    public final MutableLiveData<ResponseWrapper<InboxNotificationListOutput>> getNotifications() {
        return this.notifications;
    }

    public final void loadNotifications() {
        InboxViewModel viewModel = this;
        // Every call adds another subscription to the container; all of them are disposed together
        // in onCleared.
        disposables.ICustomTabsCallback(repository.inbox()
                .subscribe((obj) -> onNotificationsLoaded(viewModel, (ResponseWrapper) obj)));
    }

    private static void onNotificationsLoaded(InboxViewModel viewModel, ResponseWrapper<InboxNotificationListOutput> notifications) {
        // postValue lets the response arrive on any thread; observers get it later on the main
        // thread, and if several posts come quickly, only the latest is delivered.
        viewModel.getNotifications().postValue(notifications);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.disposables.dispose();
    }
}
