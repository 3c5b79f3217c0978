/*
 * Flow layout of selectable suggestion options in which at most one option is checked at a time.
 * setData rebuilds every child from the option list and wires each click to onOptionClicked. That
 * handler reports the new state to the listener before it changes any checks. getSelectedKeys
 * reads the checked children back as one string.
 */
package o

import pl.ixvenia.prd.R as SuggestionR
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.children
import pl.ixvenia.prd.R

class SuggestionOptionsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FlowLayout(context, attrs, defStyleAttr) {

  init {
    clipToPadding = false
    clipChildren = false
    // Padding uses the negative-margin dimension and clipping is turned off, so children may draw
    // past the layout's own bounds.
    val negativeMargin = resources.getDimensionPixelOffset(R.dimen.n_suggestion_option_select_negative_margin)
    setPadding(negativeMargin, negativeMargin, negativeMargin, negativeMargin)
  }

  fun setData(
    options: List<SuggestionOption>,
    listener: ((Boolean, String) -> Unit)? = null
  ) {
    // Previous options are removed, so each call replaces the list rather than appending to it.
    removeAllViews()
    for (b in options) {
      addItem(b, listener)
    }
  }

  private fun addItem(b: SuggestionOption, listener: ((Boolean, String) -> Unit)?) {
    val child = SuggestionOptionView(context)
    val layoutParams = FlowLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    val margin = child.resources.getDimensionPixelOffset(R.dimen.n_micro_dimen)
    // Every option gets the same micro margin on all four sides.
    layoutParams.setMargins(margin, margin, margin, margin)
    child.layoutParams = layoutParams

    val text = child.findViewById<OptionTextView>(SuggestionR.id.option_text)
    // The option text is reset to wrap its content on both axes.
    text.layoutParams =
      RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

    child.setItem(b.getTitle(),
      b.getKey(),
      b.isChecked())
    child.setOnClickListener {
      onOptionClicked(child, listener)
    }
    addView(child)
  }

  // Single selection: checking an option unchecks all others first.
  private fun onOptionClicked(
    child: SuggestionOptionView,
    listener: ((Boolean, String) -> Unit)?
  ) {
    // The listener sees the state the option is about to take, for example false when an already
    // checked option is clicked.
    listener?.invoke(!child.isChecked(), child.getKey())
    if (!child.isChecked()) {
      // This also unchecks the clicked option, so the toggle below leaves it as the only checked
      // one. Clicking a checked option skips this step and only unchecks it, leaving nothing
      // selected.
      children.filterIsInstance<SuggestionOptionView>().forEach { it.uncheck() }
    }
    child.toggle()
  }

  // Keys of the checked options, falling back to the child index when an option has no key.
  fun getSelectedKeys(): String = children
    .filter { it is SuggestionOptionView && it.isChecked() }
    .map { (it as SuggestionOptionView).getKey() ?: indexOfChild(it).toString() }
    .joinToString()
}
