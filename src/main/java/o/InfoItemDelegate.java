package o;

/** An info row of the gift card list: its text. */
public final class InfoItemDelegate extends TextItemDelegate {

    public InfoItemDelegate() {
        super(GiftCardListItem.Info.class);
    }
}
