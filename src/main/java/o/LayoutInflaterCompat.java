package o;

/** The inbox list's footer row (shown after the messages by o.NotificationFooterItem). */
public final class LayoutInflaterCompat implements createBarrier {
}
