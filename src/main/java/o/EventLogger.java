package o;

/** The phone input's events: a digit field was tapped, the contact picker was opened. */
public final class EventLogger {
    public static final EventLogger instance = new EventLogger();

    private EventLogger() {
    }

    public void logPhoneDigitTapped() {
        AnalyticsTracker.INSTANCE.trackClick("gftcrd-phoneDigitTap", null);
    }

    public void logContactPickerOpened() {
        AnalyticsTracker.INSTANCE.trackClick("gftcrd-phoneContacts", null);
    }
}
