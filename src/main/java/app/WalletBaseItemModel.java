/*
 * Item model carrying three layout flags and a name, with the comparison, filtering and copying
 * hooks of CopyableItem and FilterableItem. All four fields are transient, so Java serialization
 * skips them.
 */
package app;

public class WalletBaseItemModel implements CopyableItem, FilterableItem {
    private transient boolean isCardBottomCut;
    private transient boolean applyTopMargin;
    private transient boolean isWhiteMagicViewVisible;
    private transient String name;

    /**
     * Always false, as is isContentTheSameAs, so every comparison reports a different item with
     * different content, whatever obj is.
     */
    @Override
    public boolean isItemTheSameAs(Object obj) {
        return false;
    }

    @Override
    public boolean isContentTheSameAs(Object obj) {
        return false;
    }

    public WalletBaseItemModel(boolean isCardBottomCut, boolean applyTopMargin, boolean isWhiteMagicViewVisible, String name) {
        this.isCardBottomCut = isCardBottomCut;
        this.applyTopMargin = applyTopMargin;
        this.isWhiteMagicViewVisible = isWhiteMagicViewVisible;
        this.name = name;
    }

    /**
     * Default-argument bridge: mask bits 1, 2 and 4 set isCardBottomCut, applyTopMargin and
     * isWhiteMagicViewVisible to false. The name is always passed through.
     */
    public WalletBaseItemModel(boolean isCardBottomCut, boolean applyTopMargin, boolean isWhiteMagicViewVisible, String name, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isCardBottomCut, (mask & 2) != 0 ? false : applyTopMargin, (mask & 4) != 0 ? false : isWhiteMagicViewVisible, name);
    }

    public boolean isCardBottomCut() {
        return this.isCardBottomCut;
    }

    public void setCardBottomCut(boolean isCardBottomCut) {
        this.isCardBottomCut = isCardBottomCut;
    }

    public boolean getApplyTopMargin() {
        return this.applyTopMargin;
    }

    public void setApplyTopMargin(boolean applyTopMargin) {
        this.applyTopMargin = applyTopMargin;
    }

    public boolean isWhiteMagicViewVisible() {
        return this.isWhiteMagicViewVisible;
    }

    public void setWhiteMagicViewVisible(boolean isWhiteMagicViewVisible) {
        this.isWhiteMagicViewVisible = isWhiteMagicViewVisible;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Returns an empty string instead of null, so filtering never sees a null name.
     */
    @Override
    public String getFilteredName() {
        String str = this.name;
        return str != null ? str : "";
    }

    /**
     * Reads the flags through their getters, so a subclass override of a getter decides the copied
     * value. The copy is a plain WalletBaseItemModel, not the subclass.
     */
    @Override
    public WalletBaseItemModel itemCopy() {
        return new WalletBaseItemModel(isCardBottomCut(), getApplyTopMargin(), isWhiteMagicViewVisible(), this.name);
    }

    /**
     * The name is not included in the text.
     */
    @Override
    public String toString() {
        return "WalletBaseItemModel(isCardBottomCut=" + isCardBottomCut() + ",applyTopMargin=" + getApplyTopMargin() + ",isWhiteMagicViewVisible=" + isWhiteMagicViewVisible() + ")";
    }
}
