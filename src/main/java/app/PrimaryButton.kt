/*
 * A button variant that, when constructed, applies the base typography with a state-dependent text
 * colour and passes a transparent colour resource to setButtonStyle.
 */
package app

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import pl.ixvenia.prd.R

class PrimaryButton : StyledButton {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.buttonStyle) : super(context, attrs, defStyleAttr)


    override fun applyTypography() {
        super.applyTypography()
        // A colour state list, so the text colour follows the button state, such as pressed or
        // disabled.
        setTextColor(ContextCompat.getColorStateList(context, R.color.n_selector_text_button_text_color))
    }

    init {
        applyTypography()
        setButtonStyle(R.color.transparent)
    }
}
