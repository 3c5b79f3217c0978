/*
 * Shows one graphic slide: it reads a GraphicData from its arguments, loads the image, paints the
 * container and overlay backgrounds from the slide's colour and sets the wishes text. A chain
 * built in scheduleAutoClose is started when the view is bound for a slide flagged isFirst and
 * again from onSlideShown. Its callback binds the button and animates the layout into its end
 * constraints. Pressing the button reports onSlideFinished to the parent fragment, which must
 * implement OnFinishedSlideListener.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import java.util.concurrent.TimeUnit
import pl.ixvenia.datasource.model.response.giftcard.slide.GraphicData
import pl.ixvenia.prd.R

class GraphicFragment : SlideFragment() {

    /**
     * Read lazily from the "data" argument that newInstance stores; it is null when the fragment
     * was made without it, and then onViewCreated binds nothing and starts no chain.
     */
    private val graphicData: GraphicData? by lazy {
        arguments?.getParcelable("data")
    }
    /**
     * Resolved on first use, which is the button click; it fails with an exception if the parent
     * fragment is missing or does not implement the listener.
     */
    private val onFinishedListener: OnFinishedSlideListener by lazy {
        parentFragment as OnFinishedSlideListener
    }

    private lateinit var binding: GraphicItemBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GraphicItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        graphicData?.let {
            // The custom image URI is used when present; when it is null the remote graphicUrl is
            // loaded instead.
            it.customImageUri?.run {
                ImageLoading.loadUri(binding.image, it.customImageUri)
            } ?: ImageLoading.loadUrl(binding.image, it.graphicUrl)
            val mainBackground =
                SlideBackgrounds.createBackground(
                    requireContext(),
                    it.backgroundColor,
                    0
                )
            val fadeBackground = SlideBackgrounds.createOverlayBackground(
                requireContext(),
                it.backgroundColor,
                0,
                true,
                true
            )
            binding.container.background = mainBackground
            binding.overlay.background = fadeBackground
            TextFormatting.applyText(
                binding.label,
                it.wishes
            )
            // A slide flagged isFirst starts the chain as soon as its view is bound, in addition
            // to the start from onSlideShown.
            if (it.isFirst) scheduleAutoClose()
        }

    }

    override fun onSlideShown() {
        scheduleAutoClose()
    }

    private fun scheduleAutoClose() {
        `lambda$connect$0`.onNavigationEvent().onMessageChannelReady(1500, TimeUnit.MILLISECONDS)
            .ICustomTabsCallback(io.reactivex.schedulers.Schedulers.single())
            .extraCallbackWithResult(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .ICustomTabsCallback {
                closeOnTimeout(this)
            }.run {
                // Inside run, this is the object the chain returns, which is handed to
                // getLimitBoundsTo together with disposables().
                getLimitBoundsTo.onMessageChannelReady(this, disposables())
            }
    }

    private fun closeOnTimeout(uri: GraphicFragment) {
        uri.bindCloseAction()
    }

    /**
     * The click listener is attached only here, after the chain's callback has run, so until then
     * the button has no listener from this class.
     */
    private fun bindCloseAction() {
        val safeContext = this
        binding.button.setOnClickListener {
            safeContext.closeFromButton(safeContext)
        }
        animateCloseButton()
    }

    private fun closeFromButton(uri: GraphicFragment) {
        uri.onFinishedListener.onSlideFinished()
    }

    private fun animateCloseButton() {
        val endConstraintSet = ConstraintSet()
        endConstraintSet.clone(context, R.layout.fragment_graphic_motion_end)
        val changeTransform = ChangeBounds()
        changeTransform.interpolator = AccelerateDecelerateInterpolator()
        // The transition must begin before applyTo so that ChangeBounds records the current bounds
        // and animates each view to its place in fragment_graphic_motion_end; without it the views
        // would jump.
        TransitionManager.beginDelayedTransition(binding.container, changeTransform)
        endConstraintSet.applyTo(binding.container)
    }


    companion object {

        fun newInstance(
            data: GraphicData
        ): GraphicFragment {
            val fragment = GraphicFragment()
            fragment.arguments = bundleOf("data" to data)
            return fragment
        }
    }
}
