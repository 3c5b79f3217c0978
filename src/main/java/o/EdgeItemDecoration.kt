package o

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/** Space before a horizontal list's first row and after its last one, so they don't touch the screen's edges. */
class EdgeItemDecoration(context: Context, @DimenRes edgeRes: Int) : RecyclerView.ItemDecoration() {
    private val edge = context.resources.getDimensionPixelSize(edgeRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) {
            outRect.left = edge
        }
        if (position == (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.right = edge
        }
    }
}
