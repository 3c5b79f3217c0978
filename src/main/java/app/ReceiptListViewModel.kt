/*
 * Loads a card's receipts from the repository, turns them into renderer models and publishes them
 * as loading, success or error wrappers through LiveData. A separate close-event stream from the
 * repository sets a finish flag that the screen observes. Subscriptions from both are added to the
 * base view model's disposables. Expansion state lives inside the models and is changed in place
 * by toggleExpanded.
 */
package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pl.ixvenia.datasource.model.ResponseWrapper
import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptListItem
import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptRendererItemModel
import o.ReceiptRepositoryKt
import o.UiSchedulers
import app.Subscriptions as DisposableUtils

class ReceiptListViewModel(
    private val repository: ReceiptRepositoryKt
) : BaseViewModel<Any>() {

    val receipts: LiveData<ResponseWrapper<List<ReceiptRendererItemModel>>>
        get() = receiptsData

    val finishRequested: LiveData<Boolean>
        get() = finishRequestedData

    private val receiptsData = MutableLiveData<ResponseWrapper<List<ReceiptRendererItemModel>>>()
    private val finishRequestedData = MutableLiveData<Boolean>()

    init {
        val finishSub = repository.closeEvents()
            .subscribe {
                finishRequestedData.value = true
            }
        DisposableUtils.addTo(finishSub, disposables())
    }

    fun load(cardId: String, receiptId: String?) {
        // Loading is published before the request starts, so the screen shows its indicator at
        // once.
        receiptsData.value = ResponseWrapper.loading(null)
        // Mapping runs before the switch to the main thread, where onSuccess and onError set the
        // LiveData value.
        val finishSub = repository.getReceipts(cardId)
            .map { it.mapToModels(receiptId) }
            .observeOn(UiSchedulers.mainThread())
            .subscribe(::onSuccess, ::onError)
        DisposableUtils.addTo(finishSub, disposables())
    }

    /**
     * Only the item whose receiptId equals the given id starts expanded; with a null id, all items
     * start collapsed.
     */
    private fun List<ReceiptListItem>.mapToModels(
        receiptId: String?
    ): List<ReceiptRendererItemModel> = this.map { item ->
        ReceiptRendererItemModel(
            cardId = item.cardId,
            receiptNumber = item.receiptNumber,
            totalGrossSalesValue = item.totalGrossSalesValue,
            companyName = item.companyName,
            timeOfSale = item.timeOfSale,
            imagePath = item.imagePath,
            statusType = item.statusType,
            creationDate = item.creationDate,
            comment = item.comment,
            isExpanded = receiptId?.contentEquals(item.receiptId) == true
        )
    }

    private fun onSuccess(list: List<ReceiptRendererItemModel>) {
        receiptsData.value = ResponseWrapper.success(list)
    }

    private fun onError(throwable: Throwable) {
        receiptsData.value = ResponseWrapper.error(throwable)
    }

    /**
     * Matches by receipt number and company name, flips the found model in place and re-emits the
     * same list. It does nothing when there is no data or no match.
     */
    fun toggleExpanded(model: ReceiptRendererItemModel) {
        val prevList = receiptsData.value?.data ?: return
        prevList.find {
            it.receiptNumber == model.receiptNumber && it.companyName == model.companyName
        }?.apply {
            isExpanded = !isExpanded
            receiptsData.value = ResponseWrapper.success(prevList)
        }
    }

}
