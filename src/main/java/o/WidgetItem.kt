package o

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.ixvenia.datasource.model.core.Widget
import pl.ixvenia.prd.R

/** A widget of a home tab as a row of the widget manager's list (o.ReorderAdapter): its name and a drag handle. */
class WidgetItem(val widget: Widget) : ItemAdapterBase<WidgetItem.Holder>() {

    private var onClick: ((Int) -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /** A tap on the row hands on the row's position at that time. */
    fun setOnClick(onClick: (Int) -> Unit) {
        this.onClick = onClick
    }

    override fun getLayoutRes(): Int = R.layout.item_widget_reorder

    override fun onCreateViewHolder(view: View, adapter: ItemsAdapter<*>): Holder = Holder(view)

    override fun onBindViewHolder(adapter: ItemsAdapter<*>, holder: Holder, position: Int, payloads: MutableList<Any?>) {
        holder.itemView.findViewById<TextView>(R.id.widgetName).text = widget.widgetName
        holder.itemView.setOnClickListener { onClick?.invoke(holder.bindingAdapterPosition) }
    }

    override fun equals(other: Any?): Boolean = other is WidgetItem && other.widget == widget

    override fun hashCode(): Int = widget.hashCode()
}
