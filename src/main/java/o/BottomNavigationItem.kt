package o

import pl.ixvenia.prd.R

/**
 * The items of the bottom navigation bar, in their order on the bar; an item's id is its position,
 * which is also the position of its page on the main tabbed screen.
 */
enum class BottomNavigationItem(val itemId: Int, val titleRes: Int, val iconRes: Int, val selectedIconRes: Int) {
    DISCOVER(0, R.string.bottom_navi_discover, R.drawable.ic_bottom_navi_item, R.drawable.ic_bottom_navi_item_selected),
    YOUR_GOODIE(1, R.string.bottom_navi_your_goodie, R.drawable.ic_bottom_navi_item, R.drawable.ic_bottom_navi_item_selected),
    SHOPPING_LIST(2, R.string.bottom_navi_shopping_list, R.drawable.ic_bottom_navi_item, R.drawable.ic_bottom_navi_item_selected),
    SHOPPING_MALLS(3, R.string.bottom_navi_shopping_malls, R.drawable.ic_bottom_navi_item, R.drawable.ic_bottom_navi_item_selected),
    PROFILE(4, R.string.bottom_navi_profile, R.drawable.ic_bottom_navi_item, R.drawable.ic_bottom_navi_item_selected);

    companion object {
        @JvmStatic
        fun fromPosition(position: Int): BottomNavigationItem = values()[position]
    }
}
