/*
 * List item for a named gift-card wallet section. Identity and content checks both come down to
 * the section name, which is the only state the item has. Copies build a new instance with the
 * same name, and equals and hashCode both use that name.
 */
package o;

public final class WalletGiftCardSectionItemModel extends BaseItem {
    private final String sectionName;

    public WalletGiftCardSectionItemModel(String sectionName) {
        // The name reaches the BaseItem constructor before the null check below runs.
        super(sectionName);
        Checks.notNull(sectionName, "");
        this.sectionName = sectionName;
    }

    @Override
    public String getSectionName() {
        return this.sectionName;
    }

    @Override
    public Item itemCopy() {
        return copy();
    }

    @Override
    public BaseItem copyBase() {
        return copy();
    }

    @Override
    public boolean isItemTheSameAs(Object other) {
        // Two items are the same entry only if both are section items with equal names.
        return (other instanceof WalletGiftCardSectionItemModel) && Checks.equal((Object) ((WalletGiftCardSectionItemModel) other).getSectionName(), (Object) getSectionName());
    }

    @Override
    public boolean isContentTheSameAs(Object other) {
        // Content equality compares the whole objects through Checks.equal, which here means the
        // same section name.
        return Checks.equal(this, other);
    }

    public WalletGiftCardSectionItemModel copy() {
        // Builds a new instance rather than returning this, and both itemCopy and copyBase rely on
        // it.
        return new WalletGiftCardSectionItemModel(getSectionName());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletGiftCardSectionItemModel)) {
            return false;
        }
        WalletGiftCardSectionItemModel item = (WalletGiftCardSectionItemModel) other;
        if (!Checks.equal((Object) getSectionName(), (Object) item.getSectionName())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the name, the single field equals compares.
        return getSectionName().hashCode();
    }

    @Override
    public String toString() {
        return "WalletGiftCardSectionItemModel(sectionName=" + getSectionName() + ")";
    }
}
