/*
 * Records a push-list analytics event each time the notification list enters the settling scroll
 * state.
 */
package app;

import androidx.recyclerview.widget.RecyclerView;

public final class InboxNotificationActivity$ScrollListener extends RecyclerView.OnScrollListener {
	InboxNotificationActivity$ScrollListener() {
	}
	
	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int state) {
		// 2 is RecyclerView.SCROLL_STATE_SETTLING
		if (state == 2) {
			o.AnalyticsEvents.INSTANCE.trackPushList();
		}
		
	}
}
