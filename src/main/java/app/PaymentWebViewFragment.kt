/*
 * Shows a payment gateway page in a web view and leaves the screen once the gateway reaches its
 * success or failure address. The gateway config arrives as a parcelable argument set by
 * newInstance and is read lazily; if it is missing, nothing is loaded. The nested use case groups
 * the gift card payment calls: card details, personalization state, payment link and order.
 */
package app

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import java.util.Locale
import pl.ixvenia.datasource.model.request.giftcard.tpay.PaymentOrderRequest
import pl.ixvenia.datasource.model.request.giftcard.tpay.ScreenType
import pl.ixvenia.datasource.model.response.giftcard.CardPersonalizationState
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishCardResponse
import pl.ixvenia.datasource.model.response.giftcard.tpay.GeneratePaymentLinkResponse
import pl.ixvenia.datasource.model.response.output.BaseOutput
import o.PaymentGatewayConfig as PaymentGateway

class PaymentWebViewFragment : BaseFragment() {

    /**
     * Read on first access; it is null if newInstance received null.
     */
    private val paymentGateway by lazy { arguments?.getParcelable<PaymentGateway>("PAYMENT_GATEWAY") }

    private lateinit var binding: WebViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = WebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paymentGateway?.let { paymentGateway ->
            with(binding) {
                paymentWebView.webViewClient = PaymentPageClient()

                with(paymentWebView.settings) {
                    // Turns on JavaScript and DOM storage for the gateway page and allows zoom by
                    // gesture, with the on-screen zoom buttons hidden.
                    javaScriptEnabled = true
                    useWideViewPort = true
                    builtInZoomControls = true
                    domStorageEnabled = true
                    displayZoomControls = false
                    setSupportZoom(true)
                }
                // Loads only on first creation, so a recreated view does not start the payment
                // page again.
                if (savedInstanceState == null) {
                    paymentWebView.loadUrl(paymentGateway.paymentUrl)
                }
            }
        }
    }

    private inner class PaymentPageClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Leave the web view once the gateway lands on its success or failure page.
            when {
                // A case-insensitive prefix test, so a trailing path or query still matches:
                // ".../ok?id=1" matches a success address of ".../OK". The success and fail
                // addresses must not be null, or the !! operators throw.
                url.lowercase(Locale.getDefault()).startsWith(paymentGateway!!.successUrl!!.lowercase(Locale.getDefault())) -> {
                    // Starting the next activity and then finishing this one takes the payment
                    // page off the back stack.
                    startActivity(PaymentIntents.create(requireContext(), paymentGateway))
                    requireActivity().finish()
                }
                // Checked only if the success prefix did not match; a page that matches neither
                // keeps the user in the web view.
                url.lowercase(Locale.getDefault()).startsWith(paymentGateway!!.failUrl!!.lowercase(Locale.getDefault())) -> {
                    startActivity(PaymentStatusIntents.create(requireContext(), TpayResult.FAIL.name, paymentGateway))
                    requireActivity().finish()
                }
            }
        }
    }

    class GiftCardPaymentUseCase(
        private val paymentRepository: PaymentRepository,
        private val personalizationRepository: PersonalizationRepository,
        private val gatewayProvider: GatewayProvider
    ) {
        fun cardDetails(cardNumber: String): Single<GiftCardDetailWishCardResponse> {
            return paymentRepository.giftCardDetails(cardNumber)
        }

        fun personalizationState(): Single<CardPersonalizationState> {
            // Results arrive on the IO scheduler, not on the caller's thread.
            return personalizationRepository.personalizationState().observeOn(Schedulers.io())
        }

        fun paymentLink(priceValue: BigDecimal, cardId: String): Single<GeneratePaymentLinkResponse> {
            return paymentRepository.createPaymentLink(priceValue, cardId, gatewayProvider.currentGateway())
        }

        fun order(amount: String, currency: String, screenType: ScreenType): Single<BaseOutput> {
            // Waits for both the order request and the personalization state but returns only the
            // order output; if either one fails, the zip fails.
            return Single.zip(
                paymentRepository.createOrder(
                    amount,
                    PaymentOrderRequest(currency, screenType.name)
                ),
                personalizationState(),
                { baseOutput, _ -> baseOutput }
            )
        }
    }

    companion object {

        fun newInstance(paymentGateway: PaymentGateway?): PaymentWebViewFragment {
            return PaymentWebViewFragment().apply {
                // The cast allows a null gateway to be stored, which leaves the fragment with
                // nothing to load.
                arguments = bundleOf("PAYMENT_GATEWAY" to paymentGateway as Parcelable?)
            }
        }
    }
}
