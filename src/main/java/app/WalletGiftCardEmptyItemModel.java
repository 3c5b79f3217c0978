/*
 * An immutable list item with a single flag, needBottomSpace, shaped like a Kotlin data class.
 * Equality, hashing, copying and both DiffableItem checks all depend only on that flag, so two
 * instances with the same flag count as the same item with the same content.
 */
package app;

public final class WalletGiftCardEmptyItemModel implements DiffableItem, WalletGiftCardItem {
    private final boolean needBottomSpace;

    /**
     * Mask 1 selects the default, so the no-argument constructor gives needBottomSpace true, not
     * false.
     */
    public WalletGiftCardEmptyItemModel() {
        this(false, 1, null);
    }

    @Override
    public DiffableItem itemCopy() {
        return copy();
    }

    public WalletGiftCardEmptyItemModel(boolean needBottomSpace) {
        this.needBottomSpace = needBottomSpace;
    }

    // Bit 0 of the mask selects the default value (true)
    public WalletGiftCardEmptyItemModel(boolean needBottomSpace, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? true : needBottomSpace);
    }

    @Override // app.DiffableItem
    public boolean isContentTheSameAs(Object other) {
        // Content sameness is just equals, so it matches the item check for this one-field type.
        return Checks.areEqual(this, other);
    }

    @Override // app.DiffableItem
    public boolean isItemTheSameAs(Object other) {
        return (other instanceof WalletGiftCardEmptyItemModel) && this.needBottomSpace == ((WalletGiftCardEmptyItemModel) other).needBottomSpace;
    }

    /**
     * The mask of 1 keeps the current flag, so copy returns a new instance equal to this one.
     */
    public WalletGiftCardEmptyItemModel copy() {
        return copyWith$default(this, false, 1, null);
    }

    public final WalletGiftCardEmptyItemModel copyWith(boolean needBottomSpace) {
        return new WalletGiftCardEmptyItemModel(needBottomSpace);
    }

    /**
     * When bit 0 of the mask is set, the passed flag is ignored and the receiver's own flag is
     * used.
     */
    public static WalletGiftCardEmptyItemModel copyWith$default(WalletGiftCardEmptyItemModel walletGiftCardEmptyItemModel, boolean needBottomSpace, int mask, Object obj) {
        if ((mask & 1) != 0) {
            needBottomSpace = walletGiftCardEmptyItemModel.needBottomSpace;
        }
        return walletGiftCardEmptyItemModel.copyWith(needBottomSpace);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletGiftCardEmptyItemModel)) {
            return false;
        }
        return this.needBottomSpace == ((WalletGiftCardEmptyItemModel) obj).needBottomSpace;
    }

    /**
     * hashCode is 1 for true and 0 for false, which stays consistent with equals.
     */
    public int hashCode() {
        boolean value = this.needBottomSpace;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    public String toString() {
        return "WalletGiftCardEmptyItemModel(needBottomSpace=" + this.needBottomSpace + ")";
    }
}
