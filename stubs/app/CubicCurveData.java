// Stands in for Lottie's CubicCurveData (com.airbnb.lottie.model.CubicCurveData) under the release's name
// app.CubicCurveData, for app.ShapeDataParser: the constructor hands on to the served one.
package app;

import android.graphics.PointF;

public class CubicCurveData extends com.airbnb.lottie.model.CubicCurveData {
    public CubicCurveData(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        super(controlPoint1, controlPoint2, vertex);
    }
}
