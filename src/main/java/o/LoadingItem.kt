package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.ixvenia.prd.R

/** The spinner row that a paged list shows at its end while the next page loads. */
class LoadingItem : AdapterItemBase<LoadingItem.Holder>() {

    override fun getLayoutRes(): Int = R.layout.discount_list_loading_item

    override fun onCreateViewHolder(view: View, adapter: ItemsAdapter<*>): Holder = Holder(view)

    override fun onBindViewHolder(adapter: ItemsAdapter<*>, holder: Holder, position: Int, payloads: MutableList<Any?>) {}

    override fun equals(other: Any?): Boolean = other is LoadingItem

    override fun hashCode(): Int = javaClass.hashCode()

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
