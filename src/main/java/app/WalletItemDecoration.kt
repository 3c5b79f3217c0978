package app

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.ixvenia.datasource.model.core.wallet.Card

/**
 * Spaces the wallet's card rows: each card gets a margin at its sides and below it; other rows
 * (the banners) keep the full width.
 */
class WalletItemDecoration(context: Context, private val cards: List<Any>) : RecyclerView.ItemDecoration() {

    private val margin = (16 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && cards.getOrNull(position) is Card) {
            outRect.set(margin, if (position == 0) margin else 0, margin, margin)
        }
    }
}
