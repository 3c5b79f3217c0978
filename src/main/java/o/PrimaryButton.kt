package o

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import pl.ixvenia.prd.R

class PrimaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.appsflyer.R.attr.buttonStyle
) : BaseButton(context, attrs, defStyleAttr) {

    init {
        applyStyle()
        setButtonStyle(R.drawable.n_selector_primary_button)
    }

    /**
     * Base styling runs first, then the text colour is replaced by the primary selector, so it
     * tracks button state.
     */
    override fun applyStyle() {
        super.applyStyle()
        setTextColor(ContextCompat.getColorStateList(context, R.color.n_selector_primary_button_text_color))
    }

}
