/*
 * Diff list item that holds one string: any two ShortLabels count as the same item, and their
 * content matches only when the strings are equal.
 */
package o;

public class ShortLabel implements DiffItem, LabelItem {
    private String value;

    public ShortLabel(String str) {
        this.value = str;
    }

    public String value() {
        return this.value;
    }

    @Override
    public boolean isItemTheSameAs(Object obj) {
        if (this == obj) {
            return true;
        }
        // Class alone decides, so every ShortLabel matches every other, whatever its value.
        return obj != null && getClass() == obj.getClass();
    }

    @Override
    public boolean isContentTheSameAs(Object obj) {
        return obj != null && getClass() == obj.getClass() && this.value.equals(((ShortLabel) obj).value);
    }

    @Override
    public DiffItem itemCopy() {
        // The copy shares the same string value.
        return new ShortLabel(this.value);
    }
}
