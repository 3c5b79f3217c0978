/*
 * Button-derived view drawn as small magenta Roboto Regular text, using the borderless button
 * style by default and starting out disabled.
 */
package o

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.ContextCompat
import pl.ixvenia.prd.R

class MagentaSmallTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.borderlessButtonStyle,
) :
    StyledButton(context, attrs, defStyleAttr) {

    init {
        // The style is applied after the superclass constructor has run, then the button style is
        // set for the disabled state.
        applyStyle()
        setButtonStyle(enabled = false)
    }
    override fun applyStyle() {
        typeface = createTypeface()
        // COMPLEX_UNIT_PX is used because getDimension already returns a pixel value scaled for
        // the screen.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.n_text_small))
        setTextColor(ContextCompat.getColor(context, R.color.n_magenta))
    }
    override fun createTypeface(): Typeface {
        var typeface = Typeface.create(Fonts.Family.FONT_ROBOTO_REGULAR.toString(), Typeface.NORMAL)
        return typeface
    }
}
