/*
 * A button variant that, when constructed, adds a fixed dark-blue text colour to the base
 * typography and passes a selector drawable to setButtonStyle.
 */
package app

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import pl.ixvenia.prd.R

class SecondaryButton : StyledButton {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.buttonStyle) : super(context, attrs, defStyleAttr)

    override fun applyTypography() {
        super.applyTypography()
        // A single colour, so the text keeps the same colour in every button state.
        setTextColor(ContextCompat.getColor(context, R.color.n_dark_blue))
    }

    init {
        applyTypography()
        setButtonStyle(R.drawable.n_selector_secondary_button)
    }
}
