/*
 * Adds drag reordering to ItemsAdapter with one ItemTouchHelper, attached while the adapter sits
 * on a RecyclerView. Two flags decide how a drag starts: the helper reads longPressDrag through
 * isLongPressDragEnabled, and each bound row's drag handle checks handleDrag when touched. Moves
 * are handed to the base class's moveItem, and a DragStateListener hears when a row is picked up
 * and when it settles.
 */
package o

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import pl.ixvenia.prd.R

/**
 * A list whose rows the user puts in order by dragging them up or down: after a long press when drag
 * is enabled, or at once from a row's drag handle (R.id.dragHandle) when the handle is enabled.
 */
class ReorderAdapter<T : onNotifyMessageChannelReady<*>>(items: List<T>) : ItemsAdapter<T>(items) {

    private var longPressDrag = false
    private var handleDrag = false
    private var stateListener: DragStateListener? = null

    private val touchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        // Vertical drag only; the swipe flags are zero, so rows cannot be swiped away.
        override fun getMovementFlags(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder) =
            makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

        override fun isLongPressDragEnabled() = longPressDrag

        override fun isItemViewSwipeEnabled() = false

        override fun onMove(recyclerView: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
            // Each step of a drag moves the item at once; returning true tells the helper the move
            // was done, so it carries on from the new position.
            moveItem(from.bindingAdapterPosition, to.bindingAdapterPosition)
            return true
        }

        override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {
        }

        override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(holder, actionState)
            // The helper passes a null holder when a drag ends, so the idle state is reported from
            // clearView instead.
            holder?.let { stateListener?.onItemStateChanged(it, actionState) }
        }

        // The dropped row goes idle here, with its holder.
        override fun clearView(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, holder)
            stateListener?.onItemStateChanged(holder, ItemTouchHelper.ACTION_STATE_IDLE)
        }
    })

    /** The list shows the given rows. */
    fun setItems(items: List<T>) {
        updateDataSet(items, false)
    }

    /** The rows in their current order. */
    fun items(): List<T> = (0 until itemCount).map { getItem(it) }

    fun setDragEnabled(enabled: Boolean) {
        longPressDrag = enabled
    }

    fun setDragHandleEnabled(enabled: Boolean) {
        handleDrag = enabled
    }

    fun setDragStateListener(listener: DragStateListener) {
        stateListener = listener
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        touchHelper.attachToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        touchHelper.attachToRecyclerView(null)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // The listener is set again on every bind, so it holds the row's current holder; a row
        // without the handle id gets none. handleDrag is read on each touch, so toggling it needs
        // no rebind.
        holder.itemView.findViewById<View>(R.id.dragHandle)?.setOnTouchListener { _, event ->
            if (handleDrag && event.actionMasked == MotionEvent.ACTION_DOWN) {
                touchHelper.startDrag(holder)
            }
            // Returning false leaves the touch to the row's other handling.
            false
        }
    }
}
