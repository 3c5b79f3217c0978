/*
 * Handles a tap on an inbox notification. It marks the notification read and redraws the list,
 * then tries to open its routing URL and falls back to the details screen when that fails. Finally
 * it records a push-open analytics event with the notification's value.
 */
package app;

import o.InboxNotificationDelegate;
import pl.ixvenia.datasource.model.response.InboxNotification;

public final class InboxNotificationActivity$NotificationClickListener implements InboxNotificationDelegate.NotificationListener {
	final InboxNotificationAdapter adapter;
	final InboxNotificationActivity activity;
	
	InboxNotificationActivity$NotificationClickListener(InboxNotificationAdapter adapter, InboxNotificationActivity activity) {
		this.adapter = adapter;
		this.activity = activity;
	}
	
	@Override
	public void onNotificationClick(InboxNotification notification) {
		notification.setRead(true);
		this.adapter.notifyDataSetChanged();
		// Falls back to the details screen when the routing URL can't be opened
		if (!InboxNotificationActivity.access$openRoutingUrl(this.activity, notification)) {
			InboxNotificationActivity.access$openNotificationDetails(this.activity, notification);
		}
		o.AnalyticsEvents.INSTANCE.trackPushOpen(notification.getValue());
	}
}
