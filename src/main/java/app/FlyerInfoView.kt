/*
 * Shows a flyer summary, meaning its brand name, a thumbnail, a day.month validity range and a
 * "new" badge, in a vertical layout that inflates its own child views.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import o.ViewFlyerItemBinding
import pl.ixvenia.datasource.model.core.Flyer
import pl.ixvenia.prd.R
import java.text.SimpleDateFormat

class FlyerInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val views = ViewFlyerItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // This assignment passes through the overridden setOrientation, so the warning is also
        // logged here.
        orientation = VERTICAL
    }

    override fun setOrientation(orientation: Int) {
        AppLog.tree.warn("Orientation should not be changed!")
        super.setOrientation(orientation)
    }

    fun setFlyer(flyer: Flyer) {
        views.title.text = flyer.brandName
        Glide.with(this).load(flyer.image).into(FlyerImageTarget(views.thumbnail))
        // Both dates use the shared "dd.MM" format. For example, the 3rd of May is shown as 03.05.
        views.validityPeriod.text = context.getString(R.string.template_flyer_validity_period, dateFormat.format(flyer.dateFrom), dateFormat.format(flyer.dateTo))

        if (flyer.isNew) {
            ViewVisibility.show(views.newFlyerBadge)
        } else {
            ViewVisibility.hide(views.newFlyerBadge)
        }
    }

    companion object {
        /**
         * One formatter instance is shared by every FlyerInfoView.
         */
        private val dateFormat = SimpleDateFormat("dd.MM")
    }
}
