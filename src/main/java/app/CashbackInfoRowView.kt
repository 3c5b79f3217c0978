/*
 * Compound row view that inflates cashback_info_row into itself and shows a key and a value in two
 * TextViews, filled from the CashbackInfoRow styleable attributes at construction and replaceable
 * through the text or string-resource setters.
 */
package app

import pl.ixvenia.prd.R as InfoRowResources
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import pl.ixvenia.prd.R

class CashbackInfoRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as root attaches the inflated children directly to this layout.
        inflater.inflate(R.layout.cashback_info_row, this)

        // Indexes 0 and 1 are the first two attributes of the CashbackInfoRow styleable array,
        // read as key then value; an unset attribute yields null text.
        val typedArray = context.theme.obtainStyledAttributes(attrs, InfoRowResources.styleable.CashbackInfoRow, 0, 0)

        try {
            findViewById<TextView>(InfoRowResources.id.keyText).text = typedArray.getString(0)
            findViewById<TextView>(InfoRowResources.id.valueText).text = typedArray.getString(1)
        } finally {
            // Recycled in finally so the TypedArray is released even if a lookup throws.
            typedArray.recycle()
        }
    }

    fun setKeyText(text: String?) {
        findViewById<TextView>(InfoRowResources.id.keyText).text = text
    }

    /**
     * resId goes through context.getString, so it must name a string resource.
     */
    fun setKeyText(resId: Int) {
        findViewById<TextView>(InfoRowResources.id.keyText).text = context.getString(resId)
    }

    fun setValueText(text: String?) {
        findViewById<TextView>(InfoRowResources.id.valueText).text = text
    }

    fun setValueText(resId: Int) {
        findViewById<TextView>(InfoRowResources.id.valueText).text = context.getString(resId)
    }

}
