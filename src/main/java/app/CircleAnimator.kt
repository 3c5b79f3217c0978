/*
 * Draws a pink circle on a Google map that grows outward while fading. attachMap must run first:
 * it stores the map, reads the colour and its RGB parts, and builds a delayed animator whose end
 * radius follows the zoom. Until then map and animator are null, so showCircle draws nothing. Each
 * camera idle event updates the end radius. showCircle replaces any previous circle and restarts
 * the animation.
 */
package app

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import kotlin.math.pow
import pl.ixvenia.prd.R

class CircleAnimator(
    private val context: Context
) {

    fun attachMap(map: GoogleMap?) {
        this.map = map
        this.map?.setOnCameraIdleListener(::updateZoom)
        fillColor = ContextCompat.getColor(context, R.color.piggy_pink)
        rgb = intArrayOf(Color.red(fillColor), Color.green(fillColor), Color.blue(fillColor))
        // With no map or camera position the zoom falls back to 15, so the circle ends at 160 *
        // 2^(16-15) = 320 m. At zoom 18 it would end at 40 m.
        animator = ValueAnimator.ofFloat(0f, zoomToRadius(this.map?.cameraPosition?.zoom ?: 15f))
            .also {
                it.startDelay = 500
                it.duration = 1_000
                it.interpolator = AccelerateDecelerateInterpolator()
            }
    }

    /**
     * Called when the camera goes idle. Only the target radius changes, and it takes effect on the
     * next run started by showCircle.
     */
    private fun updateZoom() {
        val position = map?.cameraPosition
        animator?.setFloatValues(0f, zoomToRadius(position?.zoom ?: 15f))
    }

    // Circle radius in metres, doubled for each zoom level below 16.
    @Suppress("MagicNumberVertical")
    private fun zoomToRadius(zoom: Float): Float =
        (160 * 2.0.pow(16.0 - zoom)).toFloat()

    fun showCircle(
        lat: Double,
        lon: Double
    ) {
        // Listeners are removed before end() so ending a run in progress cannot update the old
        // circle. Without removeAllUpdateListeners, each call would stack another updateCircle
        // listener.
        circle?.remove()
        animator?.removeAllUpdateListeners()
        animator?.removeAllListeners()
        animator?.end()
        val latLng = LatLng(lat, lon)
        // The 200 m radius at full colour shows only during the 500 ms start delay. After that
        // updateCircle drives the radius from 0.
        circle = map?.addCircle(
            CircleOptions()
                .center(latLng)
                .radius(200.0)
                .strokeWidth(0f)
                .fillColor(fillColor)
        )
        animator?.addUpdateListener(::updateCircle)
        animator?.start()
    }

    @Suppress("MagicNumberVertical")
    private fun updateCircle(animation: ValueAnimator) {
        // Alpha falls from 128 at the start to 0 at the end, e.g. 64 when the fraction is 0.5.
        val alpha = (128 * (1 - animation.animatedFraction)).toInt()
        circle?.fillColor = Color.argb(alpha, rgb[0], rgb[1], rgb[2])
        // animatedValue is a Float because the animator was created with ofFloat.
        circle?.radius = (animation.animatedValue as Float).toDouble()
    }

    private var animator: ValueAnimator? = null
    private var map: GoogleMap? = null
    private var circle: Circle? = null
    private var fillColor = 0
    private var rgb: IntArray = intArrayOf()

}
