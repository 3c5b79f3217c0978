/*
 * Builds a set of choice items from a list of strings and keeps at most one of them checked.
 * setData replaces any existing children with one ChoiceItemView per string, giving each equal
 * weight and a margin based on its position. Each click goes to onItemClicked, which passes the
 * item's state before the click and its label to the caller's callback, then updates the checked
 * state. selectedText reads the label of the first checked child.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import pl.ixvenia.prd.R

class ChoiceLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, styledDefaultAttr: Int = 0) :
    LinearLayout(context, attributeSet, styledDefaultAttr) {

    init {
        // Lets children draw outside their own bounds and into this layout's padding.
        clipChildren = false
        clipToPadding = false
    }

    fun setData(items: List<String>, onItemClicked: ((Boolean, String) -> Unit)? = null) {
        // Clearing first makes repeated setData calls replace the items instead of appending to
        // them.
        removeAllViews()
        val count = items.size

        items.forEachIndexed { index, item ->
            addItem(index, item, count, onItemClicked)
        }
    }

    private fun addItem(index: Int, item: String, count: Int, onItemClicked: ((Boolean, String) -> Unit)?) {
        val itemView = ChoiceItemView(context).also {
            it.applyLayout(index, count)
            it.setItem(item)
            it.setOnClickListener { _ -> this@ChoiceLayout.onItemClicked(it, onItemClicked) }
        }

        addView(itemView)
    }

    // Reports the item's state before the click and its label, then keeps a single choice:
    // an unchecked item clears all others before it is toggled on.
    private fun onItemClicked(itemView: ChoiceItemView, onItemClicked: ((Boolean, String) -> Unit)?) {
        // The callback runs before any state changes, so its Boolean is the state before the
        // click.
        onItemClicked?.invoke(itemView.isChecked(), itemView.findViewById<TextView>(R.id.label).text.toString())

        if (!itemView.isChecked()) uncheckAll()
        itemView.toggle()
    }

    private fun ChoiceItemView.applyLayout(index: Int, count: Int) {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            // Every item gets weight 1, so the items share the space equally.
            weight = 1f
            applyMargins(index, count)
        }
    }

    // Outer items get a margin only on their inner side.
    private fun LinearLayout.LayoutParams.applyMargins(index: Int, count: Int) {
        val margin = resources.getDimensionPixelOffset(R.dimen.n_micro_dimen)

        // With count 3, index 0 gets a right margin, index 1 gets both, and index 2 gets a left
        // margin. With count 1, the index 0 branch is checked first, so the only item gets a right
        // margin.
        when (index) {
            0 -> setMargins(0, 0, margin, 0)
            (count - 1) -> setMargins(margin, 0, 0, 0)
            else -> setMargins(margin, 0, margin, 0)
        }
    }

    private fun uncheckAll() {
        children
            .filterIsInstance<ChoiceItemView>()
            .forEach { it.uncheck() }
    }

    fun selectedText(): String {
        // Returns an empty string when no item is checked.
        return children
            .filterIsInstance<ChoiceItemView>()
            .firstOrNull { it.isChecked() }
            ?.findViewById<TextView>(R.id.label)
            ?.text
            ?.toString()
            .orEmpty()
    }
}
