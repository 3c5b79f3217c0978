/*
 * Wraps the inflated category item layout, a FrameLayout holding a categoryName TextView, as a
 * ViewBinding. inflate builds the view tree and passes it to bind, which looks up the child and
 * fails fast if it is absent.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import pl.ixvenia.prd.R

class CategoryItemBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val categoryName: TextView
) : ViewBinding {

    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(
            inflater: LayoutInflater, parent: ViewGroup?,
            attachToParent: Boolean
        ): CategoryItemBinding {
            // The view is inflated with attachToParent false and added by hand, so the returned
            // root stays the inflated view itself and bind can cast it. parent must be non-null
            // when attachToParent is true.
            val root = inflater.inflate(R.layout.item_wish_category, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): CategoryItemBinding {
            val categoryName: TextView = ViewBindings.findChildViewById(rootView, R.id.categoryName)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.categoryName))
                )
            return CategoryItemBinding(rootView as FrameLayout, categoryName)
        }
    }
}
