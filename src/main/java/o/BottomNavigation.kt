package o

/**
 * A bottom navigation view as the screens drive it: selecting an item, listening for selections
 * (item id; true when the code selected it) and showing an item's badge.
 */
interface BottomNavigation {
    fun setSelectedItem(position: Int, isEnabled: Boolean)

    fun setOnNavigationItemSelectedListener(listener: ((Int, Boolean) -> Unit)?)

    fun setBadgeVisibility(menuItemId: Int, shouldBeVisible: Boolean)
}
