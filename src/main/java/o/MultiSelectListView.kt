/*
 * Shows one check box per option, stacked vertically. The chosen ids live in one set that the
 * check boxes' click handlers, setData and setSelectedIds all share. setSelectedIds may be called
 * before setData: the ids are kept, and setData then checks those that match an option.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.LinearLayout

/**
 * A list of options, each with a check box. A tap reports the option (id and whether it is now
 * chosen) and then all chosen ids; choices set from outside report nothing.
 */
class MultiSelectListView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface Option {
        fun getId(): String
        fun getLabel(): String
    }

    private var selectionChangeListener: (List<String>) -> Unit = {}
    private var itemChangeListener: (String, Boolean) -> Unit = { _, _ -> }
    private var options: List<Option> = emptyList()
    /**
     * Keeps ids in the order they were chosen, and a duplicate id is stored once.
     */
    private val selected = LinkedHashSet<String>()

    init {
        orientation = VERTICAL
    }

    fun setSelectionChangeListener(listener: (List<String>) -> Unit) { selectionChangeListener = listener }

    fun setItemChangeListener(listener: (String, Boolean) -> Unit) { itemChangeListener = listener }

    fun setData(options: List<Option>) {
        this.options = options
        // Drops chosen ids that match no new option, without calling a listener. For example, {a,
        // c} with new options a and b becomes {a}.
        selected.retainAll(options.map { it.getId() }.toSet())
        removeAllViews()
        options.forEach { option ->
            addView(CheckBox(context).apply {
                text = option.getLabel()
                isChecked = option.getId() in selected
                setOnClickListener {
                    // The check box has already flipped its own state when this runs, so isChecked
                    // is the new choice.
                    if (isChecked) selected.add(option.getId()) else selected.remove(option.getId())
                    itemChangeListener(option.getId(), isChecked)
                    // Passes a copy, so later taps do not change a list a listener kept.
                    selectionChangeListener(selected.toList())
                }
            })
        }
    }

    fun setSelectedIds(ids: Collection<String>) {
        selected.clear()
        selected.addAll(ids)
        // Child i is option i's check box because setData adds them in option order. Setting
        // isChecked this way fires no click listener.
        options.forEachIndexed { i, option -> (getChildAt(i) as CheckBox).isChecked = option.getId() in selected }
    }

    fun clearSelection() {
        setSelectedIds(emptyList())
        // Unlike setSelectedIds, this reports the now empty selection, but it reports no per-item
        // change.
        selectionChangeListener(emptyList())
    }
}
