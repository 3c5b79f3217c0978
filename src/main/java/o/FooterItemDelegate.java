package o;

/** A footer row of the gift card list: its text. */
public final class FooterItemDelegate extends TextItemDelegate {

    public FooterItemDelegate() {
        super(GiftCardListItem.Footer.class);
    }
}
