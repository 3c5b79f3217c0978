/*
 * Shows a looping tap animation and a hint that hides itself 2.5 seconds after it appears.
 * setActive starts or stops the animation and click handling, and it first drops any pending hide.
 * The flag passed to showHint decides whether the delayed hide also rewinds and pauses the
 * animation.
 */
package app

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class FlyerTapHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = FlyerTapHintBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the delayed hide tasks that setActive removes.
     */
    private val handler = Handler()
    /**
     * A click shows the hint, and its later hide also resets the animation.
     */
    private val clickListener = View.OnClickListener { showHint(true) }

    private fun showHint(show: Boolean) {
        // While the hint is visible, further calls neither reschedule nor extend the hide.
        if (binding.hintView.visibility != View.VISIBLE) {
            ViewVisibility.show(binding.hintView)
            handler.postDelayed({
                hideHint(show)
            }, 2500)
        }
    }

    fun setActive(show: Boolean, showOverlay: Boolean) {
        // Clears a hide scheduled by an earlier call so it cannot fire after the state changes.
        handler.removeCallbacksAndMessages(null)

        if (show) {
            binding.animationView.playAnimation()
            binding.animationView.setOnClickListener(clickListener)

            if (showOverlay) {
                // The overlay hint passes false, so when it hides after 2.5 s the animation keeps
                // playing.
                showHint(false)
            }
        } else {
            binding.animationView.pauseAnimation()
            binding.animationView.setOnClickListener(null)
            // Stops the animation and hides any visible hint at once.
            hideHint(true)
        }
    }

    private fun hideHint(overlay: Boolean) {
        // Does nothing when the hint is already hidden, so the animation is then neither rewound
        // nor paused here.
        if (binding.hintView.visibility == View.VISIBLE) {
            ViewVisibility.hide(binding.hintView)
            if (overlay) {
                binding.animationView.setProgress(0f)
                binding.animationView.pauseAnimation()
            }
        }
    }
}
