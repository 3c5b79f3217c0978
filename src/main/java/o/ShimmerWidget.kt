/*
 * Builds a placeholder list by inflating a configured item layout itemCount times into
 * shimmer_container. All of this happens once, from init, after the styled attributes are read.
 * Each item gets horizontal margins, an optional screen-based width and a white root background.
 * Its descendants get the grey placeholder colour. Scrollable groups, views tagged with the
 * no-apply tag and views with non-colour backgrounds are left as they are. Leaf views with wrap or
 * match height get a ShimmerLayoutListener that fixes their size after layout.
 */
package o

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.ScrollingView
import kotlinx.android.synthetic.main.view_shimmer_widget.view.*
import pl.ixvenia.prd.R

class ShimmerWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ShimmerViewGroup(context, attrs, defStyleAttr) {
    /**
     * Resolved on first use. The grey colour is for descendants, and the white one is for each
     * item root.
     */
    private val placeholderColor: Int by lazy { ContextCompat.getColor(context, R.color.light_grey) }
    private val backgroundColor: Int by lazy { ContextCompat.getColor(context, android.R.color.white) }
    /**
     * Both tags are compared by string equality with view.tag.
     */
    private val noApplyTag: String by lazy { context.getString(R.string.dscvr_shimmer_no_apply_tag) }
    private val stretchHeightTag: String by lazy { context.getString(R.string.shimmer_stretch_to_height) }

    @LayoutRes
    private var itemLayoutId = 0

    @DimenRes
    private var itemMarginRes = 0

    private var itemCount = 0

    private var matchItemWidth = false

    private var stretchToHeight = false

    private var leftPadding = 0

    private var rightPadding = 0

    private var stretchHeight = 0

    init {
        inflate(context, R.layout.view_shimmer_widget, this)
        // resolve attributes
        val array: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ShimmerWidget, defStyleAttr, 0)

        try {
            // -1 means no item layout was given, and then no items are created.
            itemLayoutId = array.getResourceId(5, -1)
            // -1 means applyItemWidth leaves margins and width unchanged.
            itemMarginRes = array.getResourceId(4, -1)
            itemCount = array.getInt(3, 0)
            matchItemWidth = array.getBoolean(6, false)
            stretchToHeight = array.getBoolean(7, false)
            // The dimension attributes are read as resource ids and then converted to pixels,
            // falling back to n_zero_dimen.
            leftPadding = array.resources.getDimensionPixelSize(array.getResourceId(1, R.dimen.n_zero_dimen))
            rightPadding = array.resources.getDimensionPixelSize(array.getResourceId(2, R.dimen.n_zero_dimen))
            stretchHeight = array.resources.getDimensionPixelSize(array.getResourceId(0, R.dimen.n_zero_dimen))
        } finally {
            array.recycle()
            // Runs after recycle, using whichever values were read before.
            if (itemLayoutId != -1)
                populateItems()
        }
    }

    private fun populateItems() {
        // Only the left and right padding are replaced; top and bottom are kept.
        shimmer_container.setPadding(leftPadding, shimmer_container.paddingTop, rightPadding, shimmer_container.paddingBottom)
        // Clears old children so that repeated population does not stack items.
        shimmer_container.removeAllViews()
        for (i in 0 until itemCount) {
            // Each copy is inflated against the container to get its layout params, but is not
            // attached until the last step.
            LayoutInflater.from(context)
                    .inflate(itemLayoutId, shimmer_container, false)
                    .apply { applyItemWidth(this) }
                    .also { applyBackground(it, backgroundColor) }
                    .also { applyShimmerStyle(it) }
                    .also { shimmer_container.addView(it) }
        }
    }

    /**
     * Non-scrollable groups are painted and then visited recursively. Scrollable groups are
     * skipped along with everything inside them. Leaves are painted and have their size fixed. The
     * item root itself is painted by populateItems, not here.
     */
    private fun applyShimmerStyle(view: View) {
        if (view is ViewGroup) {
            if (view.childCount > 0)
                for (i in 0 until view.childCount) {
                    val childAt: View = view.getChildAt(i)
                    if (childAt is ViewGroup) {
                        if (!isScrollable(childAt)) {
                            applyBackground(childAt, placeholderColor)
                            applyShimmerStyle(childAt)
                        }
                    } else {
                        applyBackground(childAt, placeholderColor)
                        fixWrapSizeOnLayout(childAt)
                    }
                }
        }
        // The stretch can hit any visited view carrying the stretch tag, including the item root,
        // and is skipped when stretchHeight resolved to 0.
        if (stretchToHeight && view.tag == stretchHeightTag && stretchHeight != 0) {
            view.layoutParams = view.layoutParams.apply {
                height = stretchHeight
            }
        }
    }

    /**
     * postponed action, when measured
     */
    private fun fixWrapSizeOnLayout(view: View) {
        // Fixed heights and views without layout params get no listener.
        if (view.layoutParams?.height == ViewGroup.LayoutParams.WRAP_CONTENT || view.layoutParams?.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            view.viewTreeObserver.addOnGlobalLayoutListener(ShimmerLayoutListener(view))
        }
    }

    private fun applyItemWidth(view: View) {
        if (itemMarginRes != -1) {
            val margin = resources.getDimensionPixelSize(itemMarginRes)
            (view.layoutParams as LinearLayout.LayoutParams).apply {
                if (matchItemWidth) {
                    // For example, a 1080 px screen with a 16 px margin gives a width of 1048 px.
                    width = ScreenUtils.getScreenWidth(context) - (margin * 2)
                }
                // Left and right margins are replaced while the existing top and bottom margins
                // are kept.
                setMargins(margin, (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0, margin, (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                        ?: 0)
            }
        }
    }

    private fun applyBackground(view: View, color: Int) {
        if (hasNoApplyTag(view)) {
            return
        }
        when {
            // A provider always gets its own drawable, even if it already has a background.
            view is BackgroundResourceProvider -> {
                view.setBackgroundResource(view.backgroundResource())
            }
            // Only a missing background or a plain ColorDrawable is overwritten; other drawables
            // stay.
            hasNoBackground(view) -> {
                view.setBackgroundColor(color)
            }
        }
    }

    private fun hasNoBackground(view: View): Boolean = view.background == null || view.background is ColorDrawable

    /**
     * Groups matching any of these types are neither painted nor visited by applyShimmerStyle.
     */
    private fun isScrollable(view: View): Boolean =
            view is ScrollingView || view is ScrollView || view is HorizontalScrollView || view is NestedScrollingParent3

    /**
     * Matches only a String tag equal to noApplyTag.
     */
    private fun hasNoApplyTag(view: View): Boolean = view.tag != null && view.tag is String && view.tag == noApplyTag

    companion object

    /**
     * Lets a view inside an item supply its own drawable resource in place of the placeholder or
     * background colour.
     */
    interface BackgroundResourceProvider {

        @DrawableRes
        fun backgroundResource(): Int
    }
}
