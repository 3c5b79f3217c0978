package o;

/** The theme screen's save event (ThemeFragment). */
public final class ThemeEvents {
    private ThemeEvents() {
    }

    public static void trackSave() {
        new EventBuilder("gftcrd-themeSave").withType(AnalyticsEvent.Type.CLICK).send();
    }
}
