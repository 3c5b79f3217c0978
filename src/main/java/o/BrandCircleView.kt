/*
 * Shows a brand as a circular tile with its image and name, and flips a checked state when the
 * container is tapped. setBrand fills the views and installs the click handler. A tap plays a
 * pulse only when going from unchecked to checked, animates the check mark and indicator, flips
 * the flag and then reports the new value to the listener. setChecked sets the state directly,
 * with no pulse and no listener call.
 */
package o

import pl.ixvenia.prd.R
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.loadImage
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs

class BrandCircleView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attributeSet, defStyleAttr) {
    init {
        View.inflate(context, pl.ixvenia.prd.R.layout.brand_circle_item, this)
        // Lets the pulse, which scales the container up to 1.15, draw past this layout's bounds.
        clipChildren = false
        clipToPadding = false
    }

    private var toggleListener: OnToggleListener? = null
    /**
     * Read and flipped by toggle, and overwritten by setChecked.
     */
    private var checked = false

    fun setBrand(name: String, url: String, toggleListener: OnToggleListener? = null) {
        findViewById<ImageView>(R.id.brand_image).loadImage(url)
        findViewById<TextView>(R.id.brand_name).text = name

        this.toggleListener = toggleListener
        // Runs on every setBrand call, so the latest listener and click handler replace earlier
        // ones.
        bindClick()
    }

    private fun bindClick() {
        findViewById<RelativeLayout>(R.id.brand_container).setOnClickListener { view ->
            if (!checked) {
                ValueAnimator.ofFloat(0.0F, 0.3F).apply {
                    duration = 200
                    start()
                    addUpdateListener {
                        // animatedValue runs from 0 to 0.3, so the scale is 1.15 - |v - 0.15|: 1.0
                        // at 0, 1.15 at 0.15, and back to 1.0 at 0.3.
                        view.scaleX = 1.15F - abs(animatedValue as Float - 0.15F)
                        view.scaleY = 1.15F - abs(animatedValue as Float - 0.15F)
                    }
                }
            }
            toggle()
        }
    }

    private fun toggle() {
        // Stops any fade still running from an earlier uncheck, so it cannot keep changing alpha
        // after this call sets it.
        findViewById<CheckAnimationView>(R.id.brand_check).clearAnimation()
        findViewById<CheckAnimationView>(R.id.brand_check).animate().cancel()
        if (checked) {
            findViewById<CheckAnimationView>(R.id.brand_check).animate().alpha(0.0F).setDuration(300).start()
        } else {
            findViewById<CheckAnimationView>(R.id.brand_check).alpha = 1.0F
            findViewById<CheckAnimationView>(R.id.brand_check).play()
        }
        findViewById<BrandIndicatorView>(R.id.brand_state).toggleIndicator()

        // Flipped after the views are updated, so the listener receives the new state.
        checked = !checked
        toggleListener?.onToggled(checked)
    }

    fun setChecked(checked: Boolean) {
        this.checked = checked
        findViewById<BrandIndicatorView>(R.id.brand_state).setIndicatorVisibility(checked)
        findViewById<CheckAnimationView>(R.id.brand_check).alpha = if (checked) 1.0F else 0.0F
        findViewById<CheckAnimationView>(R.id.brand_check).setProgress(1.0F)
        invalidate()
    }

    fun interface OnToggleListener {
        fun onToggled(checked: Boolean)
    }
}
