// Stands in for Lottie's ShapeData (com.airbnb.lottie.model.content.ShapeData) under the release's name
// app.ShapeData, for app.ShapeDataParser: the constructor hands on to the served one.
package app;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class ShapeData extends com.airbnb.lottie.model.content.ShapeData {
    public ShapeData(PointF initialPoint, boolean closed, List<CubicCurveData> curves) {
        super(initialPoint, closed, new ArrayList<>(curves));
    }
}
