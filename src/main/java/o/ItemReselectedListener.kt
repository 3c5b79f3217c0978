package o

/**
 * Passes reselected items of [NavigationItemsView] on to the given listener.
 */
internal class ItemReselectedListener(private val listener: ((Int) -> Unit)?) : NavigationItemsView.OnItemReselectedListener {
    override fun onItemReselected(item: NavigationItemsView.Item) {
        // With a null listener, a reselection does nothing.
        listener?.invoke(item.itemId)
    }
}
