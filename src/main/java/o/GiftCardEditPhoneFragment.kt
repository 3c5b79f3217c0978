/*
 * Lets the user enter a new phone number for a wish card and submits it through the injected view
 * model. The card id travels in the fragment arguments, and the input and its validation live in
 * the binding's presenter. Submission results arrive as LiveData states that drive the loading,
 * error and success handling. On success the hosting activity finishes with RESULT_OK and the new
 * number as an extra.
 */
package o

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.android.ext.android.inject
import pl.ixvenia.datasource.model.response.giftcard.GiftCardEditPhoneResult
import pl.ixvenia.prd.R

class GiftCardEditPhoneFragment : BaseFragment() {

    companion object {
        const val ARGUMENT_WISH_CARD_ID_KEY = "extra_wish_card_id"
        fun newInstance(wishCardId: String): GiftCardEditPhoneFragment {
            val fragment = GiftCardEditPhoneFragment()
            val arguments = Bundle()
            arguments.putString(ARGUMENT_WISH_CARD_ID_KEY, wishCardId)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * This is null when the fragment was not created through newInstance, and submitPhoneNumber
     * then silently does nothing.
     */
    private val wishCardId: String? by lazy {
        arguments?.getString(ARGUMENT_WISH_CARD_ID_KEY)
    }

    /**
     * Set in onCreateView. Every handler below reads it, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PhoneInputBinding

    private val viewModel: GiftCardEditPhoneViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = PhoneInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        app.GiftCardEvents.INSTANCE.phoneNumberEdit()
        setupClickListeners()
        observeResult()
    }

    override fun getToolbarConfiguration(): ToolbarConfiguration {
        return simpleToolbarConfiguration(
            R.string.gift_cards_phone_number_change_title, null
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is handed to the presenter along with this fragment, and the
        // presenter decides what to do with it.
        binding.presenter.handleActivityResult(requestCode, resultCode, data, this)
    }

    private fun setupClickListeners() {
        binding.submitButton.setOnClickListener {
            // A number is submitted only when the presenter's validation passes; otherwise the
            // click does nothing here.
            if (binding.presenter.isValid()) submitPhoneNumber()
        }
        binding.presenter.setContactsButtonClickListener {
            binding.presenter.onEditContacts(this)
        }
    }

    private fun submitPhoneNumber() {
        val id = wishCardId ?: return
        viewModel.editPhoneNumber(
            id,
            binding.presenter.phoneNumber()
        )
    }

    private fun handleResult(result: GiftCardEditPhoneResult?) {
        when (result) {
            GiftCardEditPhoneResult.SUCCESS -> {
                activity?.let {
                    it.setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(
                            "edit_phone_result_number_extra",
                            binding.presenter.phoneNumber()
                        )
                    )
                    it.finish()
                }
            }
            // The retry callback reads the number from the presenter again, so it sends the user's
            // latest input.
            GiftCardEditPhoneResult.ERROR -> showError(null) { submitPhoneNumber() }
            GiftCardEditPhoneResult.LOADING -> showLoading(true)
            // Loading is switched off here explicitly because the LOADING state switched it on.
            GiftCardEditPhoneResult.NUMBER_INCORRECT -> {
                showLoading(false)
                binding.presenter.showError(getString(R.string.gift_cards_phone_number_not_correct))
            }
            null -> {}
        }
    }

    private fun observeResult() {
        // Observing with viewLifecycleOwner ties the observer to the view, so a recreated view
        // registers a fresh one and old observers stop with their view.
        viewModel.editPhoneResult().observe(viewLifecycleOwner) {
            handleResult(it)
        }
    }

}
