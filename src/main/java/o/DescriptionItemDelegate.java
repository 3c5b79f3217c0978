package o;

/** A description row of the gift card list: its text. */
public final class DescriptionItemDelegate extends TextItemDelegate {

    public DescriptionItemDelegate() {
        super(GiftCardListItem.Description.class);
    }
}
