package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import app.DiscountListItem
import core.BottomSheetFilterDialogFragment
import core.UnitResult
import pl.ixvenia.datasource.model.core.Discount
import pl.ixvenia.datasource.model.response.DiscountType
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
    ): AdapterItem<*> = DiscountListItem(discount, showCashbackLabel = false, showButton = false).apply {
        // A tap opens the discount's details, or its address at once where a guest is sent straight there.
        setDiscountClickListener { _, _, clicked ->
            context.startActivity(
                if (fastGuestRedirect) Intent(Intent.ACTION_VIEW, Uri.parse(clicked.url))
                else OfferDetailsActivity.createIntent(context, clicked.id, DiscountType.Undefined, null)
            )
        }
        if (showLike) setLikeClickListener { _, _, clicked -> onLikeClick(clicked) }
    }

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
