/*
 * Shows each LocationItemRendererModel's location label in a text list row and reports taps on
 * that row to the onLocationClick callback.
 */
package app

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import pl.ixvenia.datasource.model.response.LocationItemRendererModel
import pl.ixvenia.datasource.model.response.location.Location
import pl.ixvenia.prd.R

class LocationItemBinder constructor(private val onLocationClick: (location: Location) -> Unit) : ItemBinder<LocationItemRendererModel>(LocationItemRendererModel::class.java) {
    override fun layoutId() = R.layout.adapter_text_list_item

    override fun bind(model: LocationItemRendererModel, viewHolder: ItemBinder.Holder) {
        viewHolder.containerView!!.findViewById<TextView>(R.id.label).text = model.location.label
        // The listener sits on the row root rather than the label, so a tap anywhere in the row
        // reports model.location; rebinding a recycled holder replaces the earlier listener.
        viewHolder.containerView!!.findViewById<ConstraintLayout>(R.id.item_root).setOnClickListener{
            onLocationClick(model.location)
        }
    }

}
