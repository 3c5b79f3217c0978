package app;

/** The inbox's list: a delegate list (o.DelegatingAdapter) with the message and footer delegates. */
public final class InboxNotificationAdapter extends o.DelegatingAdapter {
}
