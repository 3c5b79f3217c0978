/*
 * Data-free placeholder in the wallet list. Copying returns the same instance, and both diff
 * checks report true for any argument.
 */
package o;

public final class WalletEmptySpaceItem implements ListItem, WalletListItem {
    @Override
    public ListItem itemCopy() {
        return self();
    }

    @Override // o.ListItem
    public boolean isContentTheSameAs(Object obj) {
        return true;
    }

    @Override // o.ListItem
    public boolean isItemTheSameAs(Object obj) {
        return true;
    }

    public WalletEmptySpaceItem self() {
        return this;
    }
}
