/*
 * Shows the outcome of a Tpay payment from a result string and payment data passed as arguments.
 * On success, its button rebuilds the navigation to the main screen and gift card order. On
 * failure, its button asks the view model for a new payment link. That link is delivered through
 * getPaymentData, and the observer opens the payment gateway with it. In both cases the screen
 * view is reported with the payment and wish card ids when payment data is present.
 */
package app

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.Fragment

import o.GiftCardPaymentViewModel as TpayViewModel
import o.HomeActivity as MainActivity
import o.HomeTab as MainTab
import o.PaymentGatewayActivity
import o.PaymentGatewayConfig as TpayData
import o.SuccessFailDialogFragmentBinding
import o.ViewModelResolver.getViewModel
import pl.ixvenia.datasource.model.request.giftcard.tpay.ScreenType
import pl.ixvenia.prd.R

class TpayResultFragment : Fragment() {
    private lateinit var result: TpayResult
    private var tpayData: TpayData? = null
    private lateinit var binding: SuccessFailDialogFragmentBinding

    /**
     * Resolved on first use, which happens in onViewCreated through observePaymentData at the
     * latest.
     */
    private val viewModel: TpayViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(this, null, TpayViewModel::class, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = SuccessFailDialogFragmentBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read first, because setupScreen uses the lateinit result and tpayData.
        readArguments()
        setupScreen(result)
        observePaymentData()
    }

    private fun setupScreen(result: TpayResult) {
        binding.closeButton.setOnClickListener { onCloseClicked() }
        when (result) {
            TpayResult.SUCCESS -> {
                showContent(headerRes = R.string.gift_cards_tpay_success_header,
                    iconRes = R.drawable.success_ok_icon, messageRes = R.string.gift_cards_tpay_success_message)
                addButton(with = R.string.gift_cards_tpay_success_btn) { openMainScreen() }
                GiftCardEvents.INSTANCE.paymentSuccess(tpayData?.paymentId, tpayData?.amount)
                trackScreen(ScreenType.Success)
            }
            TpayResult.FAIL -> {
                showContent(headerRes = R.string.gift_cards_tpay_error,
                    iconRes = R.drawable.success_error_icon)
                addButton(with = R.string.gift_cards_tpay_error_btn) {
                    tpayData?.let {
                        // The new link is not used here. It comes back through the observer set in
                        // observePaymentData, which starts the gateway.
                        viewModel.generatePaymentLink(it.amount, it.wishCardId)
                    }
                }
                trackScreen(ScreenType.Failure)
            }
            else -> Unit
        }
    }

    /**
     * The close button only acts when the host is TpayResultActivity; in any other host it does
     * nothing.
     */
    private fun onCloseClicked() = when (val activity = activity) {
        is TpayResultActivity -> activity.close()
        else -> Unit
    }

    private fun openMainScreen() {
        activity?.finish()
        // Back stack: the main screen on the DISCOVER tab with the gift card order screen above
        // it, so going back from the order lands on the main screen.
        TaskStackBuilder.create(requireContext())
            .addNextIntent(MainActivity.createIntent(requireContext(), MainTab.DISCOVER))
            .addNextIntent(GiftCardOrderIntents.create(requireContext(), tpayData?.wishCardId))
            .startActivities()
    }

    private fun observePaymentData() {
        viewModel.getPaymentData()
            .observe(viewLifecycleOwner) { startPayment(it) }
    }

    /**
     * Builds a fresh TpayData from the six received fields and launches the payment gateway with
     * it.
     */
    private fun startPayment(dataObject: TpayData) = startActivity(PaymentGatewayActivity.LAUNCHER.createIntent(
        requireContext(),
        TpayData(
            dataObject.paymentUrl,
            dataObject.successUrl,
            dataObject.failUrl,
            dataObject.amount,
            dataObject.wishCardId,
            dataObject.paymentId
        )
    ))

    private fun showContent(
        @StringRes headerRes: Int,
        @DrawableRes iconRes: Int,
        @StringRes messageRes: Int? = null
    ) = binding.run {
        header.text = getString(headerRes)
        icon.setBackgroundResource(iconRes)
        // A null messageRes clears the description, as on the failure screen.
        description.text = messageRes?.let { getString(it) }
    }

    private fun addButton(@StringRes with: Int, onClickListener: () -> Unit) {
        binding.actions.apply {
            visibility = View.VISIBLE
            // Clears earlier buttons so only one action is ever shown. The inflated button is
            // created without attaching and is then added explicitly.
            removeAllViews()
            (LayoutInflater.from(this@TpayResultFragment.context).inflate(
                R.layout.success_fail_dialog_fragment_button_primary,
                this,
                false) as Button)
                .apply {
                    text = getString(with)
                    setOnClickListener { onClickListener() }
                }.let(this::addView)
        }
    }

    private fun trackScreen(type: ScreenType) {
        // Without payment data no screen report is sent.
        tpayData?.let {
            viewModel.reportPaymentScreen(it.paymentId, it.wishCardId, type)
        }
    }

    private fun readArguments() = arguments?.let {
        // A missing result string defaults to FAIL. A string that names no TpayResult constant
        // makes valueOf throw.
        result = TpayResult.valueOf(
            it.getString("RESULT_EXTRA", TpayResult.FAIL.name))
        tpayData = it.getParcelable("TPAY_DATA_EXTRA")
    } ?: Unit

    companion object {

        /**
         * Uses the same argument keys as the activity's extras, and the result string is left out
         * when null.
         */
        fun newInstance(resultString: String?, data: TpayData) =
            TpayResultFragment().apply {
                arguments = Bundle()
                    .apply {
                        if (resultString != null) {
                            putString("RESULT_EXTRA", resultString)
                        }
                        putParcelable("TPAY_DATA_EXTRA", data)
                    }
            }
    }
}
