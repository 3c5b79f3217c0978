/*
 * Drives a missing-transaction complaint form. submit checks the fields through the repository
 * and, on failure, only records the field errors; otherwise it sends the complaint and stores the
 * returned output, clearing those errors. onTransactionChanged refreshes just the count in the
 * form validation. Brand picks from the event bus are forwarded to brandPicked, and updateBrand
 * turns a brand into field visibility and a message resource.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import pl.ixvenia.datasource.model.response.output.CashbackComplaintValidateOutput
import pl.ixvenia.feature.cashback.model.brand.CashbackBrand
import pl.ixvenia.prd.R

class MissingTransactionViewModel(
    private val repository: MissingTransactionRepository,
    private val eventBus: EventBus<Any>
) : BaseViewModel<MissingTransactionViewModel.MissingTransactionViewState>() {

    data class MissingTransactionViewState(
        val output: CashbackComplaintValidateOutput? = null,
        val formValidation: MissingTransactionRepository.FormValidation? = null
    )

    val progress = stateWrapper.map { it.progress }.distinctUntilChanged()

    val brandPicked = EventLiveData<CashbackBrandPickedEvent>()

    val validationOutput = stateWrapper.map { it.state?.output }.distinctUntilChanged()

    /**
     * Unlike progress and validationOutput, this stream has no distinctUntilChanged, so an equal
     * form validation is still delivered again.
     */
    val formValidation = stateWrapper.map { it.state?.formValidation }

    val messageResId = EventLiveData<Int>()

    private val _formState = MutableLiveData<FormFieldsState>()

    val formState: LiveData<FormFieldsState>
        get() = _formState

    init {
        state = MissingTransactionViewState()
        observeBrandPicked()
    }

    fun submit(comment: String?, accountNumber: String, transactionNumber: String, email: String?) {
        // Local field checks run first; a failing result is stored in the state and no request is
        // made.
        val fv = repository.validate(transactionNumber, comment, accountNumber, email)
        if (!fv.isValid()) {
            state = (state ?: MissingTransactionViewState()).copy(formValidation = fv)
            return
        }
        // A null comment is sent as an empty string.
        addDisposable(
            repository.validateComplaint(comment ?: "", accountNumber, transactionNumber)
                .observeOn(SchedulerProvider.mainThread())
                .doOnSubscribe {
                    // Clearing output before each request lets the distinct validationOutput
                    // stream emit again even when the server returns the same output as last time.
                    state = (state ?: MissingTransactionViewState()).copy(output = null)
                    showProgress()
                }
                .subscribe(
                    { output ->
                        state = (state ?: MissingTransactionViewState()).copy(output = output, formValidation = null)
                    },
                    { err ->
                        handleError(err)
                        AppLogger.error(err)
                    }
                )
        )
    }

    fun onTransactionChanged(transactionNumber: String?) {
        val fv = repository.countOf(transactionNumber)
        // Only the count is replaced; any other field errors already in the state are kept.
        val prevFv = (state?.formValidation ?: MissingTransactionRepository.FormValidation()).copy(count = fv)
        state = (state ?: MissingTransactionViewState()).copy(formValidation = prevFv)
    }

    fun updateBrand(brand: CashbackBrand?) {
        _formState.value = FormFieldsState(
            showAdditionalInfo =
            brand != null && !brand.additionalInfoFormatted.isNullOrEmpty(),
            additionalInfo = brand?.additionalInfoFormatted,
            paymentNumberOnly = brand?.isPaymentNumber ?: false
        )
        // A null brand, or one whose isPaymentNumber is false, selects the purchase order message.
        messageResId.value = if (brand?.isPaymentNumber == true)
            R.string.contct_form_missng_trx_Allegro else R.string.cashback_complaint_purchase_order
    }

    private fun observeBrandPicked() {
        // Events are observed on the main thread, so brandPicked.value is assigned there; an error
        // is only logged and ends this subscription.
        addDisposable(
            eventBus.observe(CashbackBrandPickedEvent::class.java)
                .observeOn(SchedulerProvider.mainThread())
                .subscribeOn(IoSchedulerProvider.io())
                .subscribe(
                    { brandPicked.value = it },
                    { AppLogger.error(it) }
                )
        )
    }
}
