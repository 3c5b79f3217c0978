/*
 * Binds a Distance model to the skip button row: the button always takes the model's text, but it
 * is shown and wired to onSkip only when isVisible is set, and otherwise made invisible.
 */
package app

import o.StyledTextView
import pl.ixvenia.prd.R

class SkipButtonBinder(private val onSkip: () -> Unit) : ItemBinder<Distance>(Distance::class.java) {
    override fun layoutId() = R.layout.adapter_onboarding_favourite_skip_button_item

    override fun bind(distance: Distance, viewHolder: ItemBinder.Holder) {
        val skipButton = viewHolder.containerView!!.findViewById<StyledTextView>(R.id.skip_button)
        skipButton.text = distance.text

        if (distance.isVisible) {
            ViewVisibility.show(skipButton)
            skipButton.setOnClickListener {
                onSkip()
            }
        } else
            ViewVisibility.makeInvisible(skipButton)
    }

}
