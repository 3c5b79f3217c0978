package o

import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import core.BottomSheetFilterDialogFragment
import core.UnitResult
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

    /** The bottom sheet with one choice per item (the current one checked); the chosen item goes to onSelected. */
    fun showSelection(title: String, items: List<SelectionItem>, fragmentManager: FragmentManager, onSelected: (SelectionItem) -> Unit) {
        val options = items.map { BottomMenuItemBinder(it.imageRes, it.title, it.subtitle, it.value, it.selected) }
        BottomSheetFilterDialogFragment().also {
            it.setConfiguration(BottomSheetFilterDialogFragment.Configuration(title, options, object : MotionKeyPosition<BottomMenuItemBinder.BottomMenuItem, UnitResult> {
                override fun invoke(p1: BottomMenuItemBinder.BottomMenuItem): UnitResult {
                    onSelected(items.first { item -> item.value == p1.value })
                    return UnitResult.INSTANCE
                }
            }))
        }.show(fragmentManager, "BottomSheetFilterDialogFragmentTag")
    }
}
