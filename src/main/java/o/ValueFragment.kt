/*
 * Shows a value slide: onViewCreated reads a ValueData from the arguments, paints the background,
 * formats the amount, fills the preview and activation-date texts and loads the image with Glide.
 * The slide ends through onFinishedListener.onSlideFinished. That call is reached either from the
 * button or from the callback of the chain that onSlideShown starts with 15000 milliseconds. The
 * parent fragment must implement OnFinishedSlideListener, or the first finish fails.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ImageRequests
import com.bumptech.glide.Glide
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import pl.ixvenia.datasource.model.response.giftcard.slide.ValueData
import pl.ixvenia.prd.R

class ValueFragment : SlideFragment() {

    private val valueData: ValueData? by lazy {
        arguments?.getParcelable("data")
    }

    private val onFinishedListener: OnFinishedSlideListener by lazy {
        parentFragment as OnFinishedSlideListener
    }
    private lateinit var binding: ValueItemBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ValueItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        valueData?.let {
            binding.container.background =
                SlideBackgrounds.createBackground(
                    requireContext(),
                    it.backgroundColor
                )
            // The amount goes through a DecimalFormat built from the pattern in resources, and the
            // result is placed into the pln_string template.
            val pattern = getString(R.string.amount_decimal_pattern)
            binding.amount.text = getString(
                R.string.pln_string,
                DecimalFormat(pattern).format(it.value)
            )
            // A null previewText leaves the preview's layout text as it is.
            it.previewText?.let { text ->
                binding.preview.text = text
            }
            // Set to an empty string when there is no date, so the field is always assigned.
            binding.activationDate.text =
                it.date?.let { date ->
                    getString(
                        R.string.gftcrd_previewActivationTime,
                        DateTexts.format(date)
                    )
                } ?: ""
            binding.button.setOnClickListener {
                finishSlide()
            }
            // The Glide request is built only while ContextState.isAvailable accepts the context,
            // and its chain ends with a SlideImageTarget wrapping binding.image.
            if (ContextState.isAvailable(context)) {
                Glide.with(this@ValueFragment)
                    .onMessageChannelReady(it.imagePath)
                    .`ICustomTabsCallback$Default`()
                    .run {
                        ImageRequests.configure(this)
                            .ICustomTabsCallback(SlideImageTarget(binding.image))
                    }
            }
        }

    }

    private fun finishSlide() {
        onFinishedListener.onSlideFinished()
    }

    override fun onSlideShown() {
        val safeContext = this
        // The callback finishes the slide the same way the button does, so either path can report
        // onSlideFinished.
        `lambda$connect$0`.onNavigationEvent().onMessageChannelReady(15000, TimeUnit.MILLISECONDS)
            .ICustomTabsCallback(io.reactivex.schedulers.Schedulers.single())
            .extraCallbackWithResult(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .ICustomTabsCallback {
                safeContext.finishSlide()
            }.run {
                getLimitBoundsTo.onMessageChannelReady(this, disposables())
            }
    }

    companion object {

        fun newInstance(
            digithalData: ValueData
        ): ValueFragment {
            val fragment = ValueFragment()
            val bundle = bundleOf(
                "data" to digithalData
            )
            fragment.arguments = bundle
            return fragment
        }

    }
}
