/*
 * Each scroll callback asks the search activity's view model for the next page of brands.
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BrandScrollListener(private val listener: NetflixSearchActivity, layoutManager: LinearLayoutManager) : LayoutManagerScrollListener(layoutManager) {
    override fun onScrolled(dx: Int, dy: Int, recyclerView: RecyclerView) {
        listener.viewModel.loadNextPage()
    }
}
