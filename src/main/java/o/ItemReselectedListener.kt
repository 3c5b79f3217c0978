package o

/**
 * Passes reselected items of [Bindable] on to the given listener.
 */
internal class ItemReselectedListener(private val listener: ((Int) -> Unit)?) : Bindable.ItemClickListener {
    override fun onItemClick(item: Bindable.Item) {
        // With a null listener, a reselection does nothing.
        listener?.invoke(item.id)
    }
}
