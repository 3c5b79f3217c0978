package o

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import pl.ixvenia.datasource.model.core.Discount
import pl.ixvenia.feature.discount.model.DiscountOrderTypes

/** The discount lists' rows and their choice dialogs (date window, sort order). */
object DiscountDialogs {

    fun createDiscountCard(
        discount: Discount,
        context: Context,
        showLike: Boolean,
        fastGuestRedirect: Boolean,
        showDistance: Boolean,
        onLikeClick: (Discount) -> Unit
    ): AdapterItem<*> = DiscountCardItem(discount, showLike, fastGuestRedirect, showDistance, onLikeClick)

    fun createSortItem(type: DiscountOrderTypes, selected: Boolean, resources: Resources): SelectionItem =
        SelectionItem(type.imageResourceId, resources.getString(type.title), resources.getString(type.subtitle), type.value, selected)

    /** A dialog with one choice per item (the current one checked); the chosen item goes to onSelected. */
    fun showSelection(title: String, items: List<SelectionItem>, fragmentManager: FragmentManager, onSelected: (SelectionItem) -> Unit) {
        SelectionDialog().also { it.title = title; it.items = items; it.onSelected = onSelected }
            .show(fragmentManager, SelectionDialog::class.java.name)
    }

    class SelectionDialog : DialogFragment() {
        var title: String = ""
        var items: List<SelectionItem> = emptyList()
        var onSelected: (SelectionItem) -> Unit = {}

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // the choices live in memory only: a dialog that comes back after recreation closes
            if (savedInstanceState != null) dismissAllowingStateLoss()
            return AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setSingleChoiceItems(items.map { it.title }.toTypedArray(), items.indexOfFirst { it.selected }) { dialog, which ->
                    dialog.dismiss()
                    onSelected(items[which])
                }
                .create()
        }
    }
}
