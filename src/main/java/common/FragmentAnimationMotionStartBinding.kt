/*
 * Wraps a screen layout in a typed holder for an animation view, a next button, a popup card and a
 * wishes text. inflate builds the view tree and hands the root to bind, which looks up each child
 * by ID and throws NullPointerException naming the first missing one. The constraintLayout field
 * is not looked up: it is the root itself. getRoot and constraintLayout therefore return the same
 * object, and a root of another type fails with ClassCastException after assetView is found.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

// ViewBinding implementation for fragment_animation_motion_start.xml
class FragmentAnimationMotionStartBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val assetView: AnimationView,
    @JvmField val constraintLayout: ConstraintLayout,
    @JvmField val nextBtn: AppCompatTextView,
    @JvmField val popupView: CardView,
    @JvmField val wishesView: AppCompatTextView
) : ViewBinding {
    /**
     * rootView and constraintLayout are both filled from the one cast root in bind.
     */
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /**
         * Inflate a new instance of this binding from the given LayoutInflater.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAnimationMotionStartBinding {
            // Inflating detached returns the layout root itself, which bind needs.
            val root = inflater.inflate(pl.ixvenia.prd.R.layout.fragment_animation_motion_start, parent, false)
            if (attachToParent) {
                // With attachToParent true and a null parent, parent!! throws before any binding
                // happens.
                parent!!.addView(root)
            }
            return bind(root)
        }

        /**
         * Bind this binding to the views of the given root by ID
         */
        @JvmStatic
        fun bind(root: View): FragmentAnimationMotionStartBinding {
            // assetView
            val assetView = ViewBindings.findChildViewById<AnimationView>(root, pl.ixvenia.prd.R.id.assetView)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(pl.ixvenia.prd.R.id.assetView)
                )
            // constraintLayout
            val constraintLayout = root as ConstraintLayout

            // nextBtn
            val nextBtn = ViewBindings.findChildViewById<AppCompatTextView>(root, pl.ixvenia.prd.R.id.nextBtn)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(pl.ixvenia.prd.R.id.nextBtn)
                )
            // popupView
            val popupView = ViewBindings.findChildViewById<CardView>(root, pl.ixvenia.prd.R.id.popupView)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(pl.ixvenia.prd.R.id.popupView)
                )
            // wishesView
            val wishesView = ViewBindings.findChildViewById<AppCompatTextView>(root, pl.ixvenia.prd.R.id.wishesView)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(pl.ixvenia.prd.R.id.wishesView)
                )
            // The cast root is passed twice: as rootView and as the constraintLayout field.
            return FragmentAnimationMotionStartBinding(
                constraintLayout,
                assetView,
                constraintLayout,
                nextBtn,
                popupView,
                wishesView
            )
        }
    }
}
