package app

import android.graphics.PointF

/**
 * Gestures on a flyer page image (common.PageImageView): a tap at a point of the image with the
 * tolerances of a product marker, the size and place of a new marker, and a reset of the zoom.
 */
interface TagListener {
    fun onTap(f: PointF, f1: Float, f2: Float)
    fun onMarkerSize(f: PointF)
    fun onMarkerPlaced(f: PointF)
    fun onReset()
}
