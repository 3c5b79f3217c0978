/*
 * Wraps one flyer page item layout in a typed holder for its page image, its animation view and
 * its progress indicator. Both creation paths end in bind: inflate builds the view tree first,
 * then bind finds each view by ID under the root. Any ID missing from the layout throws
 * NullPointerException naming that resource, so the layout and this class must change together.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

// ViewBinding implementation for flyer_details_image_pager_item.xml
class FlyerDetailsImagePagerItemBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val flyerDetailsPageImage: PageImageView,
    @JvmField val flyerTagAddAnimView: AnimationView,
    @JvmField val progressBar: ProgressIndicator
) : ViewBinding {
    /**
     * rootView is the same view that bind cast to ConstraintLayout, so a layout with another root
     * type fails in bind and never reaches here.
     */
    override fun getRoot(): ConstraintLayout = rootView

    // The views under the names that the page fragment (app.FlyerImagePageFragment) uses.
    val image get() = flyerDetailsPageImage
    val marker get() = flyerTagAddAnimView
    val progress get() = progressBar

    companion object {
        /**
         * Inflate a new instance of this binding from the given LayoutInflater.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FlyerDetailsImagePagerItemBinding {
            // Inflating with attachToParent false returns the layout's own root rather than the
            // parent, which is the view bind must search and cast.
            val root = inflater.inflate(pl.ixvenia.prd.R.layout.flyer_details_image_pager_item, parent, false)
            if (attachToParent) {
                // parent!! throws when attachToParent is true but parent is null.
                parent!!.addView(root)
            }
            return bind(root)
        }

        /**
         * Bind this binding to the views of the given root by ID
         */
        @JvmStatic
        fun bind(root: View): FlyerDetailsImagePagerItemBinding {
            // flyerDetailsPageImage
            val flyerDetailsPageImage = ViewBindings.findChildViewById<PageImageView>(root, pl.ixvenia.prd.R.id.flyerDetailsPageImage)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(pl.ixvenia.prd.R.id.flyerDetailsPageImage)
                )
            // flyerTagAddAnimView
            val flyerTagAddAnimView = ViewBindings.findChildViewById<AnimationView>(root, pl.ixvenia.prd.R.id.flyerTagAddAnimView)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(pl.ixvenia.prd.R.id.flyerTagAddAnimView)
                )
            // progressBar
            val progressBar = ViewBindings.findChildViewById<ProgressIndicator>(root, pl.ixvenia.prd.R.id.progressBar)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(pl.ixvenia.prd.R.id.progressBar)
                )
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return FlyerDetailsImagePagerItemBinding(
                root as ConstraintLayout,
                flyerDetailsPageImage,
                flyerTagAddAnimView,
                progressBar
            )
        }
    }
}
