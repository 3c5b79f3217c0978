package o

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import pl.ixvenia.prd.R

/**
 * The row of the bottom navigation bar's items: each shows its icon over its title, with a badge
 * dot. A tap on an item selects it (or reselects the selected one) and tells the listeners.
 */
class NavigationItemsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    class Item(val itemId: Int, val titleRes: Int, val iconRes: Int, val selectedIconRes: Int)

    interface OnItemSelectedListener {
        /** [isEnabled] is true when the code selected the item, false for a tap. */
        fun onItemSelected(itemId: Int, isEnabled: Boolean): Boolean
    }

    interface OnItemReselectedListener {
        fun onItemReselected(item: Item)
    }

    private var items: List<Item> = emptyList()
    private var selectedItemId = -1
    private var selectedListener: OnItemSelectedListener? = null
    private var reselectedListener: OnItemReselectedListener? = null

    init {
        orientation = HORIZONTAL
    }

    fun setItems(items: List<Item>) {
        this.items = items
        removeAllViews()
        for (item in items) {
            val cell = FrameLayout(context)
            cell.tag = item.itemId
            val title = TextView(context)
            title.id = R.id.navigationItemTitle
            title.setText(item.titleRes)
            title.gravity = Gravity.CENTER
            cell.addView(title, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            val badge = View(context)
            badge.id = R.id.navigationItemBadge
            badge.setBackgroundResource(R.color.bottom_navi_badge)
            badge.visibility = View.GONE
            val size = (8 * resources.displayMetrics.density).toInt()
            cell.addView(badge, FrameLayout.LayoutParams(size, size, Gravity.TOP or Gravity.END))
            cell.setOnClickListener { select(item, false) }
            addView(cell, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        showSelected(items.firstOrNull()?.itemId ?: -1)
    }

    fun setSelectedItemId(itemId: Int, isEnabled: Boolean) {
        items.firstOrNull { it.itemId == itemId }?.let { select(it, isEnabled) }
    }

    fun setOnNavigationItemSelectedListener(listener: OnItemSelectedListener?) {
        selectedListener = listener
    }

    fun setOnNavigationItemReselectedListener(listener: OnItemReselectedListener?) {
        reselectedListener = listener
    }

    fun setBadgeVisibilityForItem(itemId: Int, isVisible: Boolean) {
        findViewWithTag<View>(itemId)?.findViewById<View>(R.id.navigationItemBadge)?.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    private fun select(item: Item, isEnabled: Boolean) {
        if (item.itemId == selectedItemId) {
            reselectedListener?.onItemReselected(item)
        } else if (selectedListener?.onItemSelected(item.itemId, isEnabled) != false) {
            showSelected(item.itemId)
        }
    }

    private fun showSelected(itemId: Int) {
        selectedItemId = itemId
        for (item in items) {
            val cell = findViewWithTag<View>(item.itemId) ?: continue
            val selected = item.itemId == itemId
            cell.isSelected = selected
            cell.findViewById<TextView>(R.id.navigationItemTitle)
                .setCompoundDrawablesWithIntrinsicBounds(0, if (selected) item.selectedIconRes else item.iconRes, 0, 0)
        }
    }
}
