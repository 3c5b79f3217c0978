package o;

/** Told when the app itself puts a card number on the clipboard (o.DebitCardDetailsRepository): an analytics event. */
public final class ClipboardCopyObserver {
    public static final ClipboardCopyObserver INSTANCE = new ClipboardCopyObserver();

    private ClipboardCopyObserver() {
    }

    public void onCopy() {
        new EventBuilder("gftcrd-cardNumberCopy").withType(AnalyticsEvent.Type.CLICK).send();
    }
}
