/*
 * Rebuilds a vertical column of check boxes from a city list and names the checked cities in list
 * order.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.LinearLayout

/** A list of cities to pick from, each a check box; selectedValuesText names the picked ones. */
class ListWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val boxes = linkedMapOf<CheckBox, CityItem>()

    init {
        orientation = VERTICAL
    }

    fun setData(items: List<CityItem>) {
        removeAllViews()
        boxes.clear()
        items.forEach { item ->
            val box = CheckBox(context).apply {
                text = if (item.description == null) item.name else "${item.name}\n${item.description}"
                isChecked = item.selected
            }
            boxes[box] = item
            addView(box)
        }
    }

    /**
     * For example, checking the first and third of A, B and C gives "A, C"; with none checked the
     * result is an empty string.
     */
    fun selectedValuesText(): String = boxes.filterKeys { it.isChecked }.values.joinToString(", ") { it.name }
}
