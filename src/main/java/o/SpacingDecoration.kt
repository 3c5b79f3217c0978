package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space around each row of a list (in pixels); the rows at the positions in exclude get none. */
class SpacingDecoration(
    private val top: Int = 0,
    private val start: Int = 0,
    private val end: Int = 0,
    private val bottom: Int = 0,
    private val exclude: Array<Int> = arrayOf()
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) in exclude) return
        outRect.set(start, top, end, bottom)
    }
}
