package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The profile list's last row (ProfileFragment): an empty row of the given height in pixels and
 * colour, as tall as the bottom navigation, so that the last rows scroll clear of it.
 */
class ProfileSpacerItem(val height: Float, val colorRes: Int) : `CustomTabsSessionToken$1`<RecyclerView.ViewHolder>() {

    override fun onMessageChannelReady(): Int = pl.ixvenia.prd.R.layout.item_profile_spacer

    override fun extraCallback(view: View, adapter: setToolbarItem<*>?): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(view) {}

    override fun extraCallbackWithResult(adapter: setToolbarItem<*>?, holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>?) {
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply { height = this@ProfileSpacerItem.height.toInt() }
        holder.itemView.setBackgroundColor(colorRes)
    }

    override fun equals(other: Any?): Boolean = other is ProfileSpacerItem && other.height == height && other.colorRes == colorRes

    override fun hashCode(): Int = 31 * height.hashCode() + colorRes
}
