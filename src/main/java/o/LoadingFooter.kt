/*
 * Supplies a list footer row: one shared instance gives its layout and builds a holder that
 * reports clicks to the adapter's item click listener.
 */
package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.ixvenia.prd.R

/** The home tab's footer row that opens the tab's widget settings (a click on it). */
class LoadingFooter private constructor() : onNotifyMessageChannelReady<LoadingFooter.Holder> {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onMessageChannelReady(): Int = R.layout.item_widgets_footer

    override fun extraCallbackWithResult(): Int = R.layout.item_widgets_footer

    override fun extraCallback(view: View, adapter: setToolbarItem<*>): Holder {
        val holder = Holder(view)
        view.setOnClickListener {
            // The position is read when the click happens, so it follows the row if it has moved;
            // with no listener set, the click does nothing.
            adapter.onItemClickListener?.onItemClick(view, holder.bindingAdapterPosition)
        }
        return holder
    }

    override fun extraCallbackWithResult(adapter: setToolbarItem<*>, holder: Holder, position: Int, payloads: MutableList<Any?>) {
    }

    companion object {
        val instance = LoadingFooter()
    }
}
