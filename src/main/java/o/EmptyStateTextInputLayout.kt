/*
 * Text input layout that adds a custom empty-text drawable state while its EditText holds no text,
 * so state-based resources can style the empty case. The state starts as empty and is set when an
 * EditText child is added. It is then updated on each text change, and each update refreshes the
 * drawable state.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import pl.ixvenia.prd.R

class EmptyStateTextInputLayout @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

  private var isEmptyText = true

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // One extra slot is reserved so the custom state can be merged into the returned array.
    val drawableState = super.onCreateDrawableState(extraSpace + 1)
    if (isEmptyText) {
      mergeDrawableStates(drawableState, EMPTY_TEXT_STATE_SET)
    }
    return drawableState
  }

  fun setEmptyTextState(isEmpty: Boolean) {
    isEmptyText = isEmpty
    refreshDrawableState()
  }

  override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
    if (child is EditText) {
      // Existing text clears the empty state at once, before any change event arrives.
      if (child.text.isNotEmpty()) {
        setEmptyTextState(false)
      }

      child.addTextChangedListener(TextChangeWatcher({ s ->
        run {
          // Null text and zero-length text both count as empty.
          setEmptyTextState(s == null || s.isEmpty())
        }

      }))
    }
    super.addView(child, index, params)
  }

  companion object {
    private val EMPTY_TEXT_STATE_SET = intArrayOf(R.attr.emptyTextState)
  }
}
