package app

import android.graphics.PointF
import o.RecyclablePage

/**
 * What the flyer screen asks of an image page: markers, zoom and the image's centre. The page's tag
 * listener is set on each resume (onRecycle) and cleared on each pause.
 */
interface FlyerPageControls : RecyclablePage {
    fun reloadMarkers()
    fun clearTagListener()
    fun resetImage()
    fun restoreImage()
    fun centerPageImage()
    fun fitPageImage()
    fun zoomInImage()
    fun zoomOutImage()
    fun imageCenter(): PointF

    override fun onRelease() = clearTagListener()
}
