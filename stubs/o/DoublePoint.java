// Stands in for android-maps-utils' Point (com.google.maps.android.geometry.Point) under the release's name o.DoublePoint
// (the point that o.BoundingBox, maps-utils' Bounds, tests with containsPoint).
package o;

public class DoublePoint extends com.google.maps.android.geometry.Point {

    public DoublePoint(double x, double y) {
        super(x, y);
    }
}
