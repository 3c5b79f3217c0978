package o;

/** The gift card personalization's colour swatch event, sent when the user picks a colour. */
public final class VisualsUpdater {
    public static final VisualsUpdater INSTANCE = new VisualsUpdater();

    private VisualsUpdater() {
    }

    public final void updateVisuals() {
        new EventBuilder("gftcrd-colorSelect").withType(AnalyticsEvent.Type.CLICK).send();
    }
}
