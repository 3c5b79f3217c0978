// Thin class: Lottie's Utils.saveLayerCompat (com.airbnb.lottie.utils.Utils) under the release's name
// o.LayerUtils.saveLayer, for o.ShapeGroup (Lottie's ContentGroup).
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.airbnb.lottie.utils.Utils;

public final class LayerUtils {
    private LayerUtils() {
    }

    public static void saveLayer(Canvas canvas, RectF rect, Paint paint) {
        Utils.saveLayerCompat(canvas, rect, paint);
    }
}
