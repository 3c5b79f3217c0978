/*
 * Records a detected pattern by its id, its int values, and two points on the same row y, one at
 * x0 and one at x1. Equality and hashing use only the id, so patterns with the same id are equal.
 */
package o;

public final class FinderPattern {
    private final BarcodePoint[] items;
    private final int id;
    private final int[] values;
    public FinderPattern(int id, int[] values, int x0, int x1, int y) {
        this.id = id;
        this.values = values;
        // Index 0 is the x0 end and index 1 is the x1 end, and both take y converted to float.
        items = new BarcodePoint[2];
        items[0] = new BarcodePoint(x0, (float) y);
        items[1] = new BarcodePoint(x1, (float) y);
    }
    public int getId() {
        return id;
    }
    public int[] getValues() {
        return values;
    }
    public BarcodePoint[] getItems() {
        return items;
    }
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FinderPattern)) {
            return false;
        }
        FinderPattern that = (FinderPattern) other;
        return this.id == that.id;
    }
    @Override
    public int hashCode() {
        return id;
    }
}
