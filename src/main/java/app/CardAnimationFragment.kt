package app

import common.FragmentAnimationMotionStartBinding
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import o.OnFinishedSlideListener
import o.SlideBackgrounds as DrawableUtils
import o.SlideFragment as BaseFragment
import pl.ixvenia.datasource.model.response.giftcard.slide.AnimationData
import pl.ixvenia.prd.R

/**
 * Shows one slide: plays the animation from animationUrl in assetView, fills the background and
 * wishes text, then finishes the slide through the parent's listener once the animation ends, or
 * after a tap on nextBtn for the first slide.
 */
class CardAnimationFragment : BaseFragment() {

    companion object {

        /**
         * Stores data under the "data" key, which animationData reads back, so both keys must
         * match.
         */
        fun newInstance(data: AnimationData): CardAnimationFragment =
                CardAnimationFragment().apply {
                    arguments = bundleOf(
                            "data" to data
                    )
                }
    }

    private lateinit var binding: FragmentAnimationMotionStartBinding

    /**
     * Null when arguments are missing or hold no "data" entry; onViewCreated then skips all setup,
     * so no end listener is added and this fragment never reports the slide as finished.
     */
    private val animationData: AnimationData? by lazy {
        arguments?.getParcelable("data")
    }

    /**
     * The cast runs on first use and throws there if the parent fragment is absent or does not
     * implement OnFinishedSlideListener.
     */
    private val listener: OnFinishedSlideListener by lazy {
        parentFragment as OnFinishedSlideListener
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentAnimationMotionStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animationData?.let { data ->
            binding.assetView.setAnimationFromUrl(data.animationUrl)
            binding.assetView.playAnimation()
            binding.assetView.addAnimatorListener(EndAnimationListener(data, this))
            val containerBackground = DrawableUtils.createGradientDrawable(requireContext(), data.backgroundColor, 0)
            val bottomBackground = DrawableUtils.createGradientDrawable(requireContext(), data.backgroundColor, 0, true, true)
            binding.constraintLayout.background = containerBackground
            binding.popupView.background = bottomBackground
            o.TextFormatting.applyText(binding.wishesView, data.wishes)
            // For the first slide, playback restarts only when assetView is not already animating,
            // so a running animation is not interrupted.
            if (data.isFirst) {

                if (!binding.assetView.isAnimating)
                    binding.assetView.playAnimation()
            }
        }
    }

    override fun onSlideHidden() {
        // binding is lateinit, so this must only run after onCreateView has assigned it.
        binding.assetView?.cancelAnimation()
    }

    private fun setupCloseButton() {
        binding.nextBtn.setOnClickListener {
            listener.onSlideFinished()
        }
        playEndTransition()
    }

    /**
     * beginDelayedTransition must come before applyTo so ChangeBounds records the current bounds
     * and animates to those of fragment_animation_motion_end.
     */
    private fun playEndTransition() {
        val constraint = ConstraintSet().apply {
            clone(context, R.layout.fragment_animation_motion_end)
        }

        val transition = ChangeBounds().apply {
            interpolator = AccelerateDecelerateInterpolator()
        }
        TransitionManager.beginDelayedTransition(binding.constraintLayout, transition)
        constraint.applyTo(binding.constraintLayout)
    }

    /**
     * Example: isFirst true moves the layout to the end state and waits for nextBtn; isFirst false
     * calls onSlideFinished as soon as playback ends.
     */
    private class EndAnimationListener(val data: AnimationData, val fragment: CardAnimationFragment) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            if (data.isFirst) fragment.setupCloseButton()
            else fragment.listener.onSlideFinished()
        }
    }
}
