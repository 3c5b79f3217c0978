/*
 * Styled button for primary actions. On construction it applies typography, where the override
 * puts a primary selector text color over the parent's, and then sets the primary selector
 * drawable through setButtonStyle.
 */
package o

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import pl.ixvenia.prd.R

class PrimaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.buttonStyle
) : app.StyledButton(context, attrs, defStyleAttr) {

    init {
        applyTypography()
        setButtonStyle(R.drawable.n_selector_primary_button)
    }

    override fun applyTypography() {
        super.applyTypography()
        setTextColor(ContextCompat.getColorStateList(context, R.color.n_selector_primary_button_text_color))
    }

}
