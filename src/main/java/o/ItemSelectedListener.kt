package o

/**
 * Passes selected items of [Bindable] on to the given listener.
 */
internal class ItemSelectedListener(private val listener: ((Int, Boolean) -> Unit)?) : Bindable.OnItemSelectedListener {
    override fun onItemSelected(itemId: Int, isEnabled: Boolean): Boolean {
        listener?.invoke(itemId, isEnabled)
        // Always reports the selection as handled, even when there is no listener.
        return true
    }
}
