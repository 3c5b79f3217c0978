package app

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** One row type of a BrandAdapter: the items of its class, bound into its layout. */
abstract class ItemDelegate<T>(val itemClass: Class<T>) {

    abstract fun bind(item: T, holder: ViewHolder)

    abstract fun layoutId(): Int

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
