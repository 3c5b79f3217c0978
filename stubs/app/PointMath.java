// Stands in for Lottie's MiscUtils (com.airbnb.lottie.utils.MiscUtils) under the release's name app.PointMath,
// for app.ShapeDataParser: addPoints hands on to the served one.
package app;

import android.graphics.PointF;

import com.airbnb.lottie.utils.MiscUtils;

public final class PointMath {
    private PointMath() {
    }

    public static PointF addPoints(PointF first, PointF second) {
        return MiscUtils.addPoints(first, second);
    }
}
