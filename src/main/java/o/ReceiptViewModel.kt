/*
 * Holds the values of a receipt submission form and publishes the outcome through LiveData. The
 * observe methods subscribe to UI text and amount streams. Each emission first marks the state as
 * loading and then stores the value in a field. fillFromReceipt seeds the number, NIP, validity
 * dates and details from an existing receipt. fetchReceipt sends the collected fields to the
 * repository and routes the result into receipt, receiptState and errorMessage. State and details
 * are only ever replaced by copies of their current values, so init must seed both before any
 * update.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.math.BigDecimal
import java.util.Calendar
import pl.ixvenia.datasource.model.ResponseWrapper
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyReceiptOutput
import pl.ixvenia.datasource.model.response.loyaltycard.Receipt
import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptUploadValidationOutput

class ReceiptViewModel(private val repository: ReceiptRepositoryKt) : BaseViewModel() {

    /**
     * Starts as a default ReceiptDetails from init and changes only through the copy made in
     * fillFromReceipt.
     */
    private val detailsData = MutableLiveData<ReceiptDetails>()
    private val receiptData = MutableLiveData<ResponseWrapper<LoyaltyReceiptOutput>>()
    /**
     * Carries server error texts; handleReceiptError pushes null instead of a text.
     */
    private val errorMessageData = SingleLiveEvent<String?>()
    private val stateData = MutableLiveData<ReceiptState>()
    /**
     * The calendar is read once at construction, so fromMillis and toMillis both start with that
     * same instant.
     */
    private val calendar = Calendar.getInstance()

    val details: LiveData<ReceiptDetails>
        get() = detailsData

    val receipt: LiveData<ResponseWrapper<LoyaltyReceiptOutput>>
        get() = receiptData

    val errorMessage: LiveData<String?>
        get() = errorMessageData

    val receiptState: LiveData<ReceiptState>
        get() = stateData

    /**
     * These fields are the arguments of submitReceipt. dateOfSale is stored already converted to
     * the request pattern, while validFrom and cardNumber are kept as typed.
     */
    var amount: BigDecimal = BigDecimal.ZERO
    private var receiptNumber: String = ""
    private var dateOfSale: String = ""
    var validFrom: String = ""
    var validTo: String = ""
    private var companyNip: String = ""
    var cardNumber: String = ""
    var fromMillis = calendar.timeInMillis
    var toMillis = calendar.timeInMillis

    init {
        // stateOf and detailsOf use !!, so both values must exist before any postState or
        // postDetails call.
        stateData.value = ReceiptState()
        detailsData.value = ReceiptDetails()
    }

    /**
     * Null number or NIP becomes an empty string. validTo is cleared first, so a null validation
     * leaves it empty while validFrom keeps its earlier value.
     */
    fun fillFromReceipt(receiptNumber: String?, companyNip: String?, receipt: Receipt?, validation: ReceiptUploadValidationOutput?) {
        this.receiptNumber = receiptNumber.orEmpty()
        this.companyNip = companyNip.orEmpty()
        this.validTo = ""
        // copy takes positional arguments, so their order must match the first five parameters of
        // ReceiptDetails.
        receipt?.let { postDetails { detailsOf().copy(it.imagePath, it.totalGrossSalesValue, it.receiptNumber, it.companyName, it.timeOfSale) } }
        validation?.let {
            // Uses the same pattern that applyDateOfSale produces, so all three dates reach the
            // request in one format.
            validFrom = it.validFrom.format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            validTo = it.validTo.format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        }
    }

    /**
     * Arguments are passed in submitReceipt's own order, with validTo before validFrom. The first
     * lambda receives the output and the second receives any Throwable.
     */
    fun fetchReceipt() {
        addDisposable(
            repository.submitReceipt(receiptNumber, companyNip, validTo, validFrom, amount, cardNumber, dateOfSale)
                .onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .ICustomTabsCallback { showReceiptLoading() }
                .extraCallback({ handleReceiptResponse(it) }, { handleReceiptError(it) })
        )
    }

    /**
     * Work runs on the computation scheduler and callbacks run on the main thread, where the
     * LiveData value setters must be called.
     */
    fun observeValidFrom(textChanges: setOnStateDescriptionOnRAndAbove<CharSequence>) {
        addDisposable(
            textChanges.extraCallbackWithResult()
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext { loadingForValidFrom(it) }
                .subscribe { applyValidFrom(it) }
        )
    }

    /**
     * Input is converted from the dd.MM.yyyy pattern. If conversion yields null, dateOfSale
     * becomes an empty string.
     */
    fun observeDateOfSale(textChanges: setOnStateDescriptionOnRAndAbove<CharSequence>) {
        addDisposable(
                textChanges.extraCallbackWithResult()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnNext { loadingForDateOfSale(it) }
                        .subscribe { applyDateOfSale(it) }
        )
    }

    fun observeCardNumber(textChanges: setOnStateDescriptionOnRAndAbove<CharSequence>) {
        addDisposable(
            textChanges.extraCallbackWithResult()
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext { loadingForCardNumber(it) }
                .subscribe { applyCardNumber(it) }
        )
    }

    /**
     * Each amount emitted from currencyDecimal marks the state as loading and is then stored in
     * amount.
     */
    fun observeAmount(currencyDecimal: BigDecimal) {
        addDisposable(
            setSpringDamping.extraCallback(currencyDecimal)
                .extraCallbackWithResult(io.reactivex.schedulers.Schedulers.computation())
                .onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onMessageChannelReady { loadingForAmount(it) }
                .onNavigationEvent { applyAmount(it) }
        )
    }

    private fun showReceiptLoading() {
        receiptData.value = ResponseWrapper.loading()
    }

    /**
     * On failure the wrapper holds a fresh message-less Exception plus the output. Validation
     * errors fall back to an empty list when any link of the chain is null.
     */
    private fun handleReceiptResponse(output: LoyaltyReceiptOutput) {
        if (output.isSuccessful) {
            receiptData.value = ResponseWrapper.success(output)
            postState { stateOf().copy(validationErrors = emptyList()) }
        } else {
            receiptData.value = ResponseWrapper.error(Exception(), output)
            postState { stateOf().copy(validationErrors = output.commonServiceOutput?.resultStatus?.validationErrors ?: emptyList()) }
            // A null or empty message is not emitted, so observers keep the last one.
            if(!output.errorMessage.isNullOrEmpty())
                errorMessageData.value = output.errorMessage
        }
    }

    /**
     * Leaves receiptState unchanged, so earlier validationErrors remain visible.
     */
    private fun handleReceiptError(exception: Throwable) {
        receiptData.value = ResponseWrapper.error(exception)
        errorMessageData.value = null
    }

    private fun loadingForValidFrom(charSequence: CharSequence) {
        postState { stateOf().copy(isLoading = true) }
    }

    private fun applyValidFrom(charSequence: CharSequence) {
        validFrom = charSequence.toString()
    }

    private fun loadingForDateOfSale(charSequence: CharSequence) {
        postState { stateOf().copy(isLoading = true) }
    }

    private fun applyDateOfSale(charSequence: CharSequence) {
        dateOfSale = charSequence.toString().convert(srcPattern = "dd.MM.yyyy", dstPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").orEmpty()
    }

    private fun loadingForCardNumber(charSequence: CharSequence) {
        postState { stateOf().copy(isLoading = true) }
    }

    private fun applyCardNumber(charSequence: CharSequence) {
        cardNumber = charSequence.toString()
    }

    private fun loadingForAmount(amount: BigDecimal) {
        postState { stateOf().copy(isLoading = true) }
    }

    private fun applyAmount(amount: BigDecimal) {
        this.amount = amount
    }

    /**
     * Sets the value synchronously, so callers must be on the main thread.
     */
    private fun postState(block: () -> ReceiptState) {
        stateData.value = block()
    }

    private fun postDetails(block: () -> ReceiptDetails) {
        detailsData.value = block()
    }

    // Both values are set in init, so they are expected to be present here.
    private fun stateOf(): ReceiptState = stateData.value!!

    /**
     * Throws NullPointerException if called before init has set detailsData.
     */
    private fun detailsOf(): ReceiptDetails = detailsData.value!!

}
