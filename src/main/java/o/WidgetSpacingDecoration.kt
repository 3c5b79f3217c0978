/*
 * Adds one fixed gap to every row's offsets, sized once from a dimension resource, on the side
 * that the list's orientation picks.
 */
package o

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/** Space between list rows: below each row (vertical, orientation 1) or after it (horizontal, 0). */
class WidgetSpacingDecoration(context: Context, private val orientation: Int, @DimenRes spacingRes: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * Converted to whole pixels once, at construction; 8dp at density 2.0 gives 16.
     */
    private val spacing = context.resources.getDimensionPixelSize(spacingRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == RecyclerView.VERTICAL) {
            outRect.bottom = spacing
        } else {
            // Any orientation other than VERTICAL takes this branch, not only HORIZONTAL.
            outRect.right = spacing
        }
    }
}
