package o

/**
 * The home tab's list: the widgets, then the footers. Items are the list items that make and bind
 * their own view holders (onNotifyMessageChannelReady); a row click goes to the click listener.
 */
class WidgetsAdapter(items: List<onNotifyMessageChannelReady<*>>) :
    ItemListAdapter<onNotifyMessageChannelReady<*>>(items) {

    /** A row was clicked; true when the click was handled. */
    interface OnItemClickListener : setToolbarItem.OnItemClickListener

    private val footers = mutableListOf<onNotifyMessageChannelReady<*>>()

    fun setItems(items: List<Any>) {
        setItems(items.map { it as onNotifyMessageChannelReady<*> }, false)
    }

    fun addItem(item: Any) {
        // Stands first, above the widgets, once.
        addScrollableHeader(item as onNotifyMessageChannelReady<*>)
    }

    override fun addItem(item: onNotifyMessageChannelReady<*>): Boolean = addScrollableHeader(item)

    fun removeItem(item: Any) {
        removeScrollableHeader(item as onNotifyMessageChannelReady<*>)
    }

    fun addFooter(item: Any) {
        if (item !in footers) {
            footers.add(item as onNotifyMessageChannelReady<*>)
            notifyItemInserted(itemCount - 1)
        }
    }

    fun isClickable(position: Int): Boolean = getItem(position) != null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int = super.getItemCount() + footers.size

    override fun getItem(position: Int): onNotifyMessageChannelReady<*>? {
        val inList = super.getItemCount()
        return if (position >= inList) footers.getOrNull(position - inList) else super.getItem(position)
    }
}
