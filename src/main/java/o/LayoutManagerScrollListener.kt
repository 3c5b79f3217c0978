package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Calls onScrolled when a scroll shows the last row of the list. */
abstract class LayoutManagerScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    abstract fun onScrolled(dx: Int, dy: Int, recyclerView: RecyclerView)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
            onScrolled(dx, dy, recyclerView)
        }
    }
}
