/*
 * A list spacer item that holds a dimension resource id. The diff checks treat it as the same
 * item, with the same content, as any other DimenSpacer whatever its dimenRes, and itemCopy builds
 * a new spacer with the same id.
 */
package app;

public class DimenSpacer implements DiffableItem, SpacingItem {

    @androidx.annotation.DimenRes
    private int dimenRes;

    public DimenSpacer(@androidx.annotation.DimenRes int dimenRes) {
        this.dimenRes = dimenRes;
    }

    @androidx.annotation.DimenRes
    public int getDimenRes() {
        return dimenRes;
    }

    @Override
    public boolean isItemTheSameAs(Object o) {
        if (this == o) return true;
        if (o != null ? getClass() != o.getClass() : false) return false;
        return true;
    }

    @Override
    public boolean isContentTheSameAs(Object o) {
        return isItemTheSameAs(o);
    }

    @Override
    public DiffableItem itemCopy() {
        return new DimenSpacer(dimenRes);
    }

}
