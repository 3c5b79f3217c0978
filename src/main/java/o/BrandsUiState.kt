package o

import common.ListItem

/**
 * What the brand picker (o.SelectBrandsActivity) shows: its rows (header, brands, footer), whether at least three
 * brands are chosen, the load status, the row that changed last (-1 none), whether the choice was saved, and
 * whether the whole list is to be replaced.
 */
data class BrandsUiState(
    val items: List<ListItem>? = null,
    val isFavourite: Boolean = false,
    val status: app.LoadStatus? = null,
    val dataChanged: Int = -1,
    val scroll: Boolean = false,
    val notifyDataSetChanged: Boolean = false
) {
    fun getBrands(): List<ListItem> = items.orEmpty()

    fun isReplace(): Boolean = notifyDataSetChanged

    fun isContentVisible(): Boolean = isFavourite

    /** The choice was sent to the backend: the picker closes. */
    fun shouldFinish(): Boolean = scroll

    fun getScrollPosition(): Int = dataChanged
}
