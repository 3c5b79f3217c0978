package o;

/** The analytics events of the notification settings screen's banner for blocked system notifications. */
public final class NotificationEvents {
    public static final ClickEvent openSystemSettings = new ClickEvent("notificationSettings-openSystemSettings");

    private NotificationEvents() {
    }

    public static void trackNotificationsDisabled() {
        new EventBuilder("notificationSettings-disabled").withType(AnalyticsEvent.Type.VIEW).send();
    }

    public static void trackBlockedInfoClosed() {
        new EventBuilder("notificationSettings-blockedInfoClosed").withType(AnalyticsEvent.Type.CLICK).send();
    }

    /** A click event under a fixed name. */
    public static final class ClickEvent {
        private final String name;

        ClickEvent(String name) {
            this.name = name;
        }

        public void send() {
            new EventBuilder(name).withType(AnalyticsEvent.Type.CLICK).send();
        }
    }
}
