package app

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

abstract class StyledButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        applyFontAttributes(context, attrs)
    }

    private fun applyFontAttributes(context: Context, attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.textAllCaps),
            0, 0
        ).apply {
            // Index 0 is the first entry of allCapsAttrs; it defaults to false when not set.
            isAllCaps = getBoolean(0, false)
        }.recycle()
    }

    protected open fun applyTypography() {
        typeface = robotoMedium()
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(pl.ixvenia.prd.R.dimen.n_text_normal)
        )
    }

    /**
     * Resets the minimum sizes, and optionally sets the background and the default padding.
     *
     * @param backgroundResource the drawable resource to use as background, -1 keeps the current one
     * @param applyPadding whether to apply padding between the text and the background or not.
     */
    protected fun setButtonStyle(backgroundResource: Int = -1, applyPadding: Boolean = true) {
        // Both the TextView minimums and the View minimums are reset, so the button can shrink to
        // its content.
        isEnabled = true
        minHeight = 0
        minimumHeight = 0
        minWidth = 0
        minimumWidth = 0
        // -1 keeps the current background.
        if (backgroundResource != -1) {
            background = ContextCompat.getDrawable(context, backgroundResource)
        }

        if (applyPadding) {
            // The same dimension, truncated to whole pixels, is used on all four sides.
            val padding = resources.getDimension(pl.ixvenia.prd.R.dimen.n_medium_dimen).toInt()
            setPadding(padding, padding, padding, padding)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Set after inflation, so it replaces any typeface set in XML.
        typeface = robotoMedium()
    }

    open fun robotoMedium(): Typeface =
        Typeface.create(AppFonts.Font.FONT_ROBOTO_MEDIUM.toString(), Typeface.NORMAL)

}
