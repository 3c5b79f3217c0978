/*
 * A layer that reports empty bounds and draws nothing of its own. The bounds method lets the
 * superclass run, then sets the rectangle to all zeros, and the canvas method is empty.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;

public class ZeroBoundsLayer extends getFlags {
    ZeroBoundsLayer(LottieDrawable lottieDrawable, MediaBrowserCompat$MediaItem$1 layerModel) {
        super(lottieDrawable, layerModel);
    }

    @Override
    public void extraCallbackWithResult(RectF rectF, Matrix matrix, boolean useParentMatrix) {
        super.extraCallbackWithResult(rectF, matrix, useParentMatrix);
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    void ICustomTabsCallback(Canvas canvas, Matrix matrix, int alpha) {
    }
}
