package app

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import o.Logger

abstract class VisibleItemsScrollListener
    : RecyclerView.OnScrollListener() {

    // Runs on each scroll state change, including settling to idle, not on every scrolled pixel.
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        onVisibleItemsChanged(recyclerView, getVisibleItemPositions(recyclerView))
    }

    /**
     * Returns set of currently completely visible items positions
     *
     * @param recyclerView recyclerView
     * @return set of currently completely visible items positions
     */
    fun getVisibleItemPositions(recyclerView: RecyclerView): Set<Int> {
        // Only LinearLayoutManager and its subclasses are supported. Any other manager yields an
        // empty set.
        if (recyclerView.layoutManager == null) {
            Logger.warn("RecyclerView does not have LayoutManager set")
            return setOf()
        } else if (recyclerView.layoutManager !is LinearLayoutManager) {
            Logger.warn("LayoutManager is not a LinearLayoutManager")
            return setOf()
        }
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        var first = layoutManager.findFirstCompletelyVisibleItemPosition()
        val last = layoutManager.findLastCompletelyVisibleItemPosition()
        // NO_POSITION occurs when no item is fully visible, for example one item taller than the
        // viewport.
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return setOf()
        val set = HashSet<Int>()
        if (first <= last) {
            // Collects first..last inclusive, e.g. first 3 and last 5 give {3, 4, 5}.
            do {
                set.add(first++)
            } while (first - 1 != last)
        }
        return set
    }

    /**
     * Called with the completely visible items positions whenever the scroll state changes
     *
     * @param recyclerView      recyclerView
     * @param visiblePositions  currently completely visible items positions
     */
    abstract fun onVisibleItemsChanged(
        recyclerView: RecyclerView,
        visiblePositions: Set<Int>
    )

}
