/*
 * Runs a form for a MissingVisaTransaction complaint. If the form is valid, it opens the complaint
 * summary screen with the date, brand, amount, summary and channel that were entered. onCreate
 * sets telemetry names, hints and click handlers, then subscribes to CashbackBrandPickedEvent on
 * the event bus. That subscription is the only place the brand field gets filled. submitComplaint
 * validates the fields, converts the date and amount, and catches parse failures so they show up
 * as field errors.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlinx.android.synthetic.main.activity_missing_visa_transaction.*
import pl.ixvenia.feature.cashback.model.transaction.CashbackTransactionComplaintItem.ChannelType
import pl.ixvenia.feature.cashback.model.transaction.CashbackTransactionComplaintItem.ComplaintType
import pl.ixvenia.prd.R
import java.math.BigDecimal

class MissingVisaTransactionActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_missing_visa_transaction

    override fun getAnalyticsScreenName(): String? = null

    override fun getConfiguration() = buildStringConfiguration(R.string.cshbck_complaint)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ScreenTracker.trackScreenView()

        dateEdit.setTelemetryName("cshbck-clmMakeDateEdit")
        brandEdit.setTelemetryName("cshbck-clmMakeBrandEdit")
        orderAmountEdit.setTelemetryName("cshbck-clmMakeOrderAmountEdit")
        summaryEdit.setTelemetryName("cshbck-clmMakeSummaryEdit")

        dateEdit.setHint(getString(R.string.cashback_complain_visa_date))
        orderAmountEdit.setHint(getString(R.string.cashback_complaint_visa_amount))

        submitButton.setOnClickListener { submitComplaint() }
        // No activity result is read here; the chosen brand reaches this screen only through the
        // event subscription.
        brandEdit.setOnBrandChooseClickListener { startActivity(app.BrandPickerActivity.Companion.createIntentWithDefaults(app.BrandPickerActivity.Companion, this, R.string.cshbck_complaint, false, null, 8, null)) }

        observeBrandPickedEvents()
    }

    private fun observeBrandPickedEvents() {
        // observeOn moves event delivery to the main thread, because the handler writes to a view.
        disposables.add(
                eventBus.observe(CashbackBrandPickedEvent::class.java)
                        .observeOn(MainThreadScheduler.get())
                        .subscribeOn(IoScheduler.get())
                        .subscribe({ event -> onBrandPicked(event) })
        )
    }

    private fun onBrandPicked(event: Any?) {
        // The brand set here supplies brandEdit.cashbackBrand.id when the form is submitted.
        brandEdit.cashbackBrand = (event as CashbackBrandPickedEvent).brand
    }

    private fun isFormValid(): Boolean {
        // Each field is validated even if an earlier one fails, because the && in the return would
        // otherwise skip the later checks; summaryEdit is not checked.
        val validDate = dateEdit.validate()
        val validBrand = brandEdit.validate()
        val validAmount = orderAmountEdit.validate()

        return validDate && validBrand && validAmount
    }

    fun submitComplaint() {
        app.ClickTracker.trackSubmitClick()
        if (isFormValid()) {
            try {
                // Input in dd.MM.yyyy form becomes a string in yyyy-MM-dd'T'HH:mm:ss.SSS'Z' form;
                // a null or empty result is treated as a date that could not be parsed.
                val date = DateUtils.reformat(dateEdit.text, "dd.MM.yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                if (date.isNullOrEmpty()) {
                    dateEdit.showError(getString(R.string.empty_field_error))
                    return
                }

                // A comma is swapped for a dot so that "12,50" parses as 12.50, and text
                // BigDecimal cannot parse throws NumberFormatException.
                val amount = BigDecimal(orderAmountEdit.text.replace(",", "."))

                // The value is null when neither radio is checked, and the summary intent then
                // gets null as its channel.
                val channelType = when {
                    onlineRadio.isChecked -> ChannelType.Online
                    offlineRadio.isChecked -> ChannelType.Offline
                    else -> null
                }

                // The amount is passed twice: once as a BigDecimal and once as text formatted by
                // CurrencyFormatter.
                startActivity(
                        app.CashbackComplaintSummaryActivity.factory.buildIntent(
                                this,
                                ComplaintType.MissingVisaTransaction,
                                null,
                                brandEdit.cashbackBrand.id,
                                brandEdit.text,
                                null,
                                amount,
                                app.CurrencyFormatter.format(amount),
                                date,
                                null,
                                summaryEdit.text,
                                null,
                                channelType,
                                false
                        )
                )
            } catch (nfe: NumberFormatException) {
                // An amount such as "1,2,3", which becomes "1.2.3" after the swap, is reported
                // with the empty-field message.
                orderAmountEdit.showError(getString(R.string.empty_field_error))
            } catch (npe: NullPointerException) {
                orderAmountEdit.showError(getString(R.string.empty_field_error))
            }
        }
    }

    companion object {

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, MissingVisaTransactionActivity::class.java)
        }
    }
}
