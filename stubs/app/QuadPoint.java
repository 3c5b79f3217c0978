// Stands in for android-maps-utils' Point (com.google.maps.android.geometry.Point) under the release's name app.QuadPoint
// (the place of an app.QuadTree item).
package app;

public class QuadPoint extends com.google.maps.android.geometry.Point {

    public QuadPoint(double x, double y) {
        super(x, y);
    }
}
