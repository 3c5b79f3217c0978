/*
 * Shows a gift card's how-to-use steps and its regulation links in one tab. The card id comes from
 * the arguments that newInstance sets. onViewCreated asks the view model for the steps, and only a
 * successful steps response starts the regulations request, so the two loads run one after the
 * other. Both results are observed with the view lifecycle: each success rebuilds or rebinds
 * views, and each error offers a retry of its own load. Regulation links open an external viewer
 * after logging an analytics event, and the FAQ button opens the gift-card FAQ screen.
 */
package o

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import pl.ixvenia.datasource.model.ResponseWrapper
import pl.ixvenia.datasource.model.response.giftcard.RegulationDocument
import pl.ixvenia.datasource.model.response.giftcard.RegulationDocumentsOutput
import pl.ixvenia.datasource.model.response.giftcard.RegulationType
import pl.ixvenia.datasource.model.response.output.HowToUseOutput
import pl.ixvenia.prd.R
import o.FaqType as LoyaltySnsType
import o.FragmentGiftCardDetailTabHowToUseBinding as GiftCardHowToUseBinding
import o.GiftCardInfoViewModel as HowToUseViewModel

class GiftCardHowToUseFragment : BaseFragment(
    R.layout.fragment_gift_card_detail_tab_how_to_use
) {

    /**
     * Set in onCreateView; as a lateinit it throws if read before then.
     */
    private lateinit var binding: GiftCardHowToUseBinding

    private val viewModel: HowToUseViewModel by viewModel()

    /**
     * Lazy, so arguments are read only on first use. It is null when the fragment was not built by
     * newInstance, and then no steps are ever requested.
     */
    private val cardId: String? by lazy {
        arguments?.getString(BUNDLE_ARG_CARD_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass call runs for its side effects; the view it returns is discarded in
        // favour of the binding's root.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = GiftCardHowToUseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.faqButton.setOnClickListener { openFaq() }

        // A null id skips the load entirely, so the tab shows neither loading nor error state.
        cardId?.let { viewModel.loadHowToUse(it) }

        observeViewModel()
    }

    private fun observeViewModel() {
        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so
        // callbacks never touch the binding of a destroyed view.
        viewModel.howToUse.observe(viewLifecycleOwner, ::handleHowToUse)
        viewModel.regulations.observe(viewLifecycleOwner, ::handleRegulations)
    }

    private fun handleHowToUse(response: ResponseWrapper<*>) {
        when (response.status) {
            ResponseWrapper.Status.LOADING -> showLoading()
            ResponseWrapper.Status.SUCCESS -> {
                // The regulations request starts here, so every steps success starts a new
                // regulations load. That includes the last value LiveData redelivers when the view
                // is recreated.
                viewModel.loadRegulations()
                // Unchecked cast: data of another type throws ClassCastException, and null data
                // yields no rows.
                val data = response.data as HowToUseOutput?
                showHowToUseItems(data?.howToUseItems)
            }
            // The retry repeats the steps load, which on success chains to the regulations load
            // again.
            ResponseWrapper.Status.ERROR -> showError(response.throwable) { cardId?.let { viewModel.loadHowToUse(it) } }
            else -> {}
        }
    }

    private fun handleRegulations(response: ResponseWrapper<*>) {
        when (response.status) {
            ResponseWrapper.Status.LOADING -> showLoading()
            ResponseWrapper.Status.SUCCESS -> {
                // Loading is cleared here as well as in showHowToUseItems, since both streams show
                // it while loading.
                hideLoading()
                val data = response.data as RegulationDocumentsOutput?
                showRegulations(data?.data)
            }
            ResponseWrapper.Status.ERROR -> showError(response.throwable) { viewModel.loadRegulations() }
            else -> {}
        }
    }

    private fun showHowToUseItems(items: List<HowToUseOutput.Item>?) {
        hideLoading()

        // Clearing first keeps repeated successes from stacking duplicate rows.
        binding.itemsContainer.removeAllViews()
        items?.forEach { item ->
            val text = AppCompatTextView(ContextThemeWrapper(requireContext(), R.style.GiftCardHowToUse))
            text.text = item.description
            // Each row is added whether or not it has an image. The icon is attached later by the
            // load callback, and only if the context passes isValidForImageLoading; otherwise the
            // row stays text only.
            item.image?.let { image ->
                if (text.context.isValidForImageLoading()) {
                    Glide.with(text.context).load(image).apply(buildRccMetadata().`ICustomTabsCallback$Default`()).into(object :
                        `MediaSessionCompat$MediaSessionImplApi19$1`<Drawable>(75, 75) {
                        override fun extraCallback(
                            resource: Drawable,
                            transition: com.bumptech.glide.request.transition.Transition<in Drawable>?
                        ) {
                            // The drawable goes in the first (left) slot at its intrinsic size.
                            text.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
                        }

                        override fun extraCallbackWithResult(placeholder: Drawable?) {
                            // The drawable passed to this override replaces the icon the same way,
                            // so a null one clears it.
                            text.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null)
                        }
                    })
                }
            }
            binding.itemsContainer.addView(text)
        }
    }

    private fun showRegulations(regulationDocuments: List<RegulationDocument>?) {
        // Documents of other types are ignored. If two documents share a type, the later one's
        // click listener replaces the earlier one.
        regulationDocuments?.forEach { document ->
            when (document.regulationType) {
                RegulationType.PRODUCT -> bindRegulationLink(binding.productLink, document.link, RegulationType.PRODUCT)
                RegulationType.PAYMENT -> bindRegulationLink(binding.paymentLink, document.link, RegulationType.PAYMENT)
                RegulationType.RODO -> bindRegulationLink(binding.rodoLink, document.link, RegulationType.RODO)
                else -> {}
            }
        }
    }

    private fun bindRegulationLink(view: View, link: String?, type: RegulationType) {
        // A null link sets no listener on the view.
        link?.let { url ->
            view.setOnClickListener { openRegulation(url, type) }
        }
    }

    private fun openRegulation(link: String, type: RegulationType) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // resolveActivity returns null when no installed app handles the URI. The event is logged
        // and the activity started only when a handler exists; otherwise a message is shown.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            when (type) {
                RegulationType.PRODUCT -> app.GiftCardEvents.INSTANCE.productRegulations()
                RegulationType.PAYMENT -> app.GiftCardEvents.INSTANCE.paymentCardRegulations()
                RegulationType.RODO -> app.GiftCardEvents.INSTANCE.informationObligationGdpr()
                else -> {}
            }
            startActivity(intent)
        } else {
            val errorMessage = getString(R.string.gift_card_calendar_app_not_found_pdf)
            showMessage(errorMessage)
        }
    }

    private fun openFaq() {
        app.GiftCardEvents.INSTANCE.faqOpen()
        // activity is null when the fragment is detached, and then nothing opens, although the
        // event above was already logged.
        activity?.let { fragmentActivity ->
            val title = getString(R.string.gift_card_faq_title)
            startActivity(FaqActivity.createIntent(fragmentActivity, title, LoyaltySnsType.GIFT_CARDS.name))
        }
    }

    companion object {
        private const val BUNDLE_ARG_CARD_ID = "arg_card_id"

        /**
         * Building through this factory puts the card id in the arguments, which the system
         * restores on recreation; a bare constructor leaves cardId null.
         */
        fun newInstance(cardId: String): GiftCardHowToUseFragment {
            return GiftCardHowToUseFragment().apply {
                arguments = bundleOf(
                    BUNDLE_ARG_CARD_ID to cardId
                )
            }
        }
    }

}
