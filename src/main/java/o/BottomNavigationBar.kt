/*
 * Inflates a bottom navigation layout into this LinearLayout and forwards every call to the inner
 * view with id bottomNavigation, cast to Bindable and looked up again each time. The init fills
 * that view with one Bindable.Item per BottomNavigationItem value, in enum order, and sizes a
 * background view from the window insets. setSelectedItem turns a position into an item id through
 * BottomNavigationItem.fromPosition, while setBadgeVisibility takes a raw menu item id.
 */
package o

import pl.ixvenia.prd.R as ComponentsR
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.LinearLayout
import pl.ixvenia.prd.R

class BottomNavigationBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), BottomNavigation {

    init {
        // Must run before the lookups below, since the ids only exist in the inflated layout and a
        // null result would fail the cast to Bindable.
        View.inflate(context, R.layout.goodie_bottom_navi, this)
        (findViewById<View>(ComponentsR.id.bottomNavigation) as Bindable).items = (
            BottomNavigationItem.values()
                .map { Bindable.Item(it.itemId, it.titleRes, it.iconRes, it.selectedIconRes) })
        // The background takes the height of the stable bottom inset
        findViewById<View>(ComponentsR.id.bottomNavigationBackground).setOnApplyWindowInsetsListener { v: View, wI: WindowInsets ->
            val lp = v.layoutParams
            lp.height = wI.stableInsetBottom
            // Reassigning layoutParams makes the view lay out again with the new height.
            v.layoutParams = lp
            // The insets are returned unconsumed.
            wI
        }
    }

    fun setItemBadgeVisibility(bottomNavigationItem: BottomNavigationItem, isEnabled: Boolean) {
        (findViewById<View>(ComponentsR.id.bottomNavigation) as Bindable)
            .setBadgeVisibilityForItem(bottomNavigationItem.itemId, isEnabled)
    }

    override fun setSelectedItem(position: Int, isEnabled: Boolean) {
        (findViewById<View>(ComponentsR.id.bottomNavigation) as Bindable).setSelectedItemId(BottomNavigationItem.fromPosition(position).itemId, isEnabled)
    }

    /**
     * A null listener still installs an adapter, which then ignores selections but reports them as
     * handled.
     */
    override fun setOnNavigationItemSelectedListener(listener: ((Int, Boolean) -> Unit)?) {
        (findViewById<View>(ComponentsR.id.bottomNavigation) as Bindable).setOnNavigationItemSelectedListener(ItemSelectedListener(listener))
    }

    /**
     * As with selection, a null listener installs an adapter that does nothing on reselect.
     */
    fun setOnNavigationItemReselectedListener(listener: ((Int) -> Unit)?) {
        (findViewById<View>(ComponentsR.id.bottomNavigation) as Bindable).onNavigationItemReselectedListener = ItemReselectedListener(listener)
    }

    override fun setBadgeVisibility(menuItemId: Int, shouldBeVisible: Boolean) {
        (findViewById<View>(ComponentsR.id.bottomNavigation) as Bindable).setBadgeVisibilityForItem(menuItemId, shouldBeVisible)
    }

}
