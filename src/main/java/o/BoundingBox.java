/*
 * Immutable axis-aligned rectangle that stores its min and max bounds and a precomputed center. It
 * offers inclusive tests for whether a point or a box lies inside it, and a strict test for
 * overlap with another box.
 */
package o;

public class BoundingBox {
    public final double centerX;
    public final double centerY;
    public final double maxX;
    public final double maxY;
    public final double minX;
    public final double minY;

    /**
     * Arguments come as the x range and then the y range (minX, maxX, minY, maxY), not as two
     * corner points; e.g. (0, 10, 2, 6) gives center (5, 4).
     */
    public BoundingBox(double d, double d2, double d3, double d4) {
        this.minX = d;
        this.minY = d3;
        this.maxX = d2;
        this.maxY = d4;
        this.centerX = (d + d2) / 2.0d;
        this.centerY = (d3 + d4) / 2.0d;
    }

    /**
     * Inclusive on every edge, so a point exactly on the border counts as inside.
     */
    public boolean contains(double d, double d2) {
        return this.minX <= d && d <= this.maxX && this.minY <= d2 && d2 <= this.maxY;
    }

    public boolean containsPoint(DoublePoint point) {
        return contains(point.x, point.y);
    }

    /**
     * Strict comparisons mean boxes that only share an edge, such as x ranges [0,5] and [5,9], do
     * not intersect.
     */
    public boolean intersects(double d, double d2, double d3, double d4) {
        return d < this.maxX && this.minX < d2 && d3 < this.maxY && this.minY < d4;
    }

    public boolean intersects(BoundingBox boundingBox) {
        return intersects(boundingBox.minX, boundingBox.maxX, boundingBox.minY, boundingBox.maxY);
    }

    /**
     * Inclusive, so a box always contains itself.
     */
    public boolean contains(BoundingBox boundingBox) {
        return boundingBox.minX >= this.minX && boundingBox.maxX <= this.maxX && boundingBox.minY >= this.minY && boundingBox.maxY <= this.maxY;
    }
}
