package o

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** The debit card's "show the data" button (o.DebitCardDetailsBinding): the SCA code shows once the user authenticated. */
class ScaCodeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs)
