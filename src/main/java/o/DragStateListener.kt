package o

import androidx.recyclerview.widget.RecyclerView

/** Told when a row of a ReorderAdapter changes its drag state (ItemTouchHelper's action states: 0 idle once dropped, 2 dragging). */
abstract class DragStateListener {
    abstract fun onItemStateChanged(holder: RecyclerView.ViewHolder, pos: Int)
}
