package app

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import pl.ixvenia.prd.R

/** The coupons widget: the titles of the discounts that the user saved. */
class CouponsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    TextListWidgetView(context, attrs, defStyle, R.string.widget_gallery_coupons) {

    fun bind(owner: LifecycleOwner, viewModel: CouponsViewModel) = show(owner, viewModel) { it.title }
}
