/*
 * A BaseButton that uses a dark blue selector background and a primary text color state list.
 */
package o

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import pl.ixvenia.prd.R

class DarkBlueButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = com.appsflyer.R.attr.buttonStyle
) : BaseButton(context, attrs, defStyleAttr) {

    init {
        applyStyle()
        setButtonStyle(R.drawable.n_selector_dark_blue_button)
    }

    /**
     * Calls super first so the text color set here is applied after BaseButton's own styling.
     */
    override fun applyStyle() {
        super.applyStyle()
        setTextColor(ContextCompat.getColorStateList(context, R.color.n_selector_primary_button_text_color))
    }
}
