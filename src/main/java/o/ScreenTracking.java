package o;

/** The analytics events of the notification settings screen: its view and each category toggled. */
public final class ScreenTracking {
    public static final CategoryEvent notificationCategory = new CategoryEvent();

    private ScreenTracking() {
    }

    /** The bank (VAS) user's login form was shown. */
    public static void onVasLoginShown() {
        new EventBuilder("cshbckVAS-login").withType(AnalyticsEvent.Type.VIEW).send();
    }

    public static void trackNotificationSettings() {
        new EventBuilder("notificationSettings").withType(AnalyticsEvent.Type.VIEW).send();
    }

    /** A category's switch was toggled; the category's id goes as the event's parameter. */
    public static final class CategoryEvent {
        public void track(String category) {
            new EventBuilder("notificationSettings-category").withType(AnalyticsEvent.Type.CLICK).withParam(category).send();
        }
    }
}
