/*
 * Shows a list of contact form items as single-choice rows, each with its subject text and a radio
 * icon. The chosen row lives in selectedPosition, which other code can observe as LiveData. A
 * click on a row stores that row's adapter position there and asks the adapter to rebind both the
 * old and the new row, so bind redraws their icons.
 */
package o

import pl.ixvenia.prd.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import pl.ixvenia.datasource.model.response.ContactFormItem

class ContactSubjectAdapter(private val items: List<ContactFormItem>) :
    RecyclerView.Adapter<ContactSubjectAdapter.ViewHolder>() {

    /**
     * Starts at NO_POSITION (-1), which matches no row, so every row starts unchecked; selectItem
     * relies on this value never being null.
     */
    val selectedPosition = MutableLiveData<Int>().apply { value = RecyclerView.NO_POSITION }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = bind(holder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        inflateViewHolder(parent, viewType)

    fun inflateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            pl.ixvenia.prd.R.layout.contact_subject_item_tile,
            parent,
            false
        )
    )

    override fun getItemCount() = items.size

    fun bind(holder: ViewHolder, position: Int) {
        holder.titleView.text = items[position].contactSubject
        // A row shows the checked icon only when its position equals the stored value; a null
        // value or NO_POSITION leaves every row unchecked.
        if (selectedPosition.value == null || position != selectedPosition.value) {
            holder.iconView.setImageResource(pl.ixvenia.prd.R.drawable.icon_unchecked_radio_button)
        } else {
            holder.iconView.setImageResource(pl.ixvenia.prd.R.drawable.icon_checked_radio_button)
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById<View>(R.id.title) as TextView
        val iconView: ImageView = view.findViewById<View>(R.id.icon) as ImageView

        init {
           view.setOnClickListener {
               selectItem(this@ContactSubjectAdapter, this)
            }
        }

        private fun selectItem(attributes: ContactSubjectAdapter, callback: ViewHolder) {
            // Keeps the old selection so that row can be redrawn unchecked; on the first click it
            // is NO_POSITION.
            val position = attributes.selectedPosition.value!!
            // Example: moving from row 2 to row 5 stores 5, then rows 2 and 5 are rebound.
            attributes.selectedPosition.value = callback.adapterPosition
            attributes.notifyItemChanged(position)
            attributes.notifyItemChanged(callback.adapterPosition)
        }
    }
}
