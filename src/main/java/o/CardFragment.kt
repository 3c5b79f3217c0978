/*
 * Runs a one-time-code check for a phone number tied to a card. Once the view exists it asks the
 * view model to send a code. The submit button sends the typed code for verification, and the
 * resend button asks for a new code. Replies arrive as PhoneVerificationEvent values on the view
 * model's events stream and change the loading state, set the code field's error or open dialogs.
 * A successful check hands control to the host through listener.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.FragmentPhoneVerificationBinding
import pl.ixvenia.prd.R

class CardFragment : BaseScreenFragment() {
    /**
     * Resolved on first use, which is the code request made from onViewCreated.
     */
    private val viewModel: PinFlowViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelResolver.resolve<PinFlowViewModel>(this, null, PinFlowViewModel::class, null)
    }

    /**
     * Assigned in onAttach only when the context implements VerificationFragmentHost, and the
     * Verified event reads it, so that event needs such a host.
     */
    lateinit var listener: VerificationFragmentHost

    private lateinit var binding: FragmentPhoneVerificationBinding

    /**
     * A missing or null argument becomes an empty string, which is formatted into the title and
     * sent with every code request.
     */
    private val phoneNumber: String by lazy { arguments?.getString(PHONE_NUMBER_EXTRA_KEY) ?: "" }
    /**
     * When this is null, no code request and no verification is ever sent.
     */
    private val cardId: String? by lazy { arguments?.getString(CARD_ID_EXTRA_KEY) }

    private val closeActions = UserCommunicationHandler<CloseAction>(CloseListener(), CloseAction.values().toList())

    override fun onAttach(context: Context) {
        if (context is VerificationFragmentHost) {
            listener = activity as VerificationFragmentHost
        }

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPhoneVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupViews needs the binding inflated in onCreateView, and the first code request is
        // made before the events stream is observed.
        setupViews()
        startVerification()
        observeEvents()
    }

    private fun setupViews() {
        binding.title.text = PhoneNumberFormatter.format(phoneNumber)
        binding.submit.setOnClickListener { validateCode() }
        binding.resend.setOnClickListener { startVerification() }
    }

    override fun getToolbarConfiguration() = toolbarFor(R.string.gift_card_pin_phone_verification_title)

    private fun startVerification() {
        // Without a card id it returns before showing loading, so no loading indicator is left
        // running.
        val id = cardId ?: return
        showLoading()
        viewModel.requestCode(id, phoneNumber)
    }

    private fun validateCode() {
        // Reads the field once, so the empty check and the verification use the same text.
        val code = code
        if (code.isEmpty()) {
            binding.codeLayout.isErrorEnabled = true
            binding.codeLayout.error = getString(R.string.gift_card_error_empty_field)
        } else {
            binding.codeLayout.isErrorEnabled = false
            cardId?.let { viewModel.verifyCode(it, code) }
        }
    }

    private fun observeEvents() {
        viewModel.events.observe(viewLifecycleOwner, { handleEvent(it) })
    }

    private fun handleEvent(event: PhoneVerificationEvent) {
        when (event) {
            is PhoneVerificationEvent.Loading -> showLoading()
            is PhoneVerificationEvent.ShowDialogRetry -> showDialog(event.message) { startVerification() }
            is PhoneVerificationEvent.ShowError -> {
                // Unlike the retry and dismiss dialogs, this one goes through closeActions, and
                // loading is stopped as well.
                actionDialog(event)
                hideLoading()
            }
            is PhoneVerificationEvent.ShowDialogDismiss -> showDialog(event.message) { validateCode() }
            is PhoneVerificationEvent.Verified -> {
                hideLoading()
                binding.codeLayout.isErrorEnabled = false
                listener.showVerificationFragment()
            }
            is PhoneVerificationEvent.ClearError -> {
                hideLoading()
                binding.codeLayout.isErrorEnabled = false
            }
            is PhoneVerificationEvent.TooManyAttempts -> {
                hideLoading()
                binding.codeLayout.isErrorEnabled = true
                binding.codeLayout.error = getString(R.string.gift_card_phone_verification_error_too_many_attempts)
            }
            is PhoneVerificationEvent.InvalidCode -> {
                hideLoading()
                binding.codeLayout.isErrorEnabled = true
                binding.codeLayout.error = getString(R.string.gift_card_error_invalid_code)
            }
            is PhoneVerificationEvent.CodeChanged -> {
                // Only a code that differs from the field is applied, so an echo of the current
                // text neither rewrites the field nor verifies it again. For example, "1234"
                // against an empty field sets the text and calls validateCode, which sends it.
                if (event.code != code) {
                    binding.codeInput.setText(event.code)
                    validateCode()
                }
            }
        }
    }

    private fun actionDialog(event: PhoneVerificationEvent.ShowError) {
        // The hosting activity must be a BaseActivity.
        closeActions.showCommunication(activity as BaseActivity, event.message)
    }

    private val code: String
        get() = binding.codeInput.text.toString()

    enum class CloseAction(private val key: String) : UserCommunicationHandler.Keyed {
        CLOSE("Close");

        override fun getKey() = key
    }

    class CloseListener : UserCommunicationHandler.Callback<CloseAction> {
        /**
         * Choosing Close runs no further code here.
         */
        override fun onAction(item: CloseAction) {
            when (item) {
                CloseAction.CLOSE -> {
                }
            }
        }
    }

    companion object {

        /**
         * Null values are stored as given, and the lazy properties turn them into an empty phone
         * number or an absent card id.
         */
        fun newInstance(phone: String?, cardId: String?) = CardFragment().apply {
            arguments = Bundle().apply {
                putString(PHONE_NUMBER_EXTRA_KEY, phone)
                putString(CARD_ID_EXTRA_KEY, cardId)
            }
        }

        private const val PHONE_NUMBER_EXTRA_KEY = "phone_number_extra_key"
        private const val CARD_ID_EXTRA_KEY = "card_id_extra_key"
    }
}
