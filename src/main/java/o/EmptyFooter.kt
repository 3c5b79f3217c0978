package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.ixvenia.prd.R

/** The last row of a home tab: empty room so that the bottom bar covers nothing. */
class EmptyFooter private constructor() : onNotifyMessageChannelReady<EmptyFooter.Holder> {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onMessageChannelReady(): Int = R.layout.item_widgets_empty_footer

    override fun extraCallbackWithResult(): Int = R.layout.item_widgets_empty_footer

    override fun extraCallback(view: View, adapter: setToolbarItem<*>): Holder = Holder(view)

    override fun extraCallbackWithResult(adapter: setToolbarItem<*>, holder: Holder, position: Int, payloads: MutableList<Any?>) {
    }

    companion object {
        val instance = EmptyFooter()
    }
}
