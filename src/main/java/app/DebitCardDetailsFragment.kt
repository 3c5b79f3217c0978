/*
 * Shows the decrypted details of one debit card and drives its PIN, wallet, authentication and
 * archive flows. The fragment observes CardDetailsViewModel streams, renders Content states into
 * the binding, and starts child activities whose results return through onActivityResult, keyed by
 * request code. Adding to a wallet goes through an info screen, then an add-card screen, then a
 * lazily built PushProvisioningHelper that reports tokens back to the view model. Whether the PIN
 * may change is worked out by comparing an ISO lock end date with the current time, and the PIN
 * button is rewired on every render. Launch arguments are read lazily from the bundle built by
 * newInstance.
 */
package app

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import o.CardDetailsState
import o.CardDetailsViewModel
import o.DebitCardDetailsBinding
import o.PushProvisioningHelper
import o.viewModel
import pl.ixvenia.datasource.model.core.UserFunctionalityCode
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsDecrypted
import pl.ixvenia.datasource.model.response.giftcard.details.getFormattedCardNumber
import pl.ixvenia.prd.R

class DebitCardDetailsFragment : BaseFragment() {

    companion object {

        /**
         * Request codes must stay distinct, because onActivityResult routes each result only by
         * code and result status.
         */
        private const val REQUEST_CODE_SET_PIN = 46271
        private const val REQUEST_CODE_GPAY = 2
        private const val REQUEST_CODE_ADD_CARD = 3
        private const val REQUEST_CODE_ENSURE_AUTHENTICATED = 4

        private const val ARG_CARD_ID = "arg_card_id"
        private const val ARG_WISH_CARD_ID = "arg_wish_card_id"
        private const val ARG_SENDER_NAME = "arg_sender_name"
        private const val ARG_CARD_PHONE_NUMBER = "arg_card_phone_number"
        private const val ARG_CAN_ARCHIVE_CARD = "arg_can_archive_card"

        /**
         * Builds the fragment with its launch arguments. The phone number is later passed to
         * SetPinActivity, and the wish card id is the one used for archiving.
         */
        fun newInstance(
            cardId: String,
            wishCardId: String,
            cardPhoneNumber: String,
            senderName: String,
            canArchiveCard: Boolean
        ) = DebitCardDetailsFragment().apply {
            arguments = bundleOf(
                ARG_CARD_ID to cardId,
                ARG_WISH_CARD_ID to wishCardId,
                ARG_CARD_PHONE_NUMBER to cardPhoneNumber,
                ARG_SENDER_NAME to senderName,
                ARG_CAN_ARCHIVE_CARD to canArchiveCard
            )
        }
    }

    private lateinit var binding: DebitCardDetailsBinding
    /**
     * Nullable when arguments are missing; loadCardDetails and requestPinChange then do nothing.
     */
    private val cardId by lazy { arguments?.getString(ARG_CARD_ID) }

    /**
     * Created only on the first startPushProvisioning call, so every other use checks
     * isInitialized first.
     */
    private lateinit var pushProvisioningHelper: PushProvisioningHelper
    /**
     * Offers every ButtonAction value; it is shown when the view model emits a Message state.
     */
    private val buttonActions = ButtonActionsAdapter(
        CloseActionListener(),
        ButtonAction.values().toList()
    )

    private val viewModel by viewModel<CardDetailsViewModel>()
    private val wishCardId by lazy {
        arguments?.getString(ARG_WISH_CARD_ID)
    }

    private val senderName by lazy {
        arguments?.getString(ARG_SENDER_NAME) ?: ""
    }

    private val cardPhoneNumber by lazy {
        arguments?.getString(ARG_CARD_PHONE_NUMBER) ?: ""
    }

    private val canArchiveCard by lazy {
        // Unlike the other arguments, this throws if the fragment has no arguments at all; a
        // missing key still gives false.
        requireArguments().getBoolean(ARG_CAN_ARCHIVE_CARD, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Not attached to the container here; the returned root is attached by the fragment
        // manager.
        binding = DebitCardDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // are registered again on recreation.
        observeViewModel()
        loadCardDetails()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result is offered to the helper first, if it exists, before this fragment's own
        // routing below.
        if (::pushProvisioningHelper.isInitialized) {
            pushProvisioningHelper.onActivityResult(requestCode, resultCode, data)
        }
        when {
            requestCode == REQUEST_CODE_SET_PIN && resultCode == Activity.RESULT_OK -> {
                showToast(R.string.gift_card_pin_saved)
                // Reloads so the new pin change count and lock date are reflected in the button
                // label and lock info.
                loadCardDetails()
            }
            requestCode == REQUEST_CODE_GPAY && resultCode == Activity.RESULT_OK -> {
                // Success on the info screen leads to the add-card screen; its result then starts
                // provisioning.
                openAddCard()
            }
            // The info screen answers RESULT_FIRST_USER when provisioning may start right away.
            requestCode == REQUEST_CODE_GPAY && resultCode == Activity.RESULT_FIRST_USER -> startPushProvisioning()
            // Provisioning starts whatever result code the add-card screen returns.
            requestCode == REQUEST_CODE_ADD_CARD -> startPushProvisioning()
            requestCode == REQUEST_CODE_ENSURE_AUTHENTICATED && resultCode == Activity.RESULT_OK -> {
                // Only a successful authentication is forwarded; the view model then drives the
                // SCA code and show-data button visibility streams.
                viewModel.onAuthenticated()
            }
            else -> {
                // Nothing to do.
            }
        }
    }

    private fun showCardDetails(
        cardDetails: DebitCardDetailsDecrypted
    ) = with(binding) {

        // This text replaces every missing protected field and is also what gets copied when no
        // card number exists.
        val unknown = getString(R.string.gift_card_detail_card_details_error)
        val moneyFormat = getString(R.string.global_amount_string_currency)

        // When the balance is missing, the fallback text is placed into the same currency format
        // string.
        balance.text = String.format(
            moneyFormat,
            cardDetails.protectedBalance?.cardBalance ?: unknown
        )

        expirationDate.text =
            cardDetails.protectedData?.expirationDate
                ?: unknown

        val formattedCardNumber = cardDetails.protectedData?.getFormattedCardNumber()
        // Copying is offered only when a formatted number exists.
        if (formattedCardNumber != null) {
            cardNumber.text = formattedCardNumber
            copyButton.isVisible = true
        } else {
            cardNumber.text = unknown
            copyButton.isVisible = false
        }

        cvv.text = cardDetails.protectedData?.CVV ?: unknown
        // GONE when the code is null or empty, so the layout closes up; setScaCodeVisible instead
        // uses INVISIBLE and keeps the space.
        scaContainer.isVisible = !cardDetails.protectedData?.scaOnlineCode.isNullOrEmpty()

        scaOnlineCode.text = cardDetails.protectedData?.scaOnlineCode ?: unknown

        showDataButton.setOnClickListener {
            GiftCardEvents.INSTANCE.showCardDataClicked()
            authenticate()
        }

        senderNameText.text = senderName
        copyButton.setOnClickListener {
            viewModel.copyCardNumber(
                cardDetails.protectedData?.cardNumber ?: unknown,
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            )
        }
        // A count of 0 means no PIN was ever set; any other count shows the change label.
        when (cardDetails.data.pinChangeCount) {
            0 -> pinActionButton.text = getString(R.string.gift_card_set_pin)
            else -> pinActionButton.text = getString(R.string.gift_card_change_pin_button_text)
        }
        // Card details are passed so that an enabled PIN button can hand them to
        // onPinButtonClicked.
        updatePinLock(cardDetails.data.pinChangeLockEndDate, cardDetails)
        addToWalletButton.isVisible = requireContext().isWalletSupported()
        addToWalletButton.setOnClickListener {
            // A first PIN must be set before any wallet flow. With one set, the in-app info and
            // provisioning path is used only when both the app-level and card-level flags are
            // true; otherwise the external wallet app is opened.
            if (cardDetails.data.pinChangeCount == 0) {
                openSetPin(false)
            } else if (cardDetails.isAppPushProvisioningEnabled && cardDetails.data.isPushProvisioningEnabled) {
                openAddToWalletInfo()
            } else {
                openGoogleWallet()
            }
        }

        // Visibility comes only from the launch argument, not from the loaded card data.
        archiveContainer.isVisible = canArchiveCard
        archiveContainer.setOnClickListener {
            GiftCardEvents.INSTANCE.archiveOpen()
            showArchiveDialog()
        }
    }

    private fun observeViewModel() {
        viewModel.cardState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is CardDetailsState.Loading -> {
                    showProgress()
                }
                is CardDetailsState.Error -> showError(state.error) {
                    loadCardDetails()
                }
                is CardDetailsState.Message -> {
                    hideProgress()
                    // The cast requires the host activity to be a BaseActivity.
                    buttonActions.show(requireActivity() as BaseActivity, state.message)
                }
                is CardDetailsState.Content -> {
                    hideProgress()
                    showCardDetails(state.details)
                }
                is CardDetailsState.PinChange -> {
                    hideProgress()
                    // The lock is checked again when the view model answers a pin change request,
                    // so a lock that appeared meanwhile disables the button instead of opening the
                    // PIN screen.
                    if (isPinChangeAllowed(state.data.pinChangeLockEndDate)) {
                        openSetPin(true)
                    } else {
                        // Reached only after isPinChangeAllowed returned false, so the button is
                        // set disabled and its click never needs the card details left null here.
                        updatePinLock(state.data.pinChangeLockEndDate)
                    }
                }
                is CardDetailsState.CardNumberCopied -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.gift_card_detail_card_number_copy_success),
                        Toast.LENGTH_LONG
                    ).show()
                }

                is CardDetailsState.CardArchived -> openMainScreen()
            }
        }

        // The payload is handed to the helper built in startPushProvisioning, once it exists.
        viewModel.pushProvisioningPayload().observe(viewLifecycleOwner) { payload ->
            if (::pushProvisioningHelper.isInitialized) {
                pushProvisioningHelper.setCardPayload(payload)
            }
        }

        viewModel.openWalletEvent().observe(viewLifecycleOwner) {
            openGoogleWallet()
        }

        viewModel.scaCodeVisibility().observe(viewLifecycleOwner) {
            setScaCodeVisible(it)
        }

        viewModel.showDataButtonVisibility().observe(viewLifecycleOwner) {
            setShowDataButtonVisible(it)
        }
    }

    private fun loadCardDetails() {
        // A null card id skips loading, so no state is emitted.
        cardId?.let { viewModel.loadCardDetails(requireContext(), it) }
    }

    private fun startPushProvisioning() {
        if (!::pushProvisioningHelper.isInitialized) {
            // Built once and reused; later calls only start provisioning again.
            pushProvisioningHelper =
                PushProvisioningHelper(
                    requireActivity(),
                    { purchaseToken, googlePayToken ->
                        GiftCardEvents.INSTANCE.cardAddedToWallet()
                        // On success, the tokens from the helper are sent to the view model with
                        // the card id, or an empty string if it is missing.
                        viewModel.addCardToWallet(
                            cardId.orEmpty(),
                            purchaseToken,
                            googlePayToken
                        )
                    },
                    {
                        // On failure, the wallet app is opened as a fallback and the helper's
                        // message, or a generic connection error, is shown.
                        openGoogleWallet()
                        Toast.makeText(
                            requireContext(),
                            it ?: getString(R.string.error_connection_problem_houston),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                )
        }
        pushProvisioningHelper.startProvisioning()
    }

    private fun openAddToWalletInfo() {
        startActivityForResult(
            FunctionalityInfoActivity.createIntent(requireContext(), UserFunctionalityCode.AddToWallet.name),
            REQUEST_CODE_GPAY
        )
    }

    private fun openAddCard() {
        startActivityForResult(
            AddCardActivity.createIntent(requireContext()),
            REQUEST_CODE_ADD_CARD
        )
    }

    // The PIN may be changed when there is no lock or the lock end date has passed.
    private fun isPinChangeAllowed(untilIso: String?): Boolean {
        // No lock date means no lock.
        if (untilIso == null) return true

        val until = parseDate(untilIso)
        // Equal times count as unlocked: with until = 2,000 ms and now = 2,000 ms the result is
        // true, and with now = 1,999 ms it is false.
        return until <= System.currentTimeMillis()
    }

    private fun parseDate(date: String): Long {
        // The pattern expects milliseconds and a literal trailing Z; how the zone is applied
        // depends on toTimeMillis.
        return date.toTimeMillis("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    }

    private fun updatePinLock(untilISO: String?, cardDetails: DebitCardDetailsDecrypted? = null) {
        if (isPinChangeAllowed(untilISO)) {
            showPinUnlocked(cardDetails)
        } else {
            // A null date always takes the unlocked branch above, so the let here only unwraps a
            // value that is known to be present.
            untilISO?.let { showPinLocked(parseDate(it), cardDetails) }
        }
    }

    private fun showPinLocked(until: Long, cardDetails: DebitCardDetailsDecrypted?) {
        setPinButtonState(false, cardDetails)
        val date = Date(until)
        // Time and date are formatted separately in the device locale's short style and inserted
        // into the lock message in that order.
        val time = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(date)
        val dateString =
            DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(date)
        binding.pinInfo.text = getString(
            R.string.gift_card_pin_cant_be_changed_yet_info,
            time,
            dateString
        )
        binding.pinInfo.isVisible = true
    }

    private fun showPinUnlocked(cardDetails: DebitCardDetailsDecrypted?) {
        setPinButtonState(true, cardDetails)
        binding.pinInfo.isVisible = false
    }

    private fun setPinButtonState(state: Boolean, cardDetails: DebitCardDetailsDecrypted?) {
        // Enabled and disabled states differ only in background, text color and whether the click
        // acts; the button itself stays clickable.
        binding.pinActionButton.setBackgroundResource(
            if (state) R.drawable.button_background_magenta_without_padding
            else R.drawable.button_background_grey_without_padding
        )
        binding.pinActionButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (state) android.R.color.white
                else R.color.n_dark_grey
            )
        )

        // A new listener replaces the previous one on each call, so the latest lock state decides
        // what a click does.
        binding.pinActionButton.setOnClickListener {
            if (state) {
                onPinButtonClicked(cardDetails!!)
            }
        }
    }

    private fun openSetPin(firstPin: Boolean) {
        startActivityForResult(
            SetPinActivity.createIntent(requireContext(), cardId, cardPhoneNumber, firstPin),
            REQUEST_CODE_SET_PIN
        )
    }

    @Suppress("NestedBlockDepth")
    private fun openGoogleWallet() {
        val packageManager = activity?.packageManager
        // A null package manager or an uninstalled wallet app both give a null intent and fall
        // through to the store.
        val intent = packageManager?.getLaunchIntentForPackage("com.google.android.apps.walletnfcrel")
        if (intent != null) {
            // The fallback chain is installed app, then the store app link, then the web store
            // page; if none resolves, nothing is opened.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
            } else {
                openWalletInMarket()
            }
        } else {
            openWalletInMarket()
        }
    }

    private fun openWalletInMarket() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=com.google.android.apps.walletnfcrel")
        )
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        } else {
            openWalletInBrowser()
        }
    }

    private fun openWalletInBrowser() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.walletnfcrel")
        )
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            // When no browser resolves the link either, the click has no visible effect.
            startActivity(intent)
        }
    }

    private fun authenticate() {
        startActivityForResult(
            AuthenticationActivity.createIntent(requireContext()),
            REQUEST_CODE_ENSURE_AUTHENTICATED
        )
    }

    private fun showArchiveDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.gftcrd_ArchivePopupTitle)
            .setMessage(R.string.gftcrd_ArchivePopupText)
            .setPositiveButton(getString(R.string.gftcrd_ArchivePopupButton)) { dialog, _ ->
                GiftCardEvents.INSTANCE.archiveCardConfirmed()
                // Archiving uses the wish card id, not the card id; a CardArchived state then
                // returns to the main screen.
                viewModel.archiveCard(wishCardId.orEmpty())
                dialog.dismiss()
            }
            .setNegativeButton(R.string.gftcrd_ArchivePopupCancel) { dialog, _ ->
                ArchiveAnalytics.cancelClicked()
                dialog.dismiss()
            }
            .show()
    }

    private fun openMainScreen() {
        startActivity(MainActivity.createIntent(requireContext()))
        requireActivity().finish()
    }

    private fun onPinButtonClicked(cardDetails: DebitCardDetailsDecrypted) {
        GiftCardEvents.INSTANCE.pinButtonClicked()

        when {
            // Routes the click: with no PIN yet it sets the first one; with no lock date it asks
            // the view model, whose PinChange answer is handled in observeViewModel; with an
            // expired lock it opens the change screen. A future lock date matches no branch and
            // does nothing.
            cardDetails.data.pinChangeCount == 0 -> openSetPin(false)
            cardDetails.data.pinChangeLockEndDate == null -> requestPinChange()
            isPinChangeAllowed(cardDetails.data.pinChangeLockEndDate) -> openSetPin(true)
        }
    }

    private fun requestPinChange() {
        cardId?.let { viewModel.requestPinChange(it) }
    }

    private fun setScaCodeVisible(show: Boolean) {
        // INVISIBLE rather than GONE keeps the code's space in the layout, so revealing it does
        // not shift the other fields.
        binding.scaOnlineCode.isInvisible = !show
    }

    private fun setShowDataButtonVisible(show: Boolean) {
        // Same INVISIBLE behaviour as the SCA code, so the layout keeps its place while the button
        // is hidden.
        binding.showDataButton.isInvisible = !show
    }
}
