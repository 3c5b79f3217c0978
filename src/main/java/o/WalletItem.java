package o;

import common.ListItem;

/** A card of the wallet: a program card or a gift card (a section's cards, WalletSectionMapper). */
public interface WalletItem extends ListItem {
}
