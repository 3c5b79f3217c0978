/*
 * Builds a bottom navigation bar in code on a FrameLayout. It stacks a gradient, a row of circles
 * showing each item's active icon, a background strip with a sliding indention, and a row of
 * inflated item views, and it rebuilds all of them whenever items is assigned. Selecting an item
 * notifies the listener, then animates a fractional offset from the current position to the target
 * index. On every frame, onOffsetChanged feeds that offset to three updaters: one moves the
 * indention, one raises or lowers circles, and one fades item icons. selectedIndex and
 * previousIndex limit which circles may rise during a move.
 */
package o

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import pl.ixvenia.prd.R
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The init block runs after the property initializers above it, so items is still empty on the
 * first setupViews call and only the background pieces are built until items is assigned.
 */
class Bindable@JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Invoked when a circle frame in the circle row is tapped; it gets the whole Item and does not
     * start the indicator animation.
     */
    var onNavigationItemReselectedListener: ItemClickListener? = null
    /**
     * Every assignment tears down and rebuilds all child views; the getter hands out a new
     * ArrayList each time, so changing the returned list does not touch the stored one.
     */
    var items: List<Item> = emptyList()
        set(value) {
            field = value
            setupViews(context)
        }
        get() = ArrayList(field)
    /**
     * Keyed by item id, not by position; if two items share an id, the later view overwrites the
     * earlier one.
     */
    private val itemViews = SparseArray<View>()
    private var onItemSelectedListener: OnItemSelectedListener? = null
    /**
     * Set as soon as an animation is created, while previousIndex catches up only when that
     * animation ends, so during a move both the old and the new circle may rise.
     */
    private var selectedIndex = 0
    private var previousIndex = 0
    /**
     * Indicator position in item units, where 0 is centred on the first item and 1.5 is halfway
     * between the second and third.
     */
    private var indicatorOffset = 0f

    private var indicatorView: View? = null
    private var itemsLayout: LinearLayout? = null
    private var circlesLayout: LinearLayout? = null

    private var indicatorAnimator: ValueAnimator? = null

    init {
        setupViews(context)
    }

    fun setOnNavigationItemSelectedListener(listener: OnItemSelectedListener?) {
        this.onItemSelectedListener = listener
    }

    /**
     * The listener is called first, even for an id that is not in items, and its return value is
     * ignored; only a known id starts an animation.
     */
    fun setSelectedItemId(@IdRes id: Int, reselect: Boolean) {
        onItemSelectedListener?.onItemSelected(id, reselect)
        items.find { it.id == id }?.let {
            val targetIndex = indexOfId(id)
            // Cancelling a running ValueAnimator also fires its end callback, so previousIndex
            // takes the interrupted target, and the new animation starts from the mid-way
            // indicatorOffset without a jump.
            indicatorAnimator?.cancel()
            indicatorAnimator = animateIndicatorTo(targetIndex)
        }
    }

    /**
     * Does nothing for an id that has no inflated view; it relies on the bottom_menu_item layout
     * containing itemBadge.
     */
    fun setBadgeVisibilityForItem(id: Int, visible: Boolean) {
        itemViews[id]?.let {
            it.findViewById<View>(R.id.itemBadge).visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private fun animateIndicatorTo(index: Int): ValueAnimator {
        // Starts from the current offset, so a jump from 0.4 to 2 runs 0.4→2 over the full
        // duration.
        return ValueAnimator.ofFloat(indicatorOffset, index.toFloat()).apply {
            duration = DEFAULT_ANIMATION_DURATION
            addUpdateListener {
                indicatorOffset = it.animatedValue as Float
                onOffsetChanged(indicatorOffset)
            }
            addListener (object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) { }

                override fun onAnimationEnd(animation: Animator) {
                    // Lets the circle of the item just left sink back once the move has finished.
                    previousIndex = selectedIndex
                }

                override fun onAnimationCancel(animation: Animator) { }

                override fun onAnimationStart(animation: Animator) { }
            })
            // Set before start() so the first update frame already treats the target as selected
            // in updateCircles.
            selectedIndex = index
            start()
        }
    }

    /**
     * Order matters: old children are removed first, and FrameLayout draws later children on top,
     * so the items row sits above the strip and the strip above the circles. The final call lays
     * everything out at offset 0.
     */
    private fun setupViews(context: Context) {
        removeAllViews()
        setupBackground()
        addGradient()
        addItemCircles(context)
        addIndicatorLayout(context)
        addItemLayout(context)
        onOffsetChanged(0f)
    }

    private fun setupBackground() {
        background = ContextCompat.getDrawable(context, R.drawable.ic_bottom_navigation_shadow)
    }

    private fun addItemCircles(context: Context) {
        val shapeSize = resources.getDimensionPixelSize(R.dimen.n_bottom_navigation_background_size)
        circlesLayout = createLayout(context, shapeSize)

        val circleSize = resources.getDimensionPixelSize(R.dimen.n_bottom_navigation_circle_size)
        val padding = resources.getDimensionPixelSize(R.dimen.n_min_dimen)
        items.forEach { item ->
            val itemFrame = FrameLayout(context).apply {
                // A width of zero with weight 1 gives each frame an equal share of the row.
                layoutParams = LinearLayout.LayoutParams(0, circleSize, 1f)
                setOnClickListener { onNavigationItemReselectedListener?.onItemClick(item) }
            }
            val circle = AppCompatImageView(context).apply {
                layoutParams = FrameLayout.LayoutParams(circleSize, circleSize).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                background = ContextCompat.getDrawable(context, R.drawable.n_bottom_navigation_circle)
                setImageDrawable(ContextCompat.getDrawable(context, item.activeIconResId))
                setPadding(padding, padding, padding, padding)
            }
            itemFrame.addView(circle)
            circlesLayout?.addView(itemFrame)
        }
        addView(circlesLayout)
    }

    private fun addGradient() {
        val gradient = ImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.TOP
            }
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bottom_navigation_gradient))
            scaleType = ImageView.ScaleType.FIT_XY
        }
        addView(gradient)
    }

    private fun addIndicatorLayout(context: Context) {
        val shapeSize = resources.getDimensionPixelSize(R.dimen.n_bottom_navigation_background_size)
        val container = LinearLayout(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, shapeSize).apply {
                gravity = Gravity.TOP
            }
        }

        val indention = View(context).apply {
            // Width zero with no weight; updateIndicatorWidth sets the real width, which slides
            // the fixed-size middle figure sideways.
            layoutParams = LinearLayout.LayoutParams(0, shapeSize)
            background = ContextCompat.getDrawable(context, R.drawable.ic_bottom_navigation_background)
        }
        indicatorView = indention


        val middleFigure = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(shapeSize, shapeSize)
            background = ContextCompat.getDrawable(context, R.drawable.ic_bottom_navigation_background_indention)
        }

        val rightBlock = View(context).apply {
            // Weight 1 lets this block absorb whatever width the left block and middle figure
            // leave over.
            layoutParams = LinearLayout.LayoutParams(0, shapeSize , 1f)
            background = ContextCompat.getDrawable(context, R.drawable.ic_bottom_navigation_background)
        }

        container.addView(indention)
        container.addView(middleFigure)
        container.addView(rightBlock)
        addView(container)
    }



    private fun createLayout(context: Context, shapeSize: Int): LinearLayout {
        return LinearLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, shapeSize)
                    .apply {
                        gravity = Gravity.TOP
                    }
        }
    }

    private fun addItemLayout(context: Context) {
        val itemsLayout = LinearLayout(context)
        itemsLayout.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.TOP
            setMargins(0,itemsLayout.resources
                .getDimensionPixelSize(R.dimen.n_big_dimen),0,0)
        }
        this.itemsLayout = itemsLayout
        // Integer division, guarded against an empty list; for example, 1080 px and 4 items give
        // 270 px per item. updateIndicatorWidth repeats the same formula, so both stay aligned.
        val itemWidth = context.screenWidth() / Math.max(items.size, 1)
        itemViews.clear()
        items.forEach { item ->
            val container = LayoutInflater.from(context)
                    .inflate(R.layout.bottom_menu_item, itemsLayout, false)
            container.layoutParams = FrameLayout.LayoutParams(itemWidth,
                    FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.TOP
            }

            // Taps on the item row go through full selection with reselect set to false.
            container.setOnClickListener {
                setSelectedItemId(item.id, false)
            }

            container.findViewById<ImageView>(R.id.icon).setImageDrawable(context.getDrawable(item.inactiveIconResId))
            container.findViewById<TextView>(R.id.bottomBarItemTitle).text = context.getString(item.titleResId)

            itemsLayout.addView(container)
            itemViews.put(item.id, container)
        }
        addView(itemsLayout)
    }

    private fun onOffsetChanged(positionOffset: Float) {
        // Negative offsets are ignored, so nothing updates for them.
        if (positionOffset >= 0) {
            updateCircles(positionOffset)
            updateIndicatorWidth(positionOffset)
            updateItemAlpha(positionOffset)
        }
    }

    private fun updateIndicatorWidth(positionOffset: Float) {
        val shapeSize = resources.getDimensionPixelSize(R.dimen.n_bottom_navigation_background_size)
        if (indicatorView != null) {
            val itemWidth = context.screenWidth() / Math.max(items.size, 1)
            // Centres the middle figure under the item at the offset; with itemWidth 270 and
            // shapeSize 150, offset 0 gives 60 (figure spans 60–210, centre 135) and offset 1
            // gives 330 (centre 405).
            val image = (itemWidth - shapeSize) / 2f + (itemWidth * positionOffset)
            // Replacing the layout params on every frame triggers a fresh layout pass.
            indicatorView!!.layoutParams = LinearLayout.LayoutParams(image.roundToInt(), shapeSize)
        }
    }

    private fun updateItemAlpha(positionOffset: Float) {
        itemsLayout?.let {
            it.children.forEachIndexed { index, view ->

                val alphaThreshold = 0.6f
                val alphaDelta = 0.3f
                val offset = abs(positionOffset - index)
                if (offset < alphaThreshold) {

                    // Fades the inactive icon and badge of the item under the indicator: a
                    // distance of 0.3 or less gives alpha 0, 0.45 gives 0.5, and 0.6 or more falls
                    // to the else branch with full alpha.
                    val alpha = interpolate(offset, alphaDelta, alphaThreshold, 0f, 1f)
                    view.findViewById<ImageView>(R.id.icon).alpha = alpha
                    view.findViewById<View>(R.id.itemBadge).alpha = alpha
                } else {
                    view.findViewById<ImageView>(R.id.icon).alpha = 1.0f
                    view.findViewById<View>(R.id.itemBadge).alpha = 1.0f
                }

            }
        }
    }

    private fun updateCircles(positionOffset: Float) {
        // The top margin runs from this minimum, when the circle is fully raised, to the circle
        // size, when it is fully lowered.
        val circleMinSize = resources.getDimensionPixelSize(R.dimen.n_nano_dimen).toFloat()
        val circleMaxSize = resources.getDimensionPixelSize(R.dimen.n_bottom_navigation_circle_size).toFloat()

        circlesLayout?.let {
            it.children.forEachIndexed { index, view ->
                val alphaThreshold = 0.6f
                val offset = abs(positionOffset - index)
                // Only the circles of the selected and previous items move up; the rest stay pushed down
                if ((index != selectedIndex && index != previousIndex) || offset >= alphaThreshold) {

                    // Items the indicator merely passes over stay down; in a move from 0 to 3,
                    // circles 1 and 2 never rise.
                    view.setMargins(0, circleMaxSize.toInt(), 0, 0)
                } else {

                    // A distance of 0 gives the minimum margin and 0.3 gives the midpoint between
                    // the two sizes.
                    val currentCircleSize = interpolate(offset, 0f, alphaThreshold, circleMinSize, circleMaxSize)
                    view.setMargins(0, currentCircleSize.toInt(), 0, 0)
                }
            }
        }
    }

    // Maps input linearly from [inputMin, inputMax] to [outputMin, outputMax], clamped to the output range
    private fun interpolate(input: Float, inputMin: Float, inputMax: Float, outputMin: Float, outputMax: Float): Float {
        // coerceIn requires outputMin ≤ outputMax and a zero-width input range would divide by
        // zero; every call here passes ascending, distinct bounds.
        return ((input - inputMin) * (outputMax - outputMin) / (inputMax - inputMin) + outputMin).coerceIn(outputMin, outputMax)
    }


    /**
     * Returns -1 when no item matches, and the first match when ids repeat.
     */
    private fun indexOfId(@IdRes id: Int): Int {
        return items.indexOfFirst { it.id == id }
    }


    /**
     * The id is the key for selection and badges; the inactive icon appears in the item row and
     * the active icon in the circle.
     */
    data class Item(
        val id: Int,
        @StringRes val titleResId: Int,
        @DrawableRes val inactiveIconResId: Int,
        @DrawableRes val activeIconResId: Int
    )

    interface OnItemSelectedListener {
        fun onItemSelected(id: Int, reselect: Boolean): Boolean
    }

    interface ItemClickListener {
        fun onItemClick(item: Item)
    }
    companion object {
        /**
         * Indicator animation length in milliseconds.
         */
        const val DEFAULT_ANIMATION_DURATION = 300L
    }
}
