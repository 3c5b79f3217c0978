/*
 * Shows the inbox of notifications in a list, along with a banner asking the user to enable
 * notifications. onCreate wires the adapter, whose click listener calls back through the access$
 * bridges, observes the view model's notification stream and then triggers the first load. Each
 * response drives the loading indicator, the list content or an error with retry. The banner's
 * dismissed flag survives recreation through saved state and is checked on every resume.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import o.AnalyticsEvents;
import o.EmptyRecyclerView;
import o.InboxNotificationDelegate;
import o.InboxViewModel;
import o.PushNotification;
import o.ToolbarAction;

import pl.ixvenia.components.routing.router.RouteNotFoundException;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.InboxNotification;
import pl.ixvenia.datasource.model.response.InboxNotificationListOutput;

public final class InboxNotificationActivity extends BaseActivity {
	public static final InboxNotificationActivity.Companion Companion = new InboxNotificationActivity.Companion();
	
	/**
	 * The view model is created on first access through viewModelImpl, in synchronized lazy mode,
	 * with no qualifier and no factory.
	 */
	private final LazyValue viewModel = LazyFactory.create(LazyMode.SYNCHRONIZED
		, new InboxNotificationActivity$ViewModelLazy(this, null, null)
	);
	/**
	 * Set when the user closes the banner; it is saved and restored so the banner stays hidden
	 * after the activity is recreated.
	 */
	private boolean closedScreenBlocked;
	private final InboxNotificationAdapter adapter;
	private final InboxNotificationActivity$ScrollListener scrollListener;
	
	public InboxNotificationActivity() {
		// The adapter and its two delegates are built here, before onCreate, so the click listener
		// can capture both the adapter and this activity.
		InboxNotificationAdapter adapter = new InboxNotificationAdapter();
		adapter.addDelegate(new o.NotificationFooterItem());
		adapter.addDelegate(new InboxNotificationDelegate(new InboxNotificationActivity$NotificationClickListener(adapter, this)));
		UnitValue unit = UnitValue.INSTANCE;
		this.adapter = adapter;
		this.scrollListener = new InboxNotificationActivity$ScrollListener();
	}
	
	/**
	 * These static bridges let the separate click listener class reach the private navigation
	 * methods.
	 */
	public static final boolean access$openRoutingUrl(InboxNotificationActivity activity, InboxNotification notification) {
		return activity.openRoutingUrl(notification);
	}
	
	public static final void access$openNotificationDetails(InboxNotificationActivity activity, InboxNotification notification) {
		activity.openNotificationDetails(notification);
	}
	
	private final InboxViewModel viewModelImpl() {
		return (InboxViewModel)this.viewModel.getValue();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			this.closedScreenBlocked = savedInstanceState.getBoolean("NOTIFICATION_BLOCKED_CLOSED_SCREEN");
		}
		
		AnalyticsEvents.trackInboxView();
		// Logs the settings pop-up event only when the notification channel check reports the
		// channel disabled.
		if (!common.NotificationChannels.isChannelEnabled$default(common.NotificationChannels.INSTANCE, this, null, 2, null)) {
			AnalyticsEvents.trackPushSettingsPopUp();
		}
		
		int recyclerViewId = R.id.notificationList;
		((EmptyRecyclerView)this.findViewById(recyclerViewId)).setAdapter(this.adapter);
		((EmptyRecyclerView)this.findViewById(recyclerViewId)).setLayoutManager(new LinearLayoutManager(this));
		((EmptyRecyclerView)this.findViewById(recyclerViewId)).addOnScrollListener(this.scrollListener);
		// The observer is registered before loadNotifications is called below, so it receives the
		// first LOADING state; a null response or null status is ignored.
		this.viewModelImpl().getNotifications().observe(this, response -> {
			ResponseWrapper.Status status = response != null ? response.getStatus() : null;
			if (status == null) {
				return;
			}
			
			switch (status){
				case LOADING:
					LoadingIndicator.show(InboxNotificationActivity.this);
					break;
				case SUCCESS:
					// The messages are followed by one extra trailing item only when the list is
					// non-empty. An empty or missing list leaves data empty, and the empty view
					// attached below then covers the list.
					ArrayList data = new ArrayList();
					InboxNotificationListOutput it = (InboxNotificationListOutput)response.getData();
					if (it != null) {
						data.addAll(it.getMessages());
						if (!it.getMessages().isEmpty()) {
							data.add(new o.LayoutInflaterCompat());
						} else {
							AnalyticsEvents.trackInboxEmpty();
						}
					}
					
					InboxNotificationActivity.this.adapter.setItems(data);
					InboxNotificationActivity.this.adapter.notifyDataSetChanged();
					((EmptyRecyclerView)InboxNotificationActivity.this.findViewById(R.id.notificationList)).setEmptyView(InboxNotificationActivity.this.findViewById(R.id.emptyView));
					LoadingIndicator.hide(InboxNotificationActivity.this);
					break;
				case ERROR:
					// Retry reloads through the view model, and the new response comes back
					// through this same observer.
					InboxNotificationActivity.this.showError(response.getThrowable(), new ViewCallback() {
						@Override
						public final void onClick(View it) {
							InboxNotificationActivity.this.viewModelImpl().loadNotifications();
						}
					});
			}
		});
		this.viewModelImpl().loadNotifications();
		((ImageView)this.findViewById(R.id.closeBannerButton)).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				o.NotificationEvents.trackBlockedInfoClosed();
				// 8 is View.GONE. The banner is hidden at once, and the flag keeps onResume from
				// showing it again.
				InboxNotificationActivity.this.findViewById(R.id.notificationsBanner).setVisibility(8);
				InboxNotificationActivity.this.closedScreenBlocked = true;
			}
		});
		((Button)this.findViewById(R.id.enableNotificationsButton)).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				AnalyticsEvents.INSTANCE.trackPushSysSettingsOpen();
				o.Group.openNotificationSettings(InboxNotificationActivity.this);
			}
		});
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The banner is shown (0 is View.VISIBLE) only while notifications are disabled and the
		// user has not closed it. Enabling notifications in system settings hides it when the user
		// returns.
		if (!common.NotificationChannels.isChannelEnabled$default(common.NotificationChannels.INSTANCE, this, null, 2, null) && !this.closedScreenBlocked) {
			this.findViewById(R.id.notificationsBanner).setVisibility(0);
		} else {
			this.findViewById(R.id.notificationsBanner).setVisibility(8);
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Uses the same key that onCreate reads back.
		outState.putBoolean("NOTIFICATION_BLOCKED_CLOSED_SCREEN", this.closedScreenBlocked);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
		super.onSaveInstanceState(outState, outPersistentState);
		// The persistable-state variant writes the flag too, so it is saved on either path.
		outState.putBoolean("NOTIFICATION_BLOCKED_CLOSED_SCREEN", this.closedScreenBlocked);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		((EmptyRecyclerView)this.findViewById(R.id.notificationList)).removeOnScrollListener(this.scrollListener);
	}
	
	/**
	 * Returns true only when a route is found and navigation has started. A null URL returns
	 * false, and an unknown route is reported with the URL attached before returning false. For
	 * example, a URL with no matching route throws RouteNotFoundException, which is reported,
	 * false is returned, and the caller then opens the details screen.
	 */
	private final boolean openRoutingUrl(InboxNotification notification) {
		o.AppLogger.INSTANCE.debug("Notification InternalUrl: " + notification.getRoutingUrl());
		boolean opened;
		String it = notification.getRoutingUrl();
		if (it != null) {
			try {
				this.urlRouter.findRoute(notification.getRoutingUrl(), true, this)
					.navigate(null
					, this
				);
				opened = true;
			} catch (RouteNotFoundException e) {
				ErrorReporter.report(e, MapUtils.mapOf(new KeyValuePair<>("routingUrl", it)));
				opened = false;
			}
		} else {
			opened = false;
		}
		
		return opened;
	}
	
	private final void openNotificationDetails(InboxNotification notification) {
		PushNotification.Type pushNotificationType = PushNotification.Type.fromValue(notification.getPushNotificationType());
		// Takes the first intent of the stack built for the notification's type and value; nothing
		// is started when it is null.
		Intent intent = o.NotificationRoutes.forNotification(pushNotificationType, notification.getValue(), this, null).editIntentAt(0);
		if (intent != null) {
			this.startActivity(intent);
		}
		
	}
	
	@Override
	protected int getLayoutId() {
		return pl.ixvenia.prd.R.layout.activity_inbox_notification_list;
	}
	
	@Override
	public o.ToolbarConfiguration getConfiguration() {
		// The toolbar shows the inbox title and a settings icon; tapping the icon logs an event
		// and opens the notification settings screen.
		return o.ToolbarConfiguration.Companion.withActionIcon(pl.ixvenia.prd.R.string.inbox_notification_screen_title, new ToolbarAction(this, null, 2, null), pl.ixvenia.prd.R.drawable.ic_settings_header, new o.ToolbarState.ActionListener() {
			@Override
			public void onActionClick() {
				AnalyticsEvents.trackPushSettingsOpen();
				Activity activity = InboxNotificationActivity.this;
				activity.startActivity(o.NotificationSettingsActivity.Companion.createIntent(activity));
			}
		});
	}
	
	public static final class Companion {
		private Companion() {
		}
		
		public final Intent createIntent(Context context) {
			return new Intent(context, InboxNotificationActivity.class);
		}
	}
}
