// Stands in for android-maps-utils' Bounds (com.google.maps.android.geometry.Bounds) under the release's name
// app.QuadBounds, as app.QuadTree (maps-utils' PointQuadTree) calls it: containsBounds and containsPoint are its
// contains(Bounds) and contains(Point).
package app;

import com.google.maps.android.geometry.Bounds;

public class QuadBounds extends Bounds {

    public QuadBounds(double minX, double maxX, double minY, double maxY) {
        super(minX, maxX, minY, maxY);
    }

    public boolean containsBounds(QuadBounds other) {
        return contains(other);
    }

    public boolean containsPoint(QuadPoint point) {
        return contains(point);
    }
}
