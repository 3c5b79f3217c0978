/*
 * Lets the user edit a virtual card's name and number. onCreate reads the card and its CardType
 * from the extras set by newIntent, fills the two form fields and observes the view model's
 * result. Saving validates both fields and sends an update. A success without a handled output
 * error records the save and closes the screen. Loading shows the progress indicator, and errors
 * offer a retry that validates and saves again. For PREDEFINED cards the name field is hidden and
 * gets no validator.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import app.LoadingIndicator as ProgressIndicator
import common.NotEmptyValidator as CardNameValidator
import common.NotEmptyValidator as CardNumberValidator
import o.UserCommunicationHandler
import androidx.lifecycle.ViewModelProviders
import pl.ixvenia.core.platform.view.views.forms.FormFieldView
import pl.ixvenia.datasource.model.ResponseWrapper
import pl.ixvenia.datasource.model.response.cardvirtualization.VirtualCardModel
import pl.ixvenia.datasource.model.response.output.BaseOutput

class VirtualCardEditActivity : BaseActivity() {

    private lateinit var viewModel: VirtualCardEditViewModel

    private lateinit var card: VirtualCardModel

    /**
     * Only OutputError.FAIL is passed to this handler for the success response.
     */
    private val outputHandler = UserCommunicationHandler<OutputError>(items = listOf(OutputError.FAIL))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VirtualCardEditViewModel::class.java)
        // Throws if the activity is started without CARD_MODEL; newIntent always sets it.
        card = intent.getParcelableExtra<VirtualCardModel>(CARD_MODEL)!!
        // The cast throws if the CARD_TYPE extra is missing.
        val type = intent.getSerializableExtra(CARD_TYPE) as CardType
        findViewById<FormFieldView>(R.id.cardName).setText(card.cardName)
        findViewById<FormFieldView>(R.id.cardNumber).setText(card.cardNumber)
        findViewById<FormFieldView>(R.id.cardNumber).setValidator(pl.ixvenia.prd.R.string.empty_field_error, CardNumberValidator())
        findViewById<FormFieldView>(R.id.cardNumber).setTelemetryName("loylty-modVCardNumberEdit")
        // The hidden name field is still validated in saveIfValid, and its text is still sent in
        // the update.
        if (CardType.PREDEFINED == type) {
            findViewById<FormFieldView>(R.id.cardName).visibility = View.GONE
        } else {
            findViewById<FormFieldView>(R.id.cardName).setValidator(pl.ixvenia.prd.R.string.empty_field_error, CardNameValidator())
            findViewById<FormFieldView>(R.id.cardName).setTelemetryName("loylty-modVCardNameEdit")
        }
        viewModel.result.observe(this) { result ->
            when (result?.status) {
                ResponseWrapper.Status.SUCCESS -> {
                    val data: BaseOutput? = result.data
                    // If handle returns false, the response counts as a success: cardSaved gets
                    // the original card id before the screen finishes. If it returns true, the
                    // indicator is hidden and the user stays on the screen.
                    if (!outputHandler.handle(this, data)) {
                        viewModel.cardSaved(card.cardId)
                        finish()
                    } else {
                        ProgressIndicator.hide(this)
                    }
                }
                ResponseWrapper.Status.LOADING -> ProgressIndicator.show(this)
                ResponseWrapper.Status.ERROR -> {
                    // The retry listener reruns validation, so edits made since the failure are
                    // what get sent.
                    showError(result.throwable, View.OnClickListener { saveIfValid() })
                }
                // A null result leaves the screen unchanged.
                null -> {}
            }
        }
        findViewById<Button>(R.id.saveButton).setOnClickListener {
            hideKeyboard()
            saveIfValid()
        }
    }

    override fun getConfiguration(): o.ToolbarConfiguration {
        val type = intent.getSerializableExtra(CARD_TYPE) as CardType
        // The when needs no else because it covers both CardType values.
        return simpleConfiguration(when (type) {
            CardType.CUSTOM -> pl.ixvenia.prd.R.string.card_details_edit_change_name_number_title
            CardType.PREDEFINED -> pl.ixvenia.prd.R.string.card_details_edit_change_number_title
        }, o.ToolbarAction(this, null))
    }

    override fun getLayoutId(): Int =
        pl.ixvenia.prd.R.layout.activity_virtualization_edit_card_details

    private fun saveIfValid() {
        // Both fields are validated before the check so that both show their errors, since &&
        // stops at the first invalid field.
        findViewById<FormFieldView>(R.id.cardName).validate()
        findViewById<FormFieldView>(R.id.cardNumber).validate()
        if (findViewById<FormFieldView>(R.id.cardName).isValid
            && findViewById<FormFieldView>(R.id.cardNumber).isValid) {
            // The card id comes from the intent model; only name and number come from the form.
            viewModel.update(card.cardId, findViewById<FormFieldView>(R.id.cardName).text, findViewById<FormFieldView>(R.id.cardNumber).text)
        }
    }

    enum class CardType {
        CUSTOM, PREDEFINED
    }

    companion object {
        private const val CARD_MODEL = "CARD_MODEL"
        private const val CARD_TYPE = "CARD_TYPE"
        /**
         * Puts the card and its type in the two extras that onCreate and getConfiguration read
         * back.
         */
        fun newIntent(context: Context, card: VirtualCardModel, type: CardType): Intent {
            val intent = Intent(context, VirtualCardEditActivity::class.java)
            intent.putExtra(CARD_MODEL, card)
            intent.putExtra(CARD_TYPE, type)
            return intent
        }
    }
}
