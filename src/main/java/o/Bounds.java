package o;

/**
 * Holds four integer edges: left, top, right and bottom. They are exposed only through getters,
 * and nothing in this class changes them from zero.
 */
public final class Bounds {
    private int left;
    private int top;
    private int right;
    private int bottom;

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getLeft() {
        return left;
    }

    public int getBottom() {
        return bottom;
    }
}
