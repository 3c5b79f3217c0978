package o

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LiveData
import pl.ixvenia.datasource.model.ResponseWrapper
import pl.ixvenia.datasource.model.response.giftcard.RegulationDocumentsOutput

// The how-to-use tab's names (o/GiftCardHowToUseFragment.kt) for the members of its view model, binding and base.

val GiftCardInfoViewModel.regulations: LiveData<ResponseWrapper<RegulationDocumentsOutput>>
    get() = regulationDocuments

fun GiftCardInfoViewModel.loadRegulations() = loadRegulationDocuments()

val FragmentGiftCardDetailTabHowToUseBinding.faqButton get() = faqBtn
val FragmentGiftCardDetailTabHowToUseBinding.itemsContainer get() = giftCardDetailTabHowToUseContainer
val FragmentGiftCardDetailTabHowToUseBinding.productLink get() = productRegulation
val FragmentGiftCardDetailTabHowToUseBinding.paymentLink get() = paymentCardRegulation
val FragmentGiftCardDetailTabHowToUseBinding.rodoLink get() = informationObligation

fun common.BaseFragment.showLoading() = showLoading(true)

fun common.BaseFragment.hideLoading() = hideLoading(false)

fun common.BaseFragment.showMessage(message: String) = common.SnackbarHelper.show(requireContext(), requireView(), message)

/** Glide may load into a context unless it is an activity that is going away. */
fun Context.isValidForImageLoading(): Boolean {
    var context: Context? = this
    while (context is ContextWrapper && context !is Activity) {
        context = context.baseContext
    }
    return context !is Activity || !(context.isFinishing || context.isDestroyed)
}
