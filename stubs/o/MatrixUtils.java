// Stand-in for ML Kit's internal image-coordinate helper (text-recognition-common 19.1.0 is served, but kept: its zz names are other classes) under the name o.Text
// gives it: maps a box or points through a transformation matrix.
package o;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

final class MatrixUtils {
    private MatrixUtils() {
    }

    static void transformRect(Rect rect, Matrix matrix) {
        RectF mapped = new RectF(rect);
        matrix.mapRect(mapped);
        rect.set((int) mapped.left, (int) mapped.top, (int) mapped.right, (int) mapped.bottom);
    }

    static void transformPoints(Point[] points, Matrix matrix) {
        float[] coordinates = new float[points.length * 2];
        for (int i = 0; i < points.length; i++) {
            coordinates[i * 2] = points[i].x;
            coordinates[i * 2 + 1] = points[i].y;
        }
        matrix.mapPoints(coordinates);
        for (int i = 0; i < points.length; i++) {
            points[i].set((int) coordinates[i * 2], (int) coordinates[i * 2 + 1]);
        }
    }
}
