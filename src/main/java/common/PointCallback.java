/*
 * Declares four callbacks: point started, changed, measured with two floats, and cleared.
 */
package common;

import android.graphics.PointF;

public interface PointCallback {

   void onPointChanged(PointF point);

   void onPointStarted(PointF point);

   void onCleared();

   void onPointMeasured(PointF point, float firstValue, float secondValue);
}
