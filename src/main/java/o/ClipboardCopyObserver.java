package o;

/** Told when the app itself puts a card number on the clipboard (o.DebitCardDetailsRepository): app.GiftCardEvents' card number copy event. */
public final class ClipboardCopyObserver {
    public static final ClipboardCopyObserver INSTANCE = new ClipboardCopyObserver();

    private ClipboardCopyObserver() {
    }

    public void onCopy() {
        app.GiftCardEvents.INSTANCE.cardNumberCopy();
    }
}
