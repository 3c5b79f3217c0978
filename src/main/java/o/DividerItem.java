/*
 * A list entry that carries no data, so any two DividerItem instances count as the same item with
 * the same content when lists are diffed.
 */
package o;

public final class DividerItem implements ListItem, Diffable, RenderableItem {
    @Override
    public ListItem itemCopy() {
        return copy();
    }

    @Override
    public boolean isItemTheSameAs(Object obj) {
        // The result is true for any object whose runtime class is exactly DividerItem, and false
        // for null or any other class.
        if (this == obj) {
            return true;
        }
        if (!Intrinsics.areEqual(DividerItem.class, obj != null ? obj.getClass() : null)) {
            return false;
        }
        return true;
    }

    public DividerItem copy() {
        return new DividerItem();
    }

    @Override
    public boolean isContentTheSameAs(Object obj) {
        return isItemTheSameAs(obj);
    }
}
